/*
 * Resolves the channel string through App's static context, which App.onCreate must have set
 * first.
 */
package com.ai.moving.mobile.entity;

import com.ai.moving.mobile.App;
import com.ai.moving.mobile.R;

/**
 * 应用的渠道，取自字符串资源 channel
 */
public class ChannelIdConfig {
    public static String getValue() {
        return App.getContext().getString(R.string.channel);
    }
}
