/*
 * Sending side of the transfer: the user ticks files in a checkable FileAdapter and types the
 * receiver's address. send checks both inputs, then hands the selection and address to ThisUtils
 * through its static lists. It then opens TransmissionActivity, which starts the actual send.
 */
package com.ai.moving.mobile.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.moving.mobile.R;
import com.ai.moving.mobile.ad.AdActivity;
import com.ai.moving.mobile.adapter.FileAdapter;
import com.ai.moving.mobile.entity.HomeFileModel;
import com.ai.moving.mobile.util.ThisUtils;
import com.ai.moving.mobile.util.Util;

import java.util.List;

/**
 * 旧手机：勾选文件、输入新手机地址后发送
 */
public class OldActivity extends AdActivity {
    private FileAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_old;
    }

    @Override
    protected void init() {
        initTopBar("选择要发送的文件");
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // true makes each row toggle its tick on click.
        adapter = new FileAdapter(true);
        rv.setAdapter(adapter);
        EditText etAddress = findViewById(R.id.et_address);
        // Selection and address are read at click time, with the address trimmed of surrounding
        // spaces.
        findViewById(R.id.btn_send).setOnClickListener(v -> send(adapter.getChecked(), etAddress.getText().toString().trim()));
        Util.loadStorageFiles(this, adapter, true);
    }

    @Override
    protected void turnSystemPermissionBack() {
        Util.loadStorageFiles(this, adapter, false);
    }

    private void send(List<HomeFileModel> files, String address) {
        // Files are checked before the address, so an empty selection is reported first even if
        // the address is empty too.
        if (files.isEmpty()) {
            Toast.makeText(this, "请选择要发送的文件", Toast.LENGTH_SHORT).show();
        } else if (address.isEmpty()) {
            Toast.makeText(this, "请输入新手机的地址", Toast.LENGTH_SHORT).show();
        } else {
            // These static lists are the only handoff; ThisUtils.startSend, called by
            // TransmissionActivity, reads them and clears them when the send ends.
            ThisUtils.sendModels.addAll(files);
            ThisUtils.sendAddress.add(address);
            startActivity(new Intent(this, TransmissionActivity.class));
            // Finishing means going back from the progress screen does not return to this picker.
            finish();
        }
    }
}
