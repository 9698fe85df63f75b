/*
 * Progress screen for sending. init starts ThisUtils.startSend and registers for SendEvents. Each
 * event rewrites a status line and a done/total counter.
 */
package com.ai.moving.mobile.activity;

import android.widget.TextView;

import com.ai.moving.mobile.R;
import com.ai.moving.mobile.ad.AdActivity;
import com.ai.moving.mobile.util.ThisUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发送进度：正在发送的文件和已完成的数量
 */
public class TransmissionActivity extends AdActivity {
    private TextView tvFile;
    private TextView tvCount;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_transmission;
    }

    @Override
    protected void init() {
        initTopBar("发送文件");
        tvFile = findViewById(R.id.tv_file);
        tvCount = findViewById(R.id.tv_count);
        // Does nothing if a send is already running or nothing is queued, so reopening this screen
        // does not resend.
        ThisUtils.startSend();
        // Registered after the send starts; sticky delivery still hands over the most recent
        // event.
        registerEventBus();
    }

    /**
     * With sticky, the last posted event is delivered on registration, so a reopened screen shows
     * the current or final state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSend(ThisUtils.SendEvent event) {
        // An error takes priority over completion, and a null fileName without an error means all
        // files were written. E.g. a failure after two of five shows the error and "已完成 2 / 5".
        if (event.error != null) {
            tvFile.setText("发送失败：" + event.error);
        } else if (event.fileName == null) {
            tvFile.setText("发送完成");
        } else {
            tvFile.setText("正在发送：" + event.fileName);
        }
        tvCount.setText("已完成 " + event.done + " / " + event.total);
    }
}
