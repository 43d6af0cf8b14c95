/*
 * Shows a bundled HTML page in a WebView when a connectivity check passes, and otherwise shows an
 * offline placeholder that retries when tapped. A close image ends the activity. Status-bar
 * styling is set up in init and released in onDestroy.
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

public class LearnDetailActivity extends BaseActivity<RxPresenter> {

    @BindView(R.id.layout_default_offline)
    LinearLayout defaultOfflineLayout;

    @BindView(R.id.layout_learn_detail)
    LinearLayout learnDetailLayout;

    @BindView(R.id.status_bar)
    View statusBar;

    @BindView(R.id.webView_to_desk_top_detail)
    WebView detailView;

    @Override
    protected void init() {
        // Dark status-bar icons are used, with statusBar as the spacer view. The matching destroy
        // call is in onDestroy.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(statusBar).init();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_learn_detail;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected RxPresenter createPresenter() {
        return new RxPresenter();
    }

    @OnClick(R.id.layout_default_offline)
    public void onDefaultOffline() {
        // Reruns the network check, so the page appears once connectivity returns.
        showView();
    }

    @OnClick(R.id.img_finish)
    public void _finish() {
        this.finish();
    }

    @Override
    protected void showView() {
        // Exactly one of the two layouts is visible after each call. The WebView loads only when
        // the check passes; otherwise its content is left as it was.
        if (!HttpUtil.isNetworking(this)) {
            defaultOfflineLayout.setVisibility(View.VISIBLE);
            learnDetailLayout.setVisibility(View.GONE);
        } else {
            defaultOfflineLayout.setVisibility(View.GONE);
            learnDetailLayout.setVisibility(View.VISIBLE);
            // The page comes from the app's packaged assets folder, not from the network.
            detailView.loadUrl("file:///android_asset/todesktopdetail.html");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

}
