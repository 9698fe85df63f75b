/*
 * Robolectric tests of the tools tab, run with native graphics so that Bitmap encoding and
 * decoding really happen. pick and compress carry the shared flow: tap a picker button, answer its
 * GET_CONTENT request with a file Uri or a cancel, then press the next screen's compress button
 * and read the saved path from its result text. The picture and video tests check that the output
 * is smaller, and the video test runs the machine's ffmpeg to build its input. The file-list tests
 * cover type icons, the all-files-access request with a reload once access exists, and a table of
 * names against flag and icon.
 */
package com.ai.moving.mobile.fragment;

import static com.ai.moving.mobile.TestUtil.click;
import static com.ai.moving.mobile.TestUtil.idle;
import static com.ai.moving.mobile.TestUtil.next;
import static com.ai.moving.mobile.TestUtil.openTab;
import static com.ai.moving.mobile.TestUtil.place;
import static com.ai.moving.mobile.TestUtil.storage;
import static com.ai.moving.mobile.TestUtil.toast;
import static com.ai.moving.mobile.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.moving.mobile.App;
import com.ai.moving.mobile.MainActivity;
import com.ai.moving.mobile.R;
import com.ai.moving.mobile.activity.AllFileActivity;
import com.ai.moving.mobile.activity.CompressVidActivity;
import com.ai.moving.mobile.activity.PicCompressActivity;
import com.ai.moving.mobile.adapter.FileAdapter;
import com.ai.moving.mobile.entity.HomeFileModel;
import com.ai.moving.mobile.entity.RxFFmpegMediaInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolFragmentTest {

    /** Taps a picker button on the tools tab and answers the picker with this file, or cancels it. */
    private static MainActivity pick(int button, String type, File file) {
        MainActivity main = openTab(R.id.rb_tool);
        click(main.findViewById(button));
        // This takes the picker intent off the activity's queue, so a caller that checks
        // getNextStartedActivity afterwards sees only what the result led to.
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals(type, request.getType());
        shadowOf(main).receiveResult(request, file == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                file == null ? null : new Intent().setData(Uri.fromFile(file)));
        // idle() runs before returning so that callers look for the next activity after the result
        // has been handled.
        idle();
        return main;
    }

    /** Taps the screen's compress button and gives the file it reports. */
    private static File compress(Activity screen) {
        click(screen.findViewById(R.id.btn_compress));
        TextView result = screen.findViewById(R.id.tv_result);
        // The result text only counts as done once it holds the save-location label, because the
        // compression may finish after the click returns.
        waitFor(() -> result.getText().toString().contains("保存位置："));
        // The path is whatever follows the first label. If the label ends the text, split drops
        // the empty tail and index 1 throws.
        return new File(result.getText().toString().split("保存位置：")[1]);
    }

    @Test
    public void pictureIsSavedAsASmallerJpegAtALowQuality() throws Exception {
        // Seeded random opaque pixels (alpha forced to 0xFF) make a 200x200 PNG that compresses
        // poorly and is the same on every run. A JPEG at quality 10 should therefore come out
        // smaller.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
        }
        File png = new File(App.getContext().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PicCompressActivity screen = next(pick(R.id.qib1, "image/*", png), PicCompressActivity.class);
        ((SeekBar) screen.findViewById(R.id.sb_quality)).setProgress(10);
        File jpeg = compress(screen);
        assertTrue(jpeg.length() > 0 && jpeg.length() < png.length());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only the header is read, and outMimeType shows the real format
        // whatever the file is named.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(jpeg.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
    }

    @Test
    public void videoIsSavedAtALowerBitRate() throws Exception {
        File video = new File(App.getContext().getCacheDir(), "clip.mp4");
        // The test needs an ffmpeg program on the machine's path. It makes a 2 s 320x240 test
        // pattern with noise that changes every frame, encoded at 800k, so the file keeps a bit
        // rate that compression can visibly cut. The exit code must be 0.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25",
                "-vf", "noise=alls=10:allf=t", "-t", "2", "-b:v", "800k", "-pix_fmt", "yuv420p", video.getPath()).inheritIO().start().waitFor());
        RxFFmpegMediaInfo before = new RxFFmpegMediaInfo(video.getPath());
        assertEquals("00:02", before.getDuration());
        // The source must keep a bit rate above 500, in the same units the final comparison uses,
        // so that a cut below 60% means something.
        assertTrue(before.getBitRate() > 500);

        CompressVidActivity screen = next(pick(R.id.qib2, "video/*", video), CompressVidActivity.class);
        // The info text must open with the duration line and then the bit-rate label, read from
        // the picked file before any compression.
        assertTrue(((TextView) screen.findViewById(R.id.tv_info)).getText().toString().startsWith("时长：00:02\n码率："));
        ((RadioGroup) screen.findViewById(R.id.rg_level)).check(R.id.rb_low);
        File smaller = compress(screen);
        // The low level must bring the bit rate under 60% of the source's. For example, a source
        // measured at 800 must come out below 480.
        assertTrue(new RxFFmpegMediaInfo(smaller.getPath()).getBitRate() < before.getBitRate() * 0.6);
    }

    @Test
    public void cancelledPickOpensNothing() {
        // The cancelled pick must start nothing after the picker request that pick already
        // consumed.
        assertNull(shadowOf(pick(R.id.qib1, "image/*", null)).getNextStartedActivity());
    }

    private static AllFileActivity openFileList() {
        MainActivity main = openTab(R.id.rb_tool);
        // qib3 opens the file list, AllFileActivity.
        click(main.findViewById(R.id.qib3));
        return next(main, AllFileActivity.class);
    }

    @Test
    public void fileListShowsStorageFilesWithTypeIcons() throws Exception {
        // storage(true) gives the storage root in the state where the list can read it. The later
        // test uses storage(false) for the state without access.
        File root = storage(true);
        // The upper-case .PDF checks that the extension is matched without regard to case.
        place(root, "Documents/report.PDF", new byte[1234]);
        place(root, "Music/song.mp3", new byte[1234]);
        RecyclerView rv = openFileList().findViewById(R.id.rv);
        FileAdapter adapter = (FileAdapter) rv.getAdapter();
        // The count is at least 2 because other files may already sit under the root, and those
        // are not checked.
        waitFor(() -> adapter.getItemCount() >= 2);
        rv.measure(0, 0);
        // A tall layout gives every row a view holder, so findViewHolderForAdapterPosition does
        // not return null for rows that would be off screen.
        rv.layout(0, 0, 480, 4000);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            HomeFileModel model = adapter.getItem(i);
            // getCreatedFromResId gives the resource id the row's icon drawable was loaded from.
            int icon = shadowOf(((ImageView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId();
            if (model.getFileName().equals("report.PDF")) {
                // A PDF gets flag 2 and the pdf icon, and an mp3 gets flag 7 and the music icon.
                assertEquals(2, model.getFlag());
                assertEquals(R.mipmap.ic_file_pdf, icon);
            } else if (model.getFileName().equals("song.mp3")) {
                assertEquals(7, model.getFlag());
                assertEquals(R.mipmap.ic_file_music, icon);
            }
        }
    }

    @Test
    public void withoutAccessTheListAsksTheSettingsPageAndLoadsOnlyOnceGranted() throws Exception {
        place(storage(false), "notes.txt", new byte[1234]);
        AllFileActivity screen = openFileList();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.getAction());
        // The access request must go to the all-files-access settings page with request code 1025,
        // which the test answers below.
        assertEquals(1025, request.requestCode);
        // A cancelled result while access is still missing must show the toast saying the files
        // cannot be read.
        screen.onActivityResult(1025, Activity.RESULT_CANCELED, null);
        assertEquals("未获得文件访问权限，无法读取文件", toast());
        storage(true);
        // The same cancelled result, once access exists, must load the list. So the screen checks
        // access again and does not go by the result code.
        screen.onActivityResult(1025, Activity.RESULT_CANCELED, null);
        RecyclerView rv = screen.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void fileTypeGoesByTheLastExtensionIgnoringCaseAndUnknownsGetFlag10() {
        // Edge cases: an empty name, a name that is only ".zip", a name with no dot, and
        // "j.tar.gz", where only gz counts. All of these get flag 10 and the unknown icon.
        String[] names = {"", "a.7Z", "b.pdf", "c.DOCX", "d.pptx", "e.XLS", "f.mp4", "g.mpeg", "h.txt", "i.webp", "j.tar.gz", ".zip", "README"};
        // Flags 1 to 9 follow the extensions in order. Note that .mpeg gets 7, the music flag, not
        // the video flag 6.
        int[] flags = {10, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 10, 10};
        // The webp entry expects icon 0, so flag 9 leaves the icon unset.
        int[] icons = {R.mipmap.ic_file_unknown, R.mipmap.ic_file_zip, R.mipmap.ic_file_pdf, R.mipmap.ic_file_word, R.mipmap.ic_file_ppt,
                R.mipmap.ic_file_excel, R.mipmap.ic_file_video, R.mipmap.ic_file_music, R.mipmap.ic_file_text, 0,
                R.mipmap.ic_file_unknown, R.mipmap.ic_file_unknown, R.mipmap.ic_file_unknown};
        for (int i = 0; i < names.length; i++) {
            HomeFileModel model = new HomeFileModel();
            model.setFileName(names[i]);
            model.setFlagAndIcon();
            // The name is the assertion message, so a failure shows which entry broke.
            assertEquals(names[i], flags[i], model.getFlag());
            assertEquals(names[i], icons[i], model.getIcon());
        }
    }
}
