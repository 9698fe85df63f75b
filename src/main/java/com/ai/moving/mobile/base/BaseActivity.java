/*
 * Base screen for the app's activities: it sets the status bar style, plays the enter and exit
 * animations, inflates the subclass layout, binds views with ButterKnife and then calls init. It
 * also owns one loading dialog and one short-lived tip dialog. It offers optional EventBus
 * registration, which onDestroy undoes, and forwards results for request code 1025 to
 * turnSystemPermissionBack.
 */
package com.ai.moving.mobile.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.ai.moving.mobile.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {
    /**
     * Milliseconds a tip stays up before the delayed dismiss: 1 * 1000 = 1 second.
     */
    public static final int TIP_DURATION = 1 * 1000;
    public BaseActivity mActivity;
    public Context mContext;

    /**
     * At most one of each is referenced at a time; the show methods close the previous dialog
     * before replacing the reference.
     */
    private QMUITipDialog loadingDialog, tipDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses override isStatusTextBlack to pick dark status bar text (light mode, the
        // default) or light text.
        if (isStatusTextBlack()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);

        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        mContext = this;
        mActivity = this;
        // 进入的动画
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // The order matters. setContentViewBefore runs before the layout is set, ButterKnife.bind
        // needs the inflated views, and init runs last so subclasses can use the bound fields.
        setContentViewBefore();
        setContentView(getContentViewId());
        ButterKnife.bind(this);

        init();
    }

    /**
     * 设置到主要 contentview 之前的构建或设置（比如设置其他模块的样式等）
     * 子类请重写该方法
     */
    protected void setContentViewBefore() {
    }

    /**
     * 获取主要 contentview 的layout资源
     *
     * @return resource
     */
    @LayoutRes
    protected abstract int getContentViewId();

    /**
     * 初始化
     */
    protected abstract void init();


    /**
     * 通知页面权限授权的设置状态 可由子类进行具体的是操作
     */
    protected void turnSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are left to the superclass handling alone.
        if (requestCode == 1025) {
            turnSystemPermissionBack();
        }
    }

    protected boolean isStatusTextBlack() {
        return true;
    }

    protected void registerEventBus() {
        // The check stops a second register call for the same activity, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so events stop reaching this activity while it is
        // torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();

        // The dialogs are cancelled and their references dropped so they do not outlive the
        // activity window.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    // 退出的动画 相反
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the back animation replaces the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    public void showLoading(String title) {
        // Any earlier loading dialog is dismissed first, so hideLoading always reaches the one shown.
        hideLoading();
        loadingDialog = null;
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(title).create();

        loadingDialog.show();
    }

    protected void showLoadingC(String title) {
        hideLoading();
        loadingDialog = null;
        // Same as showLoading, except that create is called with false.
        loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(title).create(false);
        loadingDialog.show();
    }


    public void hideLoading() {
        // Only dismisses; the reference is kept until the next show call replaces it or onDestroy
        // clears it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showErrorTip(View view, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL).setTipWord(msg).create();
        tipDialog.show();
        // An earlier tip is closed before this one shows. The delayed dismiss runs on the given
        // view's queue and closes whichever tip is current at that moment.
        view.postDelayed(this::dismissTip, TIP_DURATION);
    }

    protected void showSuccessTip(View view, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS).setTipWord(msg).create();
        tipDialog.show();
        view.postDelayed(this::dismissTip, TIP_DURATION);
    }

    protected void showNormalTip(View view, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO).setTipWord(msg).create();
        tipDialog.show();
        view.postDelayed(this::dismissTip, TIP_DURATION);
    }

    protected void showNoIconTip(View view, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING).setTipWord(msg).create();
        tipDialog.show();
        view.postDelayed(this::dismissTip, TIP_DURATION);
    }

    private void dismissTip() {
        // The null and showing checks make the delayed dismiss do nothing when the tip was already
        // closed or was cleared in onDestroy.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

}
