/*
 * Settings screen that shows a feed ad and opens the feedback page, the privacy policy or the user
 * agreement. It also toggles the personalized recommendation setting stored through
 * TTAdManagerHolder. init sets the toggle icon from the stored state. Each tap flips both the
 * stored state and the icon, so the two stay in step.
 */
package com.ai.moving.mobile.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.moving.mobile.activity.AdviceActivity;
import com.ai.moving.mobile.activity.PrivacyActivity;
import com.ai.moving.mobile.ad.AdFragment;
import com.ai.moving.mobile.ad.TTAdManagerHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shdwied.dfdsda.R;

public class MineFragment extends AdFragment {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return com.ai.moving.mobile.R.layout.fragment_mine;
    }

    private String provider = "";

    @BindView(com.ai.moving.mobile.R.id.qib_user_notice)
    ImageView qib_user_notice;

    @BindView(com.ai.moving.mobile.R.id.tv_provider)
    TextView tvProvider;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @Override
    protected void init() {
        // The icon is chosen from the stored notice state each time init runs, so it matches
        // whatever was saved before the view was shown.
        if (TTAdManagerHolder.getNoticeState())
            qib_user_notice.setImageResource(com.ai.moving.mobile.R.mipmap.icon_set_notice_open);
        else
            qib_user_notice.setImageResource(com.ai.moving.mobile.R.mipmap.icon_set_notice_close);
        showFeedAd(flFeed);
    }


    @OnClick({com.ai.moving.mobile.R.id.qib_advice, com.ai.moving.mobile.R.id.qib_private,
            com.ai.moving.mobile.R.id.qib_user, com.ai.moving.mobile.R.id.qib_user_notice,
            com.ai.moving.mobile.R.id.tv_provider})
    public void viewClick(View view) {
        switch (view.getId()) {
            case com.ai.moving.mobile.R.id.qib_advice:
                startActivity(new Intent(mContext, AdviceActivity.class));
                break;
            case com.ai.moving.mobile.R.id.qib_private:
                // The same PrivacyActivity entry point serves both documents; the constant passed
                // as the second argument selects which one.
                PrivacyActivity.showRule(mContext, PrivacyActivity.ShowPolicy);
                break;
            case com.ai.moving.mobile.R.id.qib_user:
                PrivacyActivity.showRule(mContext, PrivacyActivity.ShowUserAgreement);
                break;
            case com.ai.moving.mobile.R.id.qib_user_notice:
                // Reads the current stored state, writes its opposite through updateNotice, and
                // swaps the icon to match. Example: if the state was on, the icon becomes the
                // closed one, false is saved, and the "turned off" toast appears.
                if (TTAdManagerHolder.getNoticeState()) {
                    qib_user_notice.setImageResource(com.ai.moving.mobile.R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(mContext, "个性化推荐已关闭", Toast.LENGTH_SHORT).show();

                } else {
                    qib_user_notice.setImageResource(com.ai.moving.mobile.R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(mContext, "个性化推荐已开启", Toast.LENGTH_SHORT).show();

                }
        }
    }

}
