/*
 * Shows one article. showDetail puts an ArticleModel into the intent, and init reads it back to
 * set the title and load the HTML file named by its filePath from assets. getArticle rewrites that
 * HTML on a worker thread and hands the result to the web view on the main thread, with a loading
 * indicator shown in between.
 */
package com.ai.moving.mobile.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.ai.moving.mobile.ad.AdActivity;
import com.ai.moving.mobile.entity.ArticleModel;
import com.ai.moving.mobile.util.Util;
import com.ai.moving.mobile.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shdwied.dfdsda.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 文章详情
 */
public class DetailActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(com.ai.moving.mobile.R.id.webView)
    ProgressWebView webView;

    public static void showDetail(Context context, ArticleModel model) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The model must have been stored by showDetail under the key "model"; the cast depends on
        // that.
        ArticleModel articleModel = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(articleModel.title);
        getArticle(Util.getStringFromAssets(articleModel.filePath));
    }

    private void getArticle(String html) {
        showLoading("加载中...");
        // Parsing runs off the main thread. Both success and failure post back through topBar,
        // because views may only be touched on the main thread.
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.parse(html);
                    Elements images = doc.getElementsByTag("img");
                    // Images lose their inline style and are forced to full width with automatic
                    // height, so they fit the screen.
                    for (Element i : images){
                        i.removeAttr("style");
                        i.attr("width", "100%").attr("height", "auto");
                    }
                    Elements as = doc.getElementsByTag("a");
                    // Removing href keeps the link text but makes it impossible to follow.
                    for (Element a : as) {
                        a.removeAttr("href");
                    }

                    Elements readElements = doc.getElementsByClass("reply-read");
                    // Any elements with the class reply-read are dropped from the page.
                    if (readElements != null) readElements.remove();

                    String finalResult = doc.html();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // A null base URL renders the rewritten HTML from the string itself as
                            // UTF-8 text/html.
                            webView.loadDataWithBaseURL(null, finalResult, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topBar, "加载失败，请重试！");
                        }
                    });
                }

            }
        }.start();
    }

    @Override
    protected int getContentViewId() {
        return com.ai.moving.mobile.R.layout.activity_detail;
    }
}
