/*
 * Holds the ad IDs, the analytics key and the ad display switches as mutable static state shared
 * across the app. Each ID has a static getter and setter, so values can be replaced at runtime.
 * TTAdManagerHolder reads getAdAppId when it builds the SDK config, so setAdAppId only takes
 * effect if it is called before the first init. The splash ID is the only value that varies by
 * build channel, through isHuawei.
 */
package com.ai.moving.mobile.ad;

import android.text.TextUtils;

import com.ai.moving.mobile.App;
import com.ai.moving.mobile.R;

public class AdConfig {

    public static final String AD_LOG_TAG = "广告TAG";


    //广告-聚合ID
    private static String AD_APP_ID = "YOUR_AD_APP_ID";
    //开屏广告-开屏ID
    private static String SplashCodeId = "YOUR_SPLASH_CODE_ID";
    private static String SplashCodeId_other = "";
    //激励视频广告-视频ID
    private static String VideoCodeId = "YOUR_VIDEO_CODE_ID";
    //激励插屏广告 - 弹窗ID
    private static String DialogCodeId = "YOUR_DIALOG_CODE_ID";
    //横幅广告 - 横幅ID
    private static String BannerCodeId = "YOUR_BANNER_CODE_ID";
    private static String BannerCodeId_600x150 = "";
    //feed广告
    private static String FeedCodeId = "YOUR_FEED_CODE_ID";
    // 工作时间
    public static final int VACATION_WORKING = 0;
    // 休息日
    public static final int VACATION_OFF_WORK = 1;
    // 节假日
    public static final int VACATION_HOLIDAY = 2;
    // 休息日无开屏
    public static final int VACATION_OFF_WORK_NOSPLASHAD = 3;
    // 休息日无弹窗
    public static final int VACATION_OFF_WORK_NOPOPAD = 4;
    // 休息日无横幅
    public static final int VACATION_OFF_WORK_NOBANNERAD = 5;

    public static String UmengId = "YOUR_UMENG_APP_KEY";

    public static boolean adDisable = false;

    public static boolean isShowSplashAd = true;

    public static boolean isShowAd = true;

    /**
     * Starts as VACATION_OFF_WORK (1) until some caller assigns another code.
     */
    public static int vacation = VACATION_OFF_WORK;


    public static String getAdAppId() {
        return AD_APP_ID;
    }


    public static String getSplashCodeId() {
        // The channel is checked first. That channel always gets SplashCodeId, and any other
        // channel gets SplashCodeId_other when it is non-empty, otherwise SplashCodeId.
        return isHuawei() ? SplashCodeId : (!TextUtils.isEmpty(SplashCodeId_other) ? SplashCodeId_other : SplashCodeId);
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    public static void setAdAppId(String adAppId) {
        AD_APP_ID = adAppId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        SplashCodeId = splashCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        VideoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        DialogCodeId = dialogCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        BannerCodeId = bannerCodeId;
    }

    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        BannerCodeId_600x150 = bannerCodeId_600x150;
    }


    public static String getFeedCodeId() {
        return FeedCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        FeedCodeId = feedCodeId;
    }

    /**
     * Compares the channel string resource with a fixed literal; App.getContext() must already be
     * available, since resources are read on every call.
     */
    public static boolean isHuawei() {
        return "huawei".equals(App.getContext().getString(R.string.channel));
    }

}
