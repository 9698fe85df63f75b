/*
 * Base fragment that inflates getLayoutId, binds ButterKnife views, then runs init and
 * initKotlinWidget, and unbinds when the view is destroyed. It also offers two ad entry points
 * gated by AdConfig flags. showFeedAd fills a container with the first loaded express ad.
 * showVideoAd plays a reward video and then calls fragmentAdClose, so a subclass can run an action
 * after the video by overriding that hook and calling showVideoAd.
 */
package com.ai.moving.mobile.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 带广告的 Fragment 基类：信息流广告位，以及点击功能前的激励视频。
 * fragmentAdClose 在激励视频结束后调用一次（关闭、加载失败、SDK 启动失败或广告关闭时都会调用）。
 */
public abstract class AdFragment extends Fragment {
    protected Context mContext;
    protected Activity mActivity;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The host is cast to Activity because the ad loader and the reward video both need one.
        mActivity = (Activity) context;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Runs after binding, so bound fields are ready; initKotlinWidget follows it.
     */
    protected void init() {
    }

    protected void initKotlinWidget() {
    }

    /**
     * 激励视频结束后执行被点击的功能
     */
    protected void fragmentAdClose() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before init, so init may use bound views; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        init();
        initKotlinWidget();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings so they no longer point at the destroyed view.
        unbinder.unbind();
    }

    /**
     * Ads show only when they are not disabled and isShowAd is set; both flags are read on every
     * call.
     */
    private boolean adShown() {
        return !AdConfig.adDisable && AdConfig.isShowAd;
    }

    protected void showFeedAd(FrameLayout container) {
        // With ads off, the container is left untouched.
        if (!adShown()) return;
        // The SDK is initialised before each load, and the request is made only in success.
        TTAdManagerHolder.init(new TTAdSdk.Callback() {
            @Override
            public void success() {
                AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getFeedCodeId()).build();
                TTAdManagerHolder.get().createAdNative(mActivity).loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // On a load error the container is emptied rather than keeping an older
                        // ad.
                        container.removeAllViews();
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        container.removeAllViews();
                        // Only the first ad is shown, even if several are returned.
                        if (ads != null && !ads.isEmpty()) {
                            container.addView(ads.get(0).getExpressAdView());
                        }
                    }
                });
            }

            // If the SDK fails to start, the container keeps whatever it held.
            @Override
            public void fail(int code, String msg) {
            }
        });
    }

    protected void showVideoAd() {
        // Without ads the follow-up action runs at once, so callers get the same result either
        // way.
        if (!adShown()) {
            fragmentAdClose();
            return;
        }
        TTAdManagerHolder.init(new TTAdSdk.Callback() {
            @Override
            public void success() {
                AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getVideoCodeId()).build();
                TTAdManagerHolder.get().createAdNative(mActivity).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // A failed load still runs the follow-up action, so it happens even when
                        // no ad loads.
                        fragmentAdClose();
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        // The listener is set before showing, so the close callback is in place
                        // and runs fragmentAdClose.
                        ad.setRewardAdInteractionListener(() -> fragmentAdClose());
                        ad.showRewardVideoAd(mActivity);
                    }
                });
            }

            @Override
            public void fail(int code, String msg) {
                // An SDK start failure also goes straight to the follow-up action.
                fragmentAdClose();
            }
        });
    }
}
