/*
 * Robolectric test of MainActivity's bottom tabs. It checks that the app opens on CloneFragment,
 * then checks each radio button in turn and confirms that the fragment of the matching type is in
 * the container and visible. current looks up the fragment by container id, so it always sees
 * whatever the last tab change left there.
 */
package com.ai.moving.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.ai.moving.mobile.fragment.ChooseKtFragment;
import com.ai.moving.mobile.fragment.CloneFragment;
import com.ai.moving.mobile.fragment.MineFragment;
import com.ai.moving.mobile.fragment.NewsFragment;
import com.ai.moving.mobile.fragment.ToolFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnCloneAndOpensEachTab() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(current(activity) instanceof CloneFragment);
        RadioGroup tabs = activity.findViewById(R.id.rg_tab);
        // ids and types are paired by index. rb_clone comes last, so the loop also checks that
        // returning to the starting tab works after the other four were shown.
        int[] ids = {R.id.rb_remote, R.id.rb_tool, R.id.rb_news, R.id.rb_mine, R.id.rb_clone};
        Class<?>[] types = {ChooseKtFragment.class, ToolFragment.class, NewsFragment.class, MineFragment.class, CloneFragment.class};
        for (int i = 0; i < ids.length; i++) {
            tabs.check(ids[i]);
            assertEquals(types[i], current(activity).getClass());
            // isShown also requires every ancestor to be visible, so a fragment that was added but
            // left hidden or behind a hidden parent fails here.
            assertTrue(current(activity).getView().isShown());
        }
    }

    private static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }
}
