/*
 * Tools tab whose three buttons each show a video ad first. After the ad closes, clickFun decides
 * whether to pick a picture, pick a video or open the file browser. Picked media come back through
 * an activity-result launcher registered in onAttach. The request code routes each result to the
 * picture or video compression screen.
 */
package com.ai.moving.mobile.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.moving.mobile.activity.AllFileActivity;
import com.ai.moving.mobile.activity.CompressVidActivity;
import com.ai.moving.mobile.activity.PicCompressActivity;
import com.ai.moving.mobile.ad.AdFragment;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.shdwied.dfdsda.R;

public class ToolFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // AndroidX requires result launchers to be registered before the fragment is created,
        // which is why this happens in onAttach rather than in init or a click.
        pickerMedia = registerForActivityResult(new PickerMediaContract(), result -> {
            // Only a completed pick is handled. Request code 1 passes the first picture's path to
            // PicCompressActivity; code 2 passes the first video item itself to
            // CompressVidActivity.
            if (result.isPicker()) {
                switch (result.getRequestCode()) {
                    case 1:
                        PicCompressActivity.Companion.start(mContext, result.getResultData().get(0).getPath());
                        break;
                    case 2:
                        CompressVidActivity.Companion.start(mContext, result.getResultData().get(0));
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return com.ai.moving.mobile.R.layout.fragment_tool;
    }

    @Override
    protected void init() {
        showFeedAd(flFeed);
    }


    @OnClick({com.ai.moving.mobile.R.id.qib1, com.ai.moving.mobile.R.id.qib2, com.ai.moving.mobile.R.id.qib3})
    public void onClick(View view) {
        // Records which of the three buttons was tapped before the ad shows, so the close hook
        // knows what to launch.
        switch (view.getId()) {
            case com.ai.moving.mobile.R.id.qib1:
                clickFun = 1;
                break;
            case com.ai.moving.mobile.R.id.qib2:
                clickFun = 2;
                break;
            case com.ai.moving.mobile.R.id.qib3:
                clickFun = 3;
                break;
        }
        showVideoAd();
    }


    /**
     * Stays -1 until a button is tapped, so an ad close before any tap does nothing. Codes 1 and 2
     * are reused as request codes and must match the cases in the result callback.
     */
    private int clickFun = -1;


    @Override
    protected void fragmentAdClose() {
        switch (clickFun) {
            case 1:
                // Passing clickFun as the request code lets the shared callback tell a picture
                // pick (1) from a video pick (2).
                pickerMedia.launch(new PickerMediaParameter().picture().requestCode(clickFun));
                break;
            case 2:
                pickerMedia.launch(new PickerMediaParameter().video().requestCode(clickFun));
                break;
            case 3:
                startActivity(new Intent(mContext, AllFileActivity.class));
                break;
        }
    }

}
