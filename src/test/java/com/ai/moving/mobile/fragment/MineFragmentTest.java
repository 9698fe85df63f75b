/*
 * Robolectric tests of the settings tab. The feedback screen refuses empty text and closes after
 * submitting. The privacy and user agreement pages load the address the policy server returns, or
 * fall back to the bundled assets. The personalised ads switch changes its icon, the holder's flag
 * and the ad SDK's data. server is started only by the tests that need one, on the port parsed
 * from base_url, and stopped after each test so the next test can bind it again.
 */
package com.ai.moving.mobile.fragment;

import static com.ai.moving.mobile.TestUtil.click;
import static com.ai.moving.mobile.TestUtil.next;
import static com.ai.moving.mobile.TestUtil.openTab;
import static com.ai.moving.mobile.TestUtil.title;
import static com.ai.moving.mobile.TestUtil.toast;
import static com.ai.moving.mobile.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.ai.moving.mobile.App;
import com.ai.moving.mobile.MainActivity;
import com.ai.moving.mobile.R;
import com.ai.moving.mobile.activity.AdviceActivity;
import com.ai.moving.mobile.activity.PrivacyActivity;
import com.ai.moving.mobile.ad.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.net.InetSocketAddress;

import policyserver.PolicyServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private HttpServer server;

    @After
    public void stopServer() {
        // server is null for any test that never starts one.
        if (server != null) server.stop(0);
    }

    private static int port() {
        return Uri.parse(App.getContext().getString(R.string.base_url)).getPort();
    }

    @Test
    public void feedbackNeedsSomeTextThenSubmitsAndCloses() {
        MainActivity main = openTab(R.id.rb_mine);
        click(main.findViewById(R.id.qib_advice));
        AdviceActivity advice = next(main, AdviceActivity.class);
        click(advice.findViewById(R.id.btnSubmit));
        assertEquals("未输入内容", toast());
        assertFalse(advice.isFinishing());
        ((EditText) advice.findViewById(R.id.etContent2)).setText("13800000000");
        click(advice.findViewById(R.id.btnSubmit));
        assertEquals("提交成功", toast());
        assertTrue(advice.isFinishing());
    }

    /** Opens a rule page from the settings tab and waits for what its WebView loads. */
    private static ShadowWebView rulePage(int row, String title) {
        MainActivity main = openTab(R.id.rb_mine);
        click(main.findViewById(row));
        PrivacyActivity page = next(main, PrivacyActivity.class);
        assertEquals(title, title(page));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // The URL is chosen only after the policy request answers or fails, so the test polls
        // until the WebView has loaded something.
        waitFor(() -> web.getLastLoadedUrl() != null);
        return web;
    }

    @Test
    public void rulePagesComeFromThePolicyServer() throws IOException {
        server = PolicyServer.start(port());
        ShadowWebView web = rulePage(R.id.qib_private, "隐私政策");
        assertEquals("https://advert.example/m/privacy_policy.html", web.getLastLoadedUrl());
        // onPageFinished is called by hand because the shadow WebView loads no pages. The client
        // then evaluates textModify with the name string.
        web.getWebViewClient().onPageFinished(null, web.getLastLoadedUrl());
        assertEquals("textModify('换机助手')", web.getLastEvaluatedJavascript());
        assertEquals("https://advert.example/m/user_agreement.html", rulePage(R.id.qib_user, "用户协议").getLastLoadedUrl());
    }

    @Test
    public void rulePagesFallBackToTheAssetsWhenTheServerIsDownOrAnswersAnotherCode() throws IOException {
        // With no server listening, the request fails and the asset copy is loaded.
        assertEquals("file:///android_asset/privacy_policy.html", rulePage(R.id.qib_private, "隐私政策").getLastLoadedUrl());
        // This server answers HTTP 200 with a JSON body whose code is 500. The page still falls
        // back to the asset, so the code inside the body decides, not the HTTP status.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"code\":500,\"msg\":\"busy\"}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        assertEquals("file:///android_asset/user_agreement.html", rulePage(R.id.qib_user, "用户协议").getLastLoadedUrl());
    }

    private static int icon(ImageView view) {
        // Identifies which icon is shown by the resource id its drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void personalisedAdsSwitchFlipsIconStoredFlagAndSdkDataAndIsKeptForTheNextStart() {
        ImageView notice = openTab(R.id.rb_mine).findViewById(R.id.qib_user_notice);
        // The switch starts open, so personalised recommendations are on by default.
        assertEquals(R.mipmap.icon_set_notice_open, icon(notice));
        click(notice);
        assertEquals(R.mipmap.icon_set_notice_close, icon(notice));
        assertEquals("个性化推荐已关闭", toast());
        assertFalse(TTAdManagerHolder.getNoticeState());
        // The SDK data carries personal_ads_type 0 when the switch is off and 1 when it is on.
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"0\"}]", TTAdSdk.getAdConfig().getData());

        // A fresh MainActivity reads the closed state back, showing the choice is stored beyond
        // the first activity.
        notice = openTab(R.id.rb_mine).findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, icon(notice));
        click(notice);
        assertEquals(R.mipmap.icon_set_notice_open, icon(notice));
        assertEquals("个性化推荐已开启", toast());
        assertTrue(TTAdManagerHolder.getNoticeState());
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"1\"}]", TTAdSdk.getAdConfig().getData());
    }
}
