/*
 * Binds ToolFragment's fl_feed frame and routes clicks on qib1, qib2 and qib3 to onClick through
 * debouncing listeners. Each button view is kept so unbind can detach it. unbind nulls the field,
 * drops the listeners and references, and throws if the bindings were already cleared.
 */
package com.ai.moving.mobile.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shdwied.dfdsda.R;

public class ToolFragment_ViewBinding implements Unbinder {
  private ToolFragment target;

  private View qib1View;

  private View qib2View;

  private View qib3View;

  public ToolFragment_ViewBinding(final ToolFragment target, View source) {
    this.target = target;

    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, naming onClick in the message.
    // The same View local is reused for each button in turn.
    view = Utils.findRequiredView(source, com.ai.moving.mobile.R.id.qib1, "method 'onClick'");
    qib1View = view;
    // The debouncing listener ignores a click that arrives before the previous one is handled, so
    // a double tap does not queue two ads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ai.moving.mobile.R.id.qib2, "method 'onClick'");
    qib2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ai.moving.mobile.R.id.qib3, "method 'onClick'");
    qib3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target acts as the bound flag; clearing it makes a second unbind throw above.
    this.target = null;

    target.flFeed = null;

    // Removing each listener stops the buttons from calling back into a fragment whose views are
    // being released.
    qib1View.setOnClickListener(null);
    qib1View = null;
    qib2View.setOnClickListener(null);
    qib2View = null;
    qib3View.setOnClickListener(null);
    qib3View = null;
  }
}
