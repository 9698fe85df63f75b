/*
 * Receiving side of the phone-to-phone transfer. It shows this device's IPv4 address and port for
 * the sender to type and lists files already in the app's "receive" directory. It then starts the
 * ThisUtils receiver on that directory and appends each newly received file as ReceiveEvents
 * arrive on the main thread.
 */
package com.ai.moving.mobile.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.moving.mobile.R;
import com.ai.moving.mobile.ad.AdActivity;
import com.ai.moving.mobile.adapter.FileAdapter;
import com.ai.moving.mobile.util.ThisUtils;
import com.ai.moving.mobile.util.Util;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.IOException;

/**
 * 新手机：显示本机地址，接收旧手机发来的文件
 */
public class NewActivity extends AdActivity {
    private FileAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new;
    }

    @Override
    protected void init() {
        initTopBar("我是新手机");
        // App-specific external directory; incoming files are written straight into it.
        File dir = getExternalFilesDir("receive");
        ((TextView) findViewById(R.id.tv_address)).setText("本机地址：" + ThisUtils.getLocalIp() + ":" + ThisUtils.PORT
                + "\n请在旧手机上输入此地址");
        ((TextView) findViewById(R.id.tv_folder)).setText("收到的文件保存在：" + dir.getAbsolutePath());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FileAdapter(false);
        rv.setAdapter(adapter);
        // Files from earlier transfers are listed before any new ones arrive.
        adapter.setNewInstance(Util.listFiles(this, dir));
        try {
            // The server socket is created only on the first call in the process; later calls only
            // point further files at this directory.
            ThisUtils.startReceiver(dir);
        } catch (IOException e) {
            // Binding the port can fail, e.g. when it is already in use; the message is shown
            // instead.
            showErrorTip(rv, "无法开始接收：" + e.getMessage());
        }
        registerEventBus();
    }

    /**
     * Events are posted from the receiver's background thread, and MAIN delivery moves this call
     * onto the UI thread, where the adapter may be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(ThisUtils.ReceiveEvent event) {
        // Appends to the end, so the newest file is listed last.
        adapter.addData(Util.toModel(this, event.file));
    }
}
