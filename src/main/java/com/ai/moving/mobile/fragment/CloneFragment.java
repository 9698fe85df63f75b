/*
 * Shows a feed ad and two buttons that each show a video ad before navigating. onClick stores the
 * tapped button as a code in clickFun and then calls showVideoAd. The overridden fragmentAdClose
 * hook reads that code to choose a screen. The choice also depends on static state shared through
 * ThisUtils: pending send models and addresses, and receiveStatus. A transfer already running
 * therefore blocks starting a new one.
 */
package com.ai.moving.mobile.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.moving.mobile.activity.NewActivity;
import com.ai.moving.mobile.activity.OldActivity;
import com.ai.moving.mobile.activity.TransmissionActivity;
import com.ai.moving.mobile.ad.AdFragment;
import com.ai.moving.mobile.util.ThisUtils;
import com.shdwied.dfdsda.R;

public class CloneFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @Override
    protected int getLayoutId() {
        return com.ai.moving.mobile.R.layout.fragment_clone;
    }

    @Override
    protected void init() {
        showFeedAd(flFeed);
    }

    @OnClick({com.ai.moving.mobile.R.id.qib_old, com.ai.moving.mobile.R.id.qib_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.ai.moving.mobile.R.id.qib_old:
                clickFun = 2;
                break;
            case com.ai.moving.mobile.R.id.qib_new:
                clickFun = 1;
                break;
        }
        showVideoAd();
    }

    /**
     * Carries the pending action from click to ad close. It stays -1 until a button is tapped, so
     * an earlier close does nothing. It is never reset, so a later close repeats the last action.
     */
    private int clickFun = -1;


    @Override
    protected void fragmentAdClose() {
        switch (clickFun) {
            case 1:
                // A send counts as active only when both sendModels and sendAddress are non-empty.
                // In that case a toast replaces opening NewActivity.
                if (!ThisUtils.sendModels.isEmpty() && !ThisUtils.sendAddress.isEmpty())
                    Toast.makeText(mActivity, "正在发送中，请稍后...", Toast.LENGTH_SHORT).show();
                else
                    startActivity(new Intent(mActivity, NewActivity.class));
                break;
            case 2:
                // During an active send, the other button opens TransmissionActivity instead.
                // Otherwise receiveStatus 1 shows a toast rather than opening OldActivity.
                if (!ThisUtils.sendModels.isEmpty() && !ThisUtils.sendAddress.isEmpty())
                    startActivity(new Intent(mActivity, TransmissionActivity.class));
                else {
                    if (ThisUtils.receiveStatus == 1) {
                        Toast.makeText(mActivity, "正在接收中，请稍后...", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(new Intent(mActivity, OldActivity.class));
                    }
                }
                break;
        }
    }
}
