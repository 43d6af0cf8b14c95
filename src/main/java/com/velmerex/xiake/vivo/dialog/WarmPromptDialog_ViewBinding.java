/*
 * Binds WarmPromptDialog's four text fields and wires the disagree and agree views, through
 * debounced listeners, to methods of the same name. The clickable views are kept in fields so
 * unbind can remove their listeners. unbind also nulls the four text fields, and it may run only
 * once.
 */
package com.velmerex.xiake.vivo.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmerex.xiake.vivo.R;

public class WarmPromptDialog_ViewBinding implements Unbinder {
  private WarmPromptDialog target;

  private View view2131231597;

  private View view2131231594;

  /**
   * Searches the dialog window's decor view, so the content must already be set.
   */
  public WarmPromptDialog_ViewBinding(WarmPromptDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WarmPromptDialog_ViewBinding(final WarmPromptDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or its view is not a TextView.
    target.promptContentUp = Utils.findRequiredViewAsType(source, R.id.text_prompt_content_up, "field 'promptContentUp'", TextView.class);
    target.promptContentCenter = Utils.findRequiredViewAsType(source, R.id.text_prompt_content_center, "field 'promptContentCenter'", TextView.class);
    target.promptContentDown = Utils.findRequiredViewAsType(source, R.id.text_prompt_content_down, "field 'promptContentDown'", TextView.class);
    target.promptContentBottom = Utils.findRequiredViewAsType(source, R.id.text_prompt_content_bottom, "field 'promptContentBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_disagree, "method 'disagree'");
    view2131231597 = view;
    // A quick repeat tap is ignored until the debounce resets, so agree or disagree fires once per
    // tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disagree();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_agree, "method 'agree'");
    view2131231594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
  }

  @Override
  public void unbind() {
    WarmPromptDialog target = this.target;
    // Since target is cleared first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promptContentUp = null;
    target.promptContentCenter = null;
    target.promptContentDown = null;
    target.promptContentBottom = null;

    // Each listener is detached before its field is cleared, which breaks the views' references
    // back to the dialog.
    view2131231597.setOnClickListener(null);
    view2131231597 = null;
    view2131231594.setOnClickListener(null);
    view2131231594 = null;
  }
}
