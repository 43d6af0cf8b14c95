/*
 * Connects MainActivity to its layout. The constructor finds the game RecyclerView and the
 * settings image and routes the image's clicks to onSetting. unbind clears these references, and
 * BaseActivity.onDestroy is what calls it.
 */
package com.velmerex.xiake.vivo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmerex.xiake.vivo.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f06003a;

  public MainActivity_ViewBinding(MainActivity target) {
    // Views are looked up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.gameView = Utils.findRequiredViewAsType(source, R.id.recyclerView_game, "field 'gameView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onSetting'");
    view7f06003a = view;
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetting();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameView = null;

    view7f06003a.setOnClickListener(null);
    view7f06003a = null;
  }
}
