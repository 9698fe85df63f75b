/*
 * Robolectric tests of the news tab, each starting from the MainActivity that openTab returns. A
 * tap on the current banner page must open DetailActivity, whose web view gets article HTML with
 * the heading, a full-width image and a read-original link, and no reply-read markup. A tap on the
 * fifth grid row must start VideoPlayer on that VideoModel's URL. The grid's item decoration must
 * give equal gaps between cells, no margin on the outer edges, and a row gap above every row but
 * the first.
 */
package com.ai.moving.mobile.fragment;

import static com.ai.moving.mobile.TestUtil.click;
import static com.ai.moving.mobile.TestUtil.clickRow;
import static com.ai.moving.mobile.TestUtil.next;
import static com.ai.moving.mobile.TestUtil.openTab;
import static com.ai.moving.mobile.TestUtil.title;
import static com.ai.moving.mobile.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.moving.mobile.MainActivity;
import com.ai.moving.mobile.R;
import com.ai.moving.mobile.activity.DetailActivity;
import com.ai.moving.mobile.activity.VideoPlayer;
import com.ai.moving.mobile.entity.VideoModel;
import com.ai.moving.mobile.view.ProgressWebView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Test
    public void bannerArticleOpensCleanedInTheDetailPage() {
        MainActivity main = openTab(R.id.rb_news);
        ViewPager2 pages = ((Banner) main.findViewById(R.id.banner)).getViewPager2();
        // ViewPager2 keeps its pages in a RecyclerView as its first child, so the holder for
        // getCurrentItem() is looked up there to tap the page that is on screen.
        RecyclerView pageList = (RecyclerView) pages.getChildAt(0);
        click(pageList.findViewHolderForAdapterPosition(pages.getCurrentItem()).itemView);
        DetailActivity detail = next(main, DetailActivity.class);
        assertEquals("正确使用空调的十个秘密", title(detail));
        ShadowWebView web = shadowOf((ProgressWebView) detail.findViewById(R.id.webView));
        // The test polls until the shadow has recorded a loadDataWithBaseURL call, because reading
        // its data earlier would throw on null.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<h2>正确使用空调的十个秘密</h2>"));
        // The image tag must come out with width 100% and height auto, so the detail page sets the
        // image's size whatever attributes the article gave it.
        assertTrue(html.contains("<img src=\"https://example.com/ac.jpg\" width=\"100%\" height=\"auto\">"));
        assertTrue(html.contains("<a>点击阅读原文</a>"));
        // Any markup containing reply-read must be gone from the HTML handed to the web view.
        assertFalse(html.contains("reply-read"));
    }

    @Test
    public void gridVideoPlaysInThePlayer() {
        MainActivity main = openTab(R.id.rb_news);
        clickRow(main.findViewById(R.id.rv), 4);
        VideoPlayer player = next(main, VideoPlayer.class);
        // The test takes the grid's fifth row (position 4) to be the fifth entry of
        // VideoModel.getVideos(), so the expected title and URL come from that list.
        VideoModel video = VideoModel.getVideos().get(4);
        assertEquals(video.title, title(player));
        ShadowVideoView view = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals(video.url, view.getVideoURIString());
        // START means the player called start on the VideoView after setting the URI, not only
        // prepared it.
        assertEquals(ShadowVideoView.START, view.getCurrentVideoState());
    }

    @Test
    public void gridCellsHaveEqualGapsBetweenThemAndNoneOutside() {
        RecyclerView rv = openTab(R.id.rb_news).findViewById(R.id.rv);
        clickRow(rv, 0);
        // The column gap is 5 dp in pixels, with integer division: 160 dpi gives 5 px and 480 dpi
        // gives 15 px. The row gap is twice that.
        int column = rv.getResources().getDisplayMetrics().densityDpi * 5 / 160;
        int row = column * 2;
        Rect[] offsets = new Rect[6];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = new Rect();
            // Passing null for the RecyclerView.State requires the decoration under test to work
            // without it.
            rv.getItemDecorationAt(0).getItemOffsets(offsets[i], rv.findViewHolderForAdapterPosition(i).itemView, rv, null);
            // Positions 0 to 2 fill the first row, so the grid is taken to have three columns:
            // they get no top offset, and later cells get the row gap.
            assertEquals(i < 3 ? 0 : row, offsets[i].top);
        }
        assertEquals(0, offsets[0].left);
        // Between two neighbours, the right offset of one plus the left offset of the next must
        // equal one column gap, however the decoration splits it.
        assertEquals(column, offsets[0].right + offsets[1].left);
        assertEquals(column, offsets[1].right + offsets[2].left);
        assertEquals(0, offsets[2].right);
        // The second row must split its gaps the same way as the first.
        assertEquals(column, offsets[3].right + offsets[4].left);
    }
}
