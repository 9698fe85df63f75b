/*
 * TV remote that maps five buttons to command codes 0x10–0x14 and sends each through IrEncoder
 * with the brand from the intent. No device state is kept; the status line only names the last key
 * whose frame went out.
 */
package com.ai.moving.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ai.moving.mobile.R;
import com.ai.moving.mobile.ad.AdActivity;
import com.ai.moving.mobile.util.IrEncoder;

/**
 * 电视遥控：电源、音量、频道
 */
public class OperateTvActivity extends AdActivity {
    private String brand;
    private TextView tvState;

    public static void operate(Context context, String brand) {
        Intent intent = new Intent(context, OperateTvActivity.class);
        intent.putExtra("brand", brand);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_operate_tv;
    }

    @Override
    protected void init() {
        brand = getIntent().getStringExtra("brand");
        initTopBar(brand);
        tvState = findViewById(R.id.tv_state);
        // Shown until the first successful press replaces it.
        tvState.setText("请将手机对准电视");
        // These codes differ from the air-conditioner's 0x01–0x04, so the two remotes produce
        // distinct command bytes under the same brand address.
        findViewById(R.id.btn_power).setOnClickListener(v -> press(0x10, "电源"));
        findViewById(R.id.btn_vol_up).setOnClickListener(v -> press(0x11, "音量+"));
        findViewById(R.id.btn_vol_down).setOnClickListener(v -> press(0x12, "音量-"));
        findViewById(R.id.btn_ch_up).setOnClickListener(v -> press(0x13, "频道+"));
        findViewById(R.id.btn_ch_down).setOnClickListener(v -> press(0x14, "频道-"));
    }

    private void press(int key, String name) {
        // On false, IrEncoder has already shown its own toast, so the label is left as it is.
        if (IrEncoder.send(this, brand, key)) {
            tvState.setText("已发送：" + name);
        }
    }
}
