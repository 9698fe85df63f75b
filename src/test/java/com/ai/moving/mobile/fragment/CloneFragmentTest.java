/*
 * Robolectric tests of phone cloning over a local socket. The new phone's screen shows its address
 * and receive folder, and the old phone's screen lists storage files for the user to tick before
 * entering that address. A TransmissionActivity then sends the files. ThisUtils holds static state
 * (sendModels, sendAddress and receiveStatus) that the clone tab reads to refuse a second
 * transfer, so free clears it after every test. oldPhone and tick drive the old phone's list
 * through its adapter, and waitFor keeps the main thread running while background threads copy
 * files.
 */
package com.ai.moving.mobile.fragment;

import static com.ai.moving.mobile.TestUtil.click;
import static com.ai.moving.mobile.TestUtil.clickRow;
import static com.ai.moving.mobile.TestUtil.next;
import static com.ai.moving.mobile.TestUtil.openTab;
import static com.ai.moving.mobile.TestUtil.place;
import static com.ai.moving.mobile.TestUtil.storage;
import static com.ai.moving.mobile.TestUtil.toast;
import static com.ai.moving.mobile.TestUtil.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.moving.mobile.MainActivity;
import com.ai.moving.mobile.R;
import com.ai.moving.mobile.activity.NewActivity;
import com.ai.moving.mobile.activity.OldActivity;
import com.ai.moving.mobile.activity.TransmissionActivity;
import com.ai.moving.mobile.adapter.FileAdapter;
import com.ai.moving.mobile.util.ThisUtils;
import com.ai.moving.mobile.util.Util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class CloneFragmentTest {

    @After
    public void free() {
        ThisUtils.sendModels.clear();
        ThisUtils.sendAddress.clear();
        ThisUtils.receiveStatus = 0;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the old phone's screen from the clone tab and waits for its file list. */
    private static OldActivity oldPhone(MainActivity main, int files) {
        // The old phone's screen fills its list on a background thread, so the list is read only
        // after waitFor sees the expected row count.
        click(main.findViewById(R.id.qib_old));
        OldActivity old = next(main, OldActivity.class);
        waitFor(() -> ((RecyclerView) old.findViewById(R.id.rv)).getAdapter().getItemCount() == files);
        return old;
    }

    /** Ticks the row of the file with this name. */
    private static void tick(OldActivity old, String name) {
        RecyclerView rv = old.findViewById(R.id.rv);
        FileAdapter adapter = (FileAdapter) rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows are matched by file name, not path, and every row with that name is clicked, so
            // a duplicate name in another folder would be ticked too.
            if (adapter.getItem(i).getFileName().equals(name)) clickRow(rv, i);
        }
    }

    @Test
    public void filesTickedOnTheOldPhoneArriveOnTheNewPhone() throws Exception {
        // With access allowed, the old phone lists these three files. The photo sits in a
        // subfolder, which checks that nested files are offered and sent.
        File root = storage(true);
        byte[] photo = new byte[300_000];
        // A fixed seed gives the same non-text payload on every run, which is compared byte for
        // byte after the transfer.
        new Random(7).nextBytes(photo);
        place(root, "DCIM/photo.jpg", photo);
        place(root, "notes.txt", "你好".getBytes("UTF-8"));
        place(root, "left.pdf", new byte[10]);

        MainActivity main = openTab(R.id.rb_clone);
        click(main.findViewById(R.id.qib_new));
        NewActivity newPhone = next(main, NewActivity.class);
        assertTrue(text(newPhone, R.id.tv_address).endsWith(":" + ThisUtils.PORT + "\n请在旧手机上输入此地址"));
        // The receive folder is the text after the full-width colon in tv_folder.
        File received = new File(text(newPhone, R.id.tv_folder).split("：")[1]);

        OldActivity old = oldPhone(main, 3);
        tick(old, "photo.jpg");
        tick(old, "notes.txt");
        ((EditText) old.findViewById(R.id.et_address)).setText("127.0.0.1:" + ThisUtils.PORT);
        click(old.findViewById(R.id.btn_send));
        assertTrue(old.isFinishing());
        TransmissionActivity send = next(old, TransmissionActivity.class);
        // Waits until the send queue is empty and the screen shows its completion text, so the
        // checks below see the final state.
        waitFor(() -> ThisUtils.sendModels.isEmpty() && text(send, R.id.tv_file).equals("发送完成"));

        assertEquals("已完成 2 / 2", text(send, R.id.tv_count));
        // After a finished send, the address list and receiveStatus are back to their idle values,
        // so the tab accepts a new transfer.
        assertTrue(ThisUtils.sendAddress.isEmpty());
        assertEquals(0, ThisUtils.receiveStatus);
        assertArrayEquals(photo, Files.readAllBytes(new File(received, "photo.jpg").toPath()));
        assertEquals("你好", new String(Files.readAllBytes(new File(received, "notes.txt").toPath()), "UTF-8"));
        // listFiles on the receive folder finds only the two ticked files, so left.pdf was not
        // sent.
        assertEquals(2, Util.listFiles(newPhone, received).size());
        waitFor(() -> ((RecyclerView) newPhone.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void oldPhoneNeedsATickedFileAndAnAddress() throws Exception {
        place(storage(true), "notes.txt", new byte[10]);
        OldActivity old = oldPhone(openTab(R.id.rb_clone), 1);
        // With nothing ticked, the first refusal asks for a file. After ticking, the empty address
        // is the next refusal, and the screen stays open with nothing queued.
        click(old.findViewById(R.id.btn_send));
        assertEquals("请选择要发送的文件", toast());
        tick(old, "notes.txt");
        click(old.findViewById(R.id.btn_send));
        assertEquals("请输入新手机的地址", toast());
        assertFalse(old.isFinishing());
        assertTrue(ThisUtils.sendModels.isEmpty());
    }

    @Test
    public void cloneTabIsBusyWhileSendingOrReceivingAndAFailedSendFreesIt() throws Exception {
        MainActivity main = openTab(R.id.rb_clone);
        // Queuing a file and an address by hand makes the tab treat a send as running.
        ThisUtils.sendModels.add(Util.toModel(main, place(main.getCacheDir(), "a.txt", new byte[10])));
        // The test expects no listener on port 1 at loopback, so the send fails and has to empty
        // both lists.
        ThisUtils.sendAddress.add("127.0.0.1:1");
        click(main.findViewById(R.id.qib_new));
        assertEquals("正在发送中，请稍后...", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // While a send is queued, the old phone button opens the transfer screen instead of the
        // file list, and that screen reports the failure.
        click(main.findViewById(R.id.qib_old));
        TransmissionActivity send = next(main, TransmissionActivity.class);
        waitFor(() -> text(send, R.id.tv_file).startsWith("发送失败："));
        assertTrue(ThisUtils.sendModels.isEmpty() && ThisUtils.sendAddress.isEmpty());

        // receiveStatus 1 marks a receive in progress, and the old phone button then only toasts
        // and starts nothing.
        ThisUtils.receiveStatus = 1;
        click(main.findViewById(R.id.qib_old));
        assertEquals("正在接收中，请稍后...", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
