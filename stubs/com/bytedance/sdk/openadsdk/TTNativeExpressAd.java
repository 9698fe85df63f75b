package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for a feed ad (see TTAdSdk); the stand-in loader never hands one out.
 */
public interface TTNativeExpressAd {
    View getExpressAdView();
}
