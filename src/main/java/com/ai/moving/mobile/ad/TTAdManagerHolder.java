/*
 * Initializes and starts the ad SDK once per process and keeps its personalized-ads setting in
 * step with a stored preference. init calls TTAdSdk.init only the first time, then starts the SDK
 * and reports the result to the caller's callback; a failed start clears the started flag so a
 * later init retries. The personalization choice lives in the ADNotice preferences. buildConfig
 * reads it at init, and updateNotice rewrites it and pushes it to the SDK.
 */
package com.ai.moving.mobile.ad;

import android.content.Context;

import com.ai.moving.mobile.App;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 负责广告sdk的初始化，并提供TTAdManager实例
 */
public class TTAdManagerHolder {

    /**
     * Set before start completes, so a call made while a start is still pending is answered with
     * success at once; it is reset only on failure.
     */
    private static boolean sStart;
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /**
     * 初始化SDK
     */
    public static void init(TTAdSdk.Callback callback) {
        doInit(callback);
    }

    // 只初始化一次，随后启动sdk
    private static void doInit(TTAdSdk.Callback callback) {
        if (!sInit) {
            TTAdSdk.init(App.getContext(), buildConfig());
            sInit = true;
        }
        doStart(callback);
    }

    private static void doStart(TTAdSdk.Callback initCallback) {
        if (!sStart) {
            sStart = true;
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    if (initCallback != null) {
                        initCallback.success();
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    // Clearing the flag lets the next init call run start again; sInit stays true,
                    // so TTAdSdk.init itself is not repeated.
                    sStart = false;

                    if (initCallback != null) {
                        initCallback.fail(code, msg);
                    }
                }
            });
        } else {
            if (initCallback != null) {
                initCallback.success();
            }
        }
    }

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAdAppId())
                .directDownloadNetworkType()
                .data(TTAdManagerHolder.getData(getNoticeState()))
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .build();
    }

    public static void updateNotice(boolean isOpen) {
        App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).edit().putBoolean("isOpen", isOpen).apply();
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(TTAdManagerHolder.getData(isOpen))
                .build());
    }

    public static boolean getNoticeState() {
        // Defaults to true when no choice has been stored, so personalized ads are on unless
        // turned off.
        return App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).getBoolean("isOpen", true);
    }

    /**
     * For isOpen true this yields [{"name":"personal_ads_type","value":"1"}], and for false the
     * value is "0"; on a JSON error the empty string is returned instead.
     */
    private static String getData(boolean isOpen) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject obj1 = new JSONObject();
            obj1.put("name", "personal_ads_type");
            obj1.put("value", isOpen ? "1" : "0");
            jsonArray.put(obj1);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
