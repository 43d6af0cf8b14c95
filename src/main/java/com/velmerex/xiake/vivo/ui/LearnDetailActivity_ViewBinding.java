/*
 * Connects LearnDetailActivity's annotated fields and click methods to the views in its layout,
 * and undoes that on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up each required view by id, casts it where a type is needed, and
 * attaches debounced listeners that call onDefaultOffline and _finish. The two clicked views are
 * kept in fields so unbind can detach their listeners.
 */
package com.velmerex.xiake.vivo.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmerex.xiake.vivo.R;

public class LearnDetailActivity_ViewBinding implements Unbinder {
  private LearnDetailActivity target;

  private View view2131231367;

  private View view2131230941;

  public LearnDetailActivity_ViewBinding(LearnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LearnDetailActivity_ViewBinding(final LearnDetailActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both a field and a method because this one view backs
    // defaultOfflineLayout and also triggers onDefaultOffline.
    view = Utils.findRequiredView(source, R.id.layout_default_offline, "field 'defaultOfflineLayout' and method 'onDefaultOffline'");
    target.defaultOfflineLayout = Utils.castView(view, R.id.layout_default_offline, "field 'defaultOfflineLayout'", LinearLayout.class);
    view2131231367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDefaultOffline();
      }
    });
    target.learnDetailLayout = Utils.findRequiredViewAsType(source, R.id.layout_learn_detail, "field 'learnDetailLayout'", LinearLayout.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.detailView = Utils.findRequiredViewAsType(source, R.id.webView_to_desk_top_detail, "field 'detailView'", WebView.class);
    // This view has no field of its own and is only used for the _finish click.
    view = Utils.findRequiredView(source, R.id.img_finish, "method '_finish'");
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target._finish();
      }
    });
  }

  @Override
  public void unbind() {
    LearnDetailActivity target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultOfflineLayout = null;
    target.learnDetailLayout = null;
    target.statusBar = null;
    target.detailView = null;

    // Detaching the listeners drops the anonymous classes' captured reference to target, so these
    // views no longer keep the activity reachable.
    view2131231367.setOnClickListener(null);
    view2131231367 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
  }
}
