/*
 * Connects DetailActivity's top bar and web view fields to views found under a root view, and
 * unbind clears them again. A second unbind call throws IllegalStateException because target is
 * already null.
 */
package com.ai.moving.mobile.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.moving.mobile.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shdwied.dfdsda.R;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  public DetailActivity_ViewBinding(DetailActivity target) {
    // Looks the views up under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, com.ai.moving.mobile.R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets a repeated unbind be detected.
    this.target = null;

    target.topBar = null;
    target.webView = null;
  }
}
