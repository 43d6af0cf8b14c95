/*
 * Shows the privacy policy in a WebView when the device has a network, and otherwise an offline
 * layout that the user can tap to retry; a close button finishes the screen. Each call to showView
 * picks between the two layouts, and onDestroy releases the status-bar styling set in init.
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
import com.velmerex.xiake.vivo.util.AlgorithmUtil;
import com.velmerex.xiake.vivo.util.HttpUtil;

public class PrivacyPolicyActivity extends BaseActivity<RxPresenter> {

    @BindView(R.id.layout_default_offline)
    LinearLayout defaultOfflineLayout;
    @BindView(R.id.layout_privacy_policy)
    LinearLayout privacyPolicyLayout;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.webView_privacy_policy)
    WebView privacyPolicyView;

    @Override
    protected int initContentView() {
        return R.layout.activity_privacy_policy;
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
     * Tapping the offline placeholder reruns showView, which checks connectivity again and loads
     * the page if a network is now up.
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
        if (!HttpUtil.isNetworking(this)){
            defaultOfflineLayout.setVisibility(View.VISIBLE);
            privacyPolicyLayout.setVisibility(View.GONE);
        } else {
            defaultOfflineLayout.setVisibility(View.GONE);
            privacyPolicyLayout.setVisibility(View.VISIBLE);
            // The page address is the result of AlgorithmUtil.decrypt applied to this string, and
            // the page is loaded again on every showView that finds a network.
            privacyPolicyView.loadUrl(AlgorithmUtil.decrypt("aHR0cDovL3d3dy55aXR1b2dhbWUuY29tL3ByaXZhY3kvUHJpdmFjeV94a2NzLmh0bWw="));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state that init set up for this activity.
        ImmersionBar.with(this).destroy();
    }
}
