/*
 * Displays either the privacy policy or the user agreement in a web view, chosen by the int extra
 * that showRule puts in the intent. init enables JavaScript and installs a page-finished hook that
 * calls two page scripts with the company and app names. It then sets the title and calls one of
 * two fetch methods. Each fetch posts a form request for a page path. A 200 code loads the remote
 * page, while any other code or an error loads a bundled asset instead.
 */
package com.ai.moving.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ai.moving.mobile.base.BaseActivity;
import com.ai.moving.mobile.entity.ChannelIdConfig;
import com.ai.moving.mobile.entity.PolicyInfoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.shdwied.dfdsda.R;

import io.reactivex.rxjava3.observers.ResourceObserver;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {
    @BindView(com.ai.moving.mobile.R.id.webView)
    WebView webView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Values of the "type" extra; any value other than ShowPolicy selects the user agreement.
     */
    public static final int ShowPolicy = 0; // 隐私
    public static final int ShowUserAgreement = 1; // 用户协议

    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return com.ai.moving.mobile.R.layout.activity_privacy;
    }

    @Override
    protected void init() {
        // A missing extra falls back to ShowPolicy.
        int type = getIntent().getIntExtra("type", ShowPolicy);

        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.evaluateJavascript("setCompany('" + getString(com.ai.moving.mobile.R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(com.ai.moving.mobile.R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });

        if (type == ShowPolicy) {
            topBar.setTitle("隐私政策");
            getPolicyInfo();
        } else {
            topBar.setTitle("用户协议");
            getUserRule();
        }

        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());


    }

    /**
     * Requests the user agreement page. It differs from getPolicyInfo only in the umengid value
     * sent and in the fallback asset.
     */
    private void getUserRule() {
        showLoading("加载中...");

        // The response is parsed into PolicyInfoModel and delivered on the main thread, tied to
        // this activity's lifecycle through RxLife, so the callbacks can touch the web view
        // directly.
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "com.shdwied.dfdsda.UserRule")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel responseMessage) {
                        System.out.println("onNext: " + responseMessage);
                        hideLoading();
                        // Only code 200 uses the server's page path, appended to the fixed remote
                        // prefix. A code of 500, for example, shows the bundled user agreement.
                        if (responseMessage.getCode() == 200) {
                            webView.loadUrl("https://advert.example/m/" + responseMessage.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure still hides the loader and shows the
                        // bundled copy, rather than leaving the page empty.
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onComplete() {
                        // onNext has already hidden the loader; this repeats the call when the
                        // stream ends.
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

    /**
     * Same flow as getUserRule, but with the package-style umengid and the privacy policy asset as
     * fallback.
     */
    private void getPolicyInfo() {
        showLoading("加载中...");

        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "com.shdwied.dfdsda")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel responseMessage) {
                        System.out.println("onNext: " + responseMessage);
                        hideLoading();
                        if (responseMessage.getCode() == 200) {
                            webView.loadUrl("https://advert.example/m/" + responseMessage.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }
}
