/*
 * Connects AdviceActivity to its layout. The constructor finds the top bar, both text fields and
 * the submit button under a root view and sends button clicks to onViewClick. unbind later clears
 * those references and the click listener, and it must run at most once, because a second call
 * throws.
 */
package com.ai.moving.mobile.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shdwied.dfdsda.R;

public class AdviceActivity_ViewBinding implements Unbinder {
  private AdviceActivity target;

  private View btnSubmit;

  public AdviceActivity_ViewBinding(AdviceActivity target) {
    // Uses the activity's window decor view as the root, so the content view must already be set
    // for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, com.ai.moving.mobile.R.id.etContent, "field 'etContent'", EditText.class);
    target.etContent2 = Utils.findRequiredViewAsType(source, com.ai.moving.mobile.R.id.etContent2, "field 'etContent2'", EditText.class);
    view = Utils.findRequiredView(source, com.ai.moving.mobile.R.id.btnSubmit, "method 'onViewClick'");
    btnSubmit = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap leads to a single
    // onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.etContent = null;
    target.etContent2 = null;

    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
