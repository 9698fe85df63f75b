/*
 * Air-conditioner remote that sends one infrared frame per button through IrEncoder, with the
 * brand from the intent as the code source. Power, mode and temperature exist only as a local
 * model, since nothing is read back from the unit. The display shows the state the phone assumes
 * after each successful press, starting powered off in the first mode at 26℃.
 */
package com.ai.moving.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ai.moving.mobile.R;
import com.ai.moving.mobile.ad.AdActivity;
import com.ai.moving.mobile.util.IrEncoder;

/**
 * 空调遥控：电源、模式、温度（16-30℃）
 */
public class OperateKtActivity extends AdActivity {
    private static final String[] MODES = {"制冷", "制热", "除湿", "送风", "自动"};
    /**
     * These values become the command byte of the NEC frame.
     */
    private static final int KEY_POWER = 0x01;
    private static final int KEY_MODE = 0x02;
    private static final int KEY_TEMP_UP = 0x03;
    private static final int KEY_TEMP_DOWN = 0x04;

    private String brand;
    private boolean power;
    private int mode;
    private int temperature = 26;
    private TextView tvState;

    public static void operate(Context context, String brand) {
        Intent intent = new Intent(context, OperateKtActivity.class);
        intent.putExtra("brand", brand);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_operate_kt;
    }

    @Override
    protected void init() {
        brand = getIntent().getStringExtra("brand");
        initTopBar(brand);
        tvState = findViewById(R.id.tv_state);
        findViewById(R.id.btn_power).setOnClickListener(v -> press(KEY_POWER));
        findViewById(R.id.btn_mode).setOnClickListener(v -> press(KEY_MODE));
        findViewById(R.id.btn_temp_up).setOnClickListener(v -> press(KEY_TEMP_UP));
        findViewById(R.id.btn_temp_down).setOnClickListener(v -> press(KEY_TEMP_DOWN));
        showState();
    }

    private void press(int key) {
        // When no frame was sent, e.g. there is no emitter, the local state stays unchanged.
        if (!IrEncoder.send(this, brand, key)) return;
        // Mode cycles through MODES, e.g. index 4 wraps to 0. Temperature is clamped to 16–30, so
        // a press at 30 still sends the up key but the shown value stays 30.
        if (key == KEY_POWER) power = !power;
        else if (key == KEY_MODE) mode = (mode + 1) % MODES.length;
        else if (key == KEY_TEMP_UP) temperature = Math.min(30, temperature + 1);
        else temperature = Math.max(16, temperature - 1);
        showState();
    }

    private void showState() {
        tvState.setText((power ? "已开机" : "已关机") + "\n模式：" + MODES[mode] + "\n温度：" + temperature + "℃");
    }
}
