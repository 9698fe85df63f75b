/*
 * Finds NewsFragment's four required views (top bar, grid, feed frame and banner) in the source
 * view and assigns them to its fields. No listeners are attached, because the fragment sets its
 * own in init. unbind nulls the fields and throws if it is called again.
 */
package com.ai.moving.mobile.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shdwied.dfdsda.R;
import com.youth.banner.Banner;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    // The banner id comes from a different R class than the other three; both must resolve to ids
    // present in the inflated layout, or findRequiredViewAsType throws.
    target.banner = Utils.findRequiredViewAsType(source, com.ai.moving.mobile.R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rv = null;
    target.flFeed = null;
    target.banner = null;
  }
}
