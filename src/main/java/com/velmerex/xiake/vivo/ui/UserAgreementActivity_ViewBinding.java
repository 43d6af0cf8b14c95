/*
 * Binds UserAgreementActivity's offline layout, agreement layout, status-bar view and WebView from
 * a root view. Clicks on the offline layout go to onDefaultOffline and clicks on img_finish go to
 * _finish. Both clickable views are retained so unbind can detach their listeners after nulling
 * the activity's fields; calling unbind twice throws.
 */
package com.velmerex.xiake.vivo.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmerex.xiake.vivo.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  /**
   * view7f080287 and view7f0800dd keep the offline layout and the img_finish view, the only two
   * views given listeners here.
   */
  private View view7f080287;

  private View view7f0800dd;

  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    View view;
    // The offline layout is looked up once and serves as both the cast field and the click source;
    // if the id is absent, this description appears in the thrown error.
    view = Utils.findRequiredView(source, R.id.layout_default_offline, "field 'defaultOfflineLayout' and method 'onDefaultOffline'");
    target.defaultOfflineLayout = Utils.castView(view, R.id.layout_default_offline, "field 'defaultOfflineLayout'", LinearLayout.class);
    view7f080287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDefaultOffline();
      }
    });
    target.userAgreementLayout = Utils.findRequiredViewAsType(source, R.id.layout_user_agreement, "field 'userAgreementLayout'", LinearLayout.class);
    // statusBar is bound as a plain View, so no cast is applied.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.agreementView = Utils.findRequiredViewAsType(source, R.id.webView_user_agreement, "field 'agreementView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "method '_finish'");
    view7f0800dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target._finish();
      }
    });
  }

  @Override
  public void unbind() {
    UserAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultOfflineLayout = null;
    target.userAgreementLayout = null;
    target.statusBar = null;
    target.agreementView = null;

    view7f080287.setOnClickListener(null);
    view7f080287 = null;
    view7f0800dd.setOnClickListener(null);
    view7f0800dd = null;
  }
}
