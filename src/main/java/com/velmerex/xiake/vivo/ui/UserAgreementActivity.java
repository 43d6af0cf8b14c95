/*
 * Shows the user agreement in a WebView when a network is available, loading the page from the
 * app's assets, and otherwise shows an offline layout that retries on tap. Each time showView runs
 * it switches between the two layouts, and the close button simply finishes the activity.
 */
package com.velmerex.xiake.vivo.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.velmerex.xiake.vivo.R;
import com.velmerex.xiake.vivo.base.BaseActivity;
import com.velmerex.xiake.vivo.base.RxPresenter;
import com.velmerex.xiake.vivo.util.HttpUtil;

public class UserAgreementActivity extends BaseActivity<RxPresenter> {

    @BindView(R.id.layout_default_offline)
    LinearLayout defaultOfflineLayout;
    @BindView(R.id.layout_user_agreement)
    LinearLayout userAgreementLayout;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.webView_user_agreement)
    WebView agreementView;

    @Override
    protected int initContentView() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(statusBar).init();
    }

    @Override
    protected RxPresenter createPresenter() {
        return new RxPresenter();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Tapping the offline placeholder reruns showView to retry the connectivity check.
     */
    @OnClick(R.id.layout_default_offline)
    public void onDefaultOffline(){
        showView();
    }

    @OnClick(R.id.img_finish)
    public void _finish(){
        finish();
    }

    @Override
    protected void showView() {
        // The network check decides which layout is shown, even though the page it loads is read
        // from the app's assets.
        if (!HttpUtil.isNetworking(this)){
            defaultOfflineLayout.setVisibility(View.VISIBLE);
            userAgreementLayout.setVisibility(View.GONE);
        } else {
            defaultOfflineLayout.setVisibility(View.GONE);
            userAgreementLayout.setVisibility(View.VISIBLE);
            agreementView.loadUrl("file:///android_asset/useragreement.html");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status-bar styling applied in init.
        ImmersionBar.with(this).destroy();
    }
}
