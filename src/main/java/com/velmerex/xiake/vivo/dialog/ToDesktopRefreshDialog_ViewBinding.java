/*
 * Attaches debounced click listeners to ToDesktopRefreshDialog's three action views. Each one
 * forwards to onClick, which dispatches by id. Each view is held in a field so unbind can remove
 * its listener and drop the reference.
 */
package com.velmerex.xiake.vivo.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmerex.xiake.vivo.R;

public class ToDesktopRefreshDialog_ViewBinding implements Unbinder {
  private ToDesktopRefreshDialog target;

  private View view2131231378;

  private View view2131231374;

  private View view2131231595;

  /**
   * Binds against the dialog window's decor view, so the content view must be set first.
   */
  public ToDesktopRefreshDialog_ViewBinding(ToDesktopRefreshDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToDesktopRefreshDialog_ViewBinding(final ToDesktopRefreshDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so the layout must contain all three ids.
    view = Utils.findRequiredView(source, R.id.layout_to_desktop, "method 'onClick'");
    view2131231378 = view;
    // The debounce drops a second click that arrives before the reset after the first has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_reload, "method 'onClick'");
    view2131231374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_cancel, "method 'onClick'");
    view2131231595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToDesktopRefreshDialog target = this.target;
    // target is nulled first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed in the order the views were bound, and each field is cleared after its
    // listener is removed.
    view2131231378.setOnClickListener(null);
    view2131231378 = null;
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
    view2131231595.setOnClickListener(null);
    view2131231595 = null;
  }
}
