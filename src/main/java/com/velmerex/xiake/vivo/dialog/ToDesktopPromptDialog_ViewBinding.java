/*
 * Connects ToDesktopPromptDialog's two text views to its onClick through debounced listeners. It
 * keeps each view so unbind can remove the listener. unbind may run only once.
 */
package com.velmerex.xiake.vivo.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmerex.xiake.vivo.R;

public class ToDesktopPromptDialog_ViewBinding implements Unbinder {
  private ToDesktopPromptDialog target;

  private View view2131231602;

  private View view2131231601;

  /**
   * Uses the dialog window's decor view as the search root; the content must already be set.
   */
  public ToDesktopPromptDialog_ViewBinding(ToDesktopPromptDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToDesktopPromptDialog_ViewBinding(final ToDesktopPromptDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_no_more_alert, "method 'onClick'");
    view2131231602 = view;
    // A rapid second tap is dropped until the debounce resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_learn_detail, "method 'onClick'");
    view2131231601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToDesktopPromptDialog target = this.target;
    // Clearing target first makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131231602.setOnClickListener(null);
    view2131231602 = null;
    view2131231601.setOnClickListener(null);
    view2131231601 = null;
  }
}
