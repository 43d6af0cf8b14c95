/*
 * Binds SplashActivity's single ad container, a FrameLayout, from a root view that defaults to the
 * window's decor view. unbind clears that field and throws if it is called a second time.
 */
package com.velmerex.xiake.vivo.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmerex.xiake.vivo.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // No click listeners are bound, so unlike the other bindings this one keeps no views of its
    // own.
    target.containerSplashAdView = Utils.findRequiredViewAsType(source, R.id.container_splash_ad_view, "field 'containerSplashAdView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerSplashAdView = null;
  }
}
