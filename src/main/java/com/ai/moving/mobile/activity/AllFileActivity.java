/*
 * Screen that lists storage files in a display-only FileAdapter. Util.loadStorageFiles fills it
 * once in init with the flag true, and again with false when the base class calls
 * turnSystemPermissionBack.
 */
package com.ai.moving.mobile.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.moving.mobile.R;
import com.ai.moving.mobile.ad.AdActivity;
import com.ai.moving.mobile.adapter.FileAdapter;
import com.ai.moving.mobile.util.Util;

/**
 * 全部文件
 */
public class AllFileActivity extends AdActivity {
    private FileAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_all_file;
    }

    @Override
    protected void init() {
        initTopBar("全部文件");
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // false gives rows with no checkbox and no click toggle.
        adapter = new FileAdapter(false);
        rv.setAdapter(adapter);
        Util.loadStorageFiles(this, adapter, true);
    }

    @Override
    protected void turnSystemPermissionBack() {
        // Reload with the flag false from the base class's permission-return hook.
        Util.loadStorageFiles(this, adapter, false);
    }
}
