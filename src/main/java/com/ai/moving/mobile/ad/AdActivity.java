/*
 * Base for activities that use the shared top bar: initTopBar titles the view with id topBar and
 * adds a back button. The layout must contain that view.
 */
package com.ai.moving.mobile.ad;

import com.ai.moving.mobile.R;
import com.ai.moving.mobile.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 带广告页面的基类
 */
public abstract class AdActivity extends BaseActivity {

    /** 顶栏：标题和返回键 */
    protected QMUITopBarLayout initTopBar(String title) {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(title);
        // The back button simply finishes the activity.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        return topBar;
    }
}
