/*
 * Wires a PlayingGameActivity to its layout. The constructor looks up each required view under a
 * root view and stores it in the activity's fields. It routes clicks on the offline layout,
 * img_more and img_exit to the activity's single onClick. Those three clicked views are also kept
 * in this object so unbind can detach their listeners; unbind then clears the activity's fields
 * and works only once.
 */
package com.velmerex.xiake.vivo.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmerex.xiake.vivo.R;

public class PlayingGameActivity_ViewBinding implements Unbinder {
  private PlayingGameActivity target;

  /**
   * Holds the R.id.layout_default_offline view so unbind can remove its click listener;
   * view7f0800dc and view7f0800e0 do the same for img_exit and img_more.
   */
  private View view7f080287;

  private View view7f0800dc;

  private View view7f0800e0;

  public PlayingGameActivity_ViewBinding(PlayingGameActivity target) {
    // With no explicit root, every lookup searches the window's decor view, which covers the whole
    // activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public PlayingGameActivity_ViewBinding(final PlayingGameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing a
    // bound view fails here rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.layout_default_offline, "field 'defaultOfflineLayout' and method 'onClick'");
    target.defaultOfflineLayout = Utils.castView(view, R.id.layout_default_offline, "field 'defaultOfflineLayout'", LinearLayout.class);
    view7f080287 = view;
    // All three listeners call the same onClick and pass the clicked view, so the activity has to
    // tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.playingLayout = Utils.findRequiredViewAsType(source, R.id.layout_playing_game, "field 'playingLayout'", RelativeLayout.class);
    target.playingView = Utils.findRequiredViewAsType(source, R.id.webView_playing_game, "field 'playingView'", WebView.class);
    target.flBannerContainer = Utils.findRequiredViewAsType(source, R.id.layout_banner_container, "field 'flBannerContainer'", FrameLayout.class);
    target.flNativeContainer = Utils.findRequiredViewAsType(source, R.id.layout_native_container, "field 'flNativeContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_more, "method 'onClick'");
    view7f0800e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_exit, "method 'onClick'");
    view7f0800dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PlayingGameActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultOfflineLayout = null;
    target.playingLayout = null;
    target.playingView = null;
    target.flBannerContainer = null;
    target.flNativeContainer = null;

    view7f080287.setOnClickListener(null);
    view7f080287 = null;
    view7f0800e0.setOnClickListener(null);
    view7f0800e0 = null;
    view7f0800dc.setOnClickListener(null);
    view7f0800dc = null;
  }
}
