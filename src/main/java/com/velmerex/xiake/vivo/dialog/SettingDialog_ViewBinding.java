/*
 * Connects SettingDialog to its layout. It finds the switch ImageView, stores it in switchStatus,
 * and puts debounced click listeners on five ids that all forward to onClick. Each found view is
 * kept in a field so unbind can remove its listener and drop the reference. Build it after the
 * dialog's content view is set, and call unbind no more than once.
 */
package com.velmerex.xiake.vivo.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmerex.xiake.vivo.R;

public class SettingDialog_ViewBinding implements Unbinder {
  private SettingDialog target;

  private View view2131230948;

  private View view2131230946;

  private View view2131230945;

  private View view2131230947;

  private View view2131230949;

  /**
   * Searches from the dialog window's decor view, so the window must exist and its content must
   * already be attached.
   */
  public SettingDialog_ViewBinding(SettingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingDialog_ViewBinding(final SettingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // what was expected in that error.
    view = Utils.findRequiredView(source, R.id.img_setting_switch, "field 'switchStatus' and method 'onClick'");
    // One view serves both as the switchStatus field and as a click target, so it is cast once and
    // reused.
    target.switchStatus = Utils.castView(view, R.id.img_setting_switch, "field 'switchStatus'", ImageView.class);
    view2131230948 = view;
    // DebouncingOnClickListener ignores a further click that arrives before its posted reset has
    // run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting_inside, "method 'onClick'");
    view2131230946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting_close, "method 'onClick'");
    view2131230945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting_privacy_policy, "method 'onClick'");
    view2131230947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting_user_agreement, "method 'onClick'");
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingDialog target = this.target;
    // The target is cleared first, so a second unbind throws here instead of working on fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchStatus = null;

    // Removing the listener before dropping the view stops the views from keeping callbacks into
    // the dialog.
    view2131230948.setOnClickListener(null);
    view2131230948 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131230945.setOnClickListener(null);
    view2131230945 = null;
    view2131230947.setOnClickListener(null);
    view2131230947 = null;
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
  }
}
