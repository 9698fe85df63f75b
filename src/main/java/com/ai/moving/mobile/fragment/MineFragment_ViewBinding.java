/*
 * Wires MineFragment's views. The constructor finds the required top bar, feed frame, notice icon
 * and provider text in the source view and assigns them to the fragment's fields. It also routes
 * clicks from five views to viewClick through debouncing listeners. Each clickable view is kept
 * here so unbind can clear its field references, detach the listeners, and throw if it runs a
 * second time.
 */
package com.ai.moving.mobile.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shdwied.dfdsda.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View qibUserNoticeView;

  private View tvProviderView;

  private View qibAdviceView;

  private View qibPrivateView;

  private View qibUserView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // qib_user_notice is both a field and a click target. It is found once, cast to ImageView for
    // the field, and kept in qibUserNoticeView for unbinding.
    view = Utils.findRequiredView(source, com.ai.moving.mobile.R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    target.qib_user_notice = Utils.castView(view, com.ai.moving.mobile.R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    qibUserNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // fl_feed is only a field, so it is found and cast in one step with no listener.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    // tv_provider is handled like the notice icon: cast to TextView for the field and kept for
    // unbinding.
    view = Utils.findRequiredView(source, com.ai.moving.mobile.R.id.tv_provider, "field 'tvProvider' and method 'viewClick'");
    target.tvProvider = Utils.castView(view, com.ai.moving.mobile.R.id.tv_provider, "field 'tvProvider'", TextView.class);
    tvProviderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // qib_advice, qib_private and qib_user have no fragment fields. Only their views are held here
    // so their listeners can be removed later.
    view = Utils.findRequiredView(source, com.ai.moving.mobile.R.id.qib_advice, "method 'viewClick'");
    qibAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ai.moving.mobile.R.id.qib_private, "method 'viewClick'");
    qibPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ai.moving.mobile.R.id.qib_user, "method 'viewClick'");
    qibUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four fragment fields are cleared first; then each of the five stored views loses its
    // listener and its reference.
    target.topBar = null;
    target.qib_user_notice = null;
    target.flFeed = null;
    target.tvProvider = null;

    qibUserNoticeView.setOnClickListener(null);
    qibUserNoticeView = null;
    tvProviderView.setOnClickListener(null);
    tvProviderView = null;
    qibAdviceView.setOnClickListener(null);
    qibAdviceView = null;
    qibPrivateView.setOnClickListener(null);
    qibPrivateView = null;
    qibUserView.setOnClickListener(null);
    qibUserView = null;
  }
}
