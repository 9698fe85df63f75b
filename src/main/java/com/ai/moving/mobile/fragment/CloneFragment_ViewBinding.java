/*
 * Wires CloneFragment's views. The constructor finds the required fl_feed frame and both buttons
 * in the source view and routes their clicks to onClick. It keeps the two button views so unbind
 * can detach their listeners. unbind can succeed only once and throws on a second call.
 */
package com.ai.moving.mobile.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shdwied.dfdsda.R;

public class CloneFragment_ViewBinding implements Unbinder {
  private CloneFragment target;

  private View qibNewView;

  private View qibOldView;

  public CloneFragment_ViewBinding(final CloneFragment target, View source) {
    this.target = target;

    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    View view;
    // findRequiredView throws if the id is absent from the layout; the text passed in names the
    // bound method for that message.
    view = Utils.findRequiredView(source, com.ai.moving.mobile.R.id.qib_new, "method 'onClick'");
    qibNewView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap starts one ad, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ai.moving.mobile.R.id.qib_old, "method 'onClick'");
    qibOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloneFragment target = this.target;
    // target doubles as the bound flag, and clearing it next makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFeed = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call back
    // into the fragment.
    qibNewView.setOnClickListener(null);
    qibNewView = null;
    qibOldView.setOnClickListener(null);
    qibOldView = null;
  }
}
