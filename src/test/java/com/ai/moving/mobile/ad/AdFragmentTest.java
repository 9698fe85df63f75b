/*
 * Robolectric test that tapping the file list button on the tools tab starts AllFileActivity
 * exactly once, whatever happens to the ad shown before it: the video closes, the code id is
 * empty, the SDK fails to start, ads are not shown, or ads are switched off. Each case changes
 * static AdConfig fields or the SDK's init. restore puts them back after the test, so later tests
 * start with the real code id, flags and app id.
 */
package com.ai.moving.mobile.ad;

import static com.ai.moving.mobile.TestUtil.click;
import static com.ai.moving.mobile.TestUtil.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.ai.moving.mobile.App;
import com.ai.moving.mobile.MainActivity;
import com.ai.moving.mobile.R;
import com.ai.moving.mobile.activity.AllFileActivity;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdFragmentTest {
    /**
     * Read once when the class loads, so restore and the empty code id case can put the real value
     * back.
     */
    private static final String VIDEO_CODE_ID = AdConfig.getVideoCodeId();

    @After
    public void restore() {
        AdConfig.setVideoCodeId(VIDEO_CODE_ID);
        AdConfig.isShowAd = true;
        AdConfig.adDisable = false;
        TTAdSdk.init(App.getContext(), new TTAdConfig.Builder().appId(AdConfig.getAdAppId()).build());
    }

    /** Taps the file list on the tools tab: it opens exactly once. */
    private static void tapRunsActionOnce() {
        MainActivity main = openTab(R.id.rb_tool);
        click(main.findViewById(R.id.qib3));
        assertEquals(AllFileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A second call returning null shows that the tap started nothing else, so the action did
        // not run twice.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tappedActionRunsOnceAfterTheAdHoweverItEnds() throws Exception {
        tapRunsActionOnce(); // the video closes

        AdConfig.setVideoCodeId("");
        tapRunsActionOnce(); // it fails to load
        AdConfig.setVideoCodeId(VIDEO_CODE_ID);

        // sStart is cleared through reflection, and the SDK is then initialised without an app id,
        // so the holder has to start it again and fails. The flag must still be false after the
        // tap.
        Field started = TTAdManagerHolder.class.getDeclaredField("sStart");
        started.setAccessible(true);
        started.set(null, false);
        TTAdSdk.init(App.getContext(), new TTAdConfig.Builder().build());
        tapRunsActionOnce(); // the SDK fails to start
        assertFalse((Boolean) started.get(null));
        // restore is called here directly so that the remaining cases run with the SDK initialised
        // again with the app id, not the broken init.
        restore();

        AdConfig.isShowAd = false;
        tapRunsActionOnce(); // ads are not shown
        AdConfig.isShowAd = true;

        AdConfig.adDisable = true;
        tapRunsActionOnce(); // ads are switched off
    }
}
