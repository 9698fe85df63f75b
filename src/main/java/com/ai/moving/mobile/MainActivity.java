/*
 * Home screen that swaps one of five fragments into a container whenever the bottom radio group
 * changes. TABS and fragments are parallel arrays: the radio id at index i selects the fragment at
 * the same index. The fragment instances live as long as the activity and are reused on every
 * switch. The starting tab depends on whether the launching intent carries a "type" extra.
 */
package com.ai.moving.mobile;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.ai.moving.mobile.base.BaseActivity;
import com.ai.moving.mobile.fragment.ChooseKtFragment;
import com.ai.moving.mobile.fragment.CloneFragment;
import com.ai.moving.mobile.fragment.MineFragment;
import com.ai.moving.mobile.fragment.NewsFragment;
import com.ai.moving.mobile.fragment.ToolFragment;

/**
 * 主页：底部五个标签切换克隆、遥控、工具、资讯、设置
 */
public class MainActivity extends BaseActivity {
    /**
     * Order must match the fragments array; a new tab needs an entry in both arrays at the same
     * index.
     */
    private static final int[] TABS = {R.id.rb_clone, R.id.rb_remote, R.id.rb_tool, R.id.rb_news, R.id.rb_mine};
    private final Fragment[] fragments = {new CloneFragment(), new ChooseKtFragment(), new ToolFragment(),
            new NewsFragment(), new MineFragment()};

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        RadioGroup rgTab = findViewById(R.id.rg_tab);
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TABS.length; i++) {
                if (TABS[i] == checkedId) {
                    // commitNow applies the replace synchronously, so the old fragment's view is
                    // torn down before the listener returns.
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments[i]).commitNow();
                }
            }
        });
        // Calling check fires the listener above, so the first fragment is shown through the same
        // path; with a "type" extra the remote-control tab opens instead of clone.
        rgTab.check(getIntent().hasExtra("type") ? R.id.rb_remote : R.id.rb_clone);
    }
}
