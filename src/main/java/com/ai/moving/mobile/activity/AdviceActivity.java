/*
 * Feedback screen with two text fields and a submit button. init sets the black title and back
 * button on the top bar. A button click checks both fields and either shows a warning toast or
 * shows a success toast and closes the screen.
 */
package com.ai.moving.mobile.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.moving.mobile.R;
import com.ai.moving.mobile.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AdviceActivity extends AdActivity {
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etContent2)
    EditText etContent2;
    @BindView(com.shdwied.dfdsda.R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected void init() {
        topBar.setTitle("意见反馈").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.icon_black_back, R.id.top_bar_left_image).setOnClickListener(v -> finish());
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            String content = etContent.getText().toString();
            String content2 = etContent2.getText().toString();
            // Submission is refused only when both fields are blank after trimming. Text in either
            // one is enough, for example spaces in the first field and "a" in the second.
            if (content.trim().isEmpty() && content2.trim().isEmpty()) {
                Toast.makeText(mActivity, "未输入内容", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_advice;
    }
}
