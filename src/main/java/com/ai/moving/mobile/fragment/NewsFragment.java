/*
 * Content tab with a banner of articles and a three-column grid of videos. Tapping either one
 * stores the chosen item and shows a video ad. The close hook then opens the article detail or
 * plays the video. model and videoModel carry the choice across the ad, and both are cleared after
 * use.
 */
package com.ai.moving.mobile.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ai.moving.mobile.R;
import com.ai.moving.mobile.activity.DetailActivity;
import com.ai.moving.mobile.activity.VideoPlayer;
import com.ai.moving.mobile.ad.AdFragment;
import com.ai.moving.mobile.adapter.ImageTitleAdapter;
import com.ai.moving.mobile.adapter.NewsAdapter;
import com.ai.moving.mobile.entity.ArticleModel;
import com.ai.moving.mobile.entity.VideoModel;
import com.ai.moving.mobile.util.decoration.GridSpaceItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

public class NewsFragment extends AdFragment {

    @BindView(com.shdwied.dfdsda.R.id.topBar)
    QMUITopBarLayout topBar;


    @BindView(com.shdwied.dfdsda.R.id.rv)
    RecyclerView rv;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(com.shdwied.dfdsda.R.id.fl_feed)
    FrameLayout flFeed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void init() {
        showFeedAd(flFeed);

        // The banner cycles the ArticleModel.getData() items every 4000 ms; the two gallery-effect
        // values of 20 are passed through unchanged.
        banner.setAdapter(new ImageTitleAdapter(ArticleModel.getData()));
        banner.setLoopTime(4000);
        banner.setBannerGalleryEffect(20, 20);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The banner returns the tapped item as an Object. It is cast to ArticleModel
                // because the adapter was built from ArticleModel data.
                model = (ArticleModel) data;
                showVideoAd();
            }
        });

        // The decoration uses the same span count, 3, as the layout manager. Its 10 and 5 dp gaps
        // are converted to pixels for the screen density.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 5)));
        newsAdapter = new NewsAdapter(VideoModel.getVideos());
        rv.setAdapter(newsAdapter);//recyclerview设置adapter
        newsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is taken from the adapter by position at tap time, so it matches the list
            // the adapter currently holds.
            videoModel = newsAdapter.getItem(position);
            showVideoAd();

        });

    }

    private NewsAdapter newsAdapter;
    private ArticleModel model;
    private VideoModel videoModel;


    @Override
    protected void fragmentAdClose() {
        // Posting through topBar runs the navigation on the UI thread after the current callback
        // returns, rather than inside the ad-close call.
        topBar.post(() -> {
            // If both fields are set, the article wins. Both are then nulled, so a later ad close
            // with no new tap opens nothing.
            if (model != null)
                DetailActivity.showDetail(mContext, model);
            else if (videoModel != null) {
                VideoPlayer.playVideo(mContext, videoModel.title, videoModel.url);
            }
            model = null;
            videoModel = null;
        });
    }
}
