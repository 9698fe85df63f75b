package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Stand-in for a rewarded video (see TTAdSdk): showing it closes it at once.
 */
public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdClose();
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
