/*
 * Robolectric tests of the infrared remotes. ShadowIr replaces ConsumerIrManager: it reports an
 * emitter according to a static flag and records each pattern sent, and reset restores both before
 * every test. remote opens the remote tab, picks a brand list and row, and returns the remote
 * screen that was started; press clicks a key and reads the state line. The tests cover titles and
 * state texts, the temperature limits, the path from ChooseKtFragment.choose to the TV list, the
 * no-emitter toast, and the timing layout of an IrEncoder.nec frame.
 */
package com.ai.moving.mobile.activity;

import static com.ai.moving.mobile.TestUtil.click;
import static com.ai.moving.mobile.TestUtil.clickRow;
import static com.ai.moving.mobile.TestUtil.idle;
import static com.ai.moving.mobile.TestUtil.next;
import static com.ai.moving.mobile.TestUtil.openTab;
import static com.ai.moving.mobile.TestUtil.title;
import static com.ai.moving.mobile.TestUtil.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.moving.mobile.MainActivity;
import com.ai.moving.mobile.R;
import com.ai.moving.mobile.fragment.ChooseKtFragment;
import com.ai.moving.mobile.util.IrEncoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RemoteTest.ShadowIr.class)
public class RemoteTest {

    /** Robolectric publishes no IR service: this one records what is sent. */
    @Implements(ConsumerIrManager.class)
    public static class ShadowIr {
        /**
         * The fields are static so the test methods and the shadow instance created by Robolectric
         * see the same values. reset sets the flag back to true and empties the list before each
         * test.
         */
        static boolean emitter;
        static final List<int[]> sent = new ArrayList<>();

        /**
         * An empty constructor body lets the manager be created without any real IR service behind
         * it.
         */
        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected boolean hasIrEmitter() {
            return emitter;
        }

        @Implementation
        protected void transmit(int carrierFrequency, int[] pattern) {
            // Every transmission must use a 38 kHz carrier. Any other value fails the test from
            // inside the key click.
            assertEquals(38000, carrierFrequency);
            sent.add(pattern);
        }
    }

    @Before
    public void reset() {
        ShadowIr.emitter = true;
        ShadowIr.sent.clear();
    }

    /** Opens the remote tab, shows the list of this radio button and taps the brand at this row. */
    private static <A extends Activity> A remote(int list, int row, Class<A> type) {
        MainActivity main = openTab(R.id.rb_remote);
        ((RadioGroup) main.findViewById(R.id.rg_main)).check(list);
        RecyclerView rv = main.findViewById(R.id.rv);
        // The row counts tie these tests to the brand data: 25 rows in the rb_main1 list and 20 in
        // the other list.
        assertEquals(list == R.id.rb_main1 ? 25 : 20, rv.getAdapter().getItemCount());
        clickRow(rv, row);
        // next fails unless the last activity that MainActivity started is of the requested type,
        // so a tap on the wrong row or list fails here.
        return next(main, type);
    }

    private static String press(Activity remote, int key) {
        click(remote.findViewById(key));
        return ((TextView) remote.findViewById(R.id.tv_state)).getText().toString();
    }

    @Test
    public void acRemoteOfTheTappedBrandChangesStateAndSendsEachKey() {
        OperateKtActivity ac = remote(R.id.rb_main1, 2, OperateKtActivity.class);
        assertEquals("美的空调", title(ac));
        // Power, mode and temperature down each send one pattern, giving the three recorded
        // entries. The first entry's 67 durations match one NEC frame as laid out in the last
        // test.
        assertTrue(press(ac, R.id.btn_power).startsWith("已开机"));
        assertTrue(press(ac, R.id.btn_mode).contains("模式：制热"));
        // One press down reading 25℃ means the temperature after the mode change was 26℃.
        assertTrue(press(ac, R.id.btn_temp_down).contains("温度：25℃"));
        assertEquals(3, ShadowIr.sent.size());
        assertEquals(67, ShadowIr.sent.get(0).length);
    }

    @Test
    public void acTemperatureStaysWithin16And30() {
        OperateKtActivity ac = remote(R.id.rb_main1, 0, OperateKtActivity.class);
        // Seven presses up in total still read 30℃, and sixteen presses down from there read 16℃,
        // so both ends are clamped rather than passed.
        for (int i = 0; i < 6; i++) press(ac, R.id.btn_temp_up);
        assertTrue(press(ac, R.id.btn_temp_up).contains("温度：30℃"));
        for (int i = 0; i < 15; i++) press(ac, R.id.btn_temp_down);
        assertTrue(press(ac, R.id.btn_temp_down).contains("温度：16℃"));
    }

    @Test
    public void tvRemoteOfTheTappedBrandSendsEachKey() {
        OperateTvActivity tv = remote(R.id.rb_main2, 3, OperateTvActivity.class);
        assertEquals("创维电视", title(tv));
        assertEquals("已发送：音量+", press(tv, R.id.btn_vol_up));
        assertEquals("已发送：频道-", press(tv, R.id.btn_ch_down));
        assertEquals(2, ShadowIr.sent.size());
    }

    @Test
    public void chooseOpensTheRemoteTabOnTheListOfItsType() {
        MainActivity main = openTab(R.id.rb_clone);
        // choose with 2 starts a new MainActivity. idle runs its pending tab and list switch
        // before the rows are read, and the 20 rows match the TV list.
        ChooseKtFragment.Companion.choose(main, 2);
        MainActivity opened = next(main, MainActivity.class);
        idle();
        RecyclerView rv = opened.findViewById(R.id.rv);
        assertEquals(20, rv.getAdapter().getItemCount());
        clickRow(rv, 3);
        assertEquals("创维电视", title(next(opened, OperateTvActivity.class)));
    }

    @Test
    public void withoutAnEmitterAKeyToastsAndSendsNothing() {
        // With no emitter the press still returns a state text, but the toast reports the missing
        // emitter and no pattern reaches the shadow.
        ShadowIr.emitter = false;
        OperateKtActivity ac = remote(R.id.rb_main1, 0, OperateKtActivity.class);
        assertTrue(press(ac, R.id.btn_power).startsWith("已关机"));
        assertEquals("本机没有红外发射器，无法遥控", toast());
        assertTrue(ShadowIr.sent.isEmpty());
    }

    @Test
    public void necFrameIsLeaderThenAddressCommandAndInversesLsbFirstThenStopMark() {
        // Worked example: address 0x12 and command 0x34 have the inverses 0xED and 0xCB. The 32
        // bits go out least significant bit first as address, inverse address, command, inverse
        // command.
        int[] frame = IrEncoder.nec(0x12, 0x34);
        assertEquals(9000, frame[0]);
        assertEquals(4500, frame[1]);
        long bits = 0;
        // Each bit is a 562 µs mark at an even index followed by a space at the next odd index:
        // 1687 for a 1 and 562 for a 0. Bit i of the frame is collected into bit i of bits.
        for (int i = 0; i < 32; i++) {
            assertEquals(562, frame[2 + 2 * i]);
            int space = frame[3 + 2 * i];
            assertTrue(space == 562 || space == 1687);
            if (space == 1687) bits |= 1L << i;
        }
        // The L on 0xCB makes the expression long; as an int, 0xCB shifted by 24 would be negative
        // and sign-extend, so the comparison would fail.
        assertEquals(0x12 | 0xED << 8 | 0x34 << 16 | 0xCBL << 24, bits);
        // Index 66 is the closing mark after the 2 leader entries and 64 bit entries, which makes
        // the frame 67 entries long.
        assertEquals(562, frame[66]);
    }
}
