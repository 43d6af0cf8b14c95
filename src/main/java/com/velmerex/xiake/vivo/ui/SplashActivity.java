/*
 * Runs the launch screen. On first launch it shows a privacy prompt and holds off ads. After the
 * user confirms, or on any later launch, it loads a vivo splash ad into a container and moves to
 * MainActivity when the ad fails, is skipped or times out. The FIRST_ENTER preference, which reads
 * as true when unset, decides whether init loads the ad and whether showView and onAdReady display
 * it. The ad listener updates adView and isShow, which showAd and the back button rely on.
 */
package com.velmerex.xiake.vivo.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.velmerex.xiake.vivo.R;
import com.velmerex.xiake.vivo.base.BaseActivity;
import com.velmerex.xiake.vivo.factory.DialogFactory;
import com.velmerex.xiake.vivo.listener.OnDialogCancelClickListener;
import com.velmerex.xiake.vivo.listener.OnDialogConfirmClickListener;
import com.velmerex.xiake.vivo.mvp.SplashPresenter;
import com.velmerex.xiake.vivo.mvp.SplashView;
import com.velmerex.xiake.vivo.util.AppUtil;
import com.velmerex.xiake.vivo.util.LogUtil;
import com.velmerex.xiake.vivo.util.SPUtil;
import com.velmerex.xiake.vivo.util.UIUtil;

/**
 * 开屏广告页面：activity_splash
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView, OnDialogConfirmClickListener, OnDialogCancelClickListener {

    @BindView(R.id.container_splash_ad_view)
    FrameLayout containerSplashAdView;

    private AdParams adParams;
    private UnifiedVivoSplashAd splashAd;
    private View adView;
    /**
     * True from onAdShow until skip or time-over; while it is true the back button is ignored.
     */
    private boolean isShow;

    @Override
    protected int initContentView() {
        return R.layout.activity_splash;
    }

    @Override
    protected void init() {
        initPortraitParams();
        // An unset FIRST_ENTER reads as true, so a fresh install loads no ad here and waits for
        // onDialogConfirm to start one.
        boolean firstEnter = (boolean) SPUtil.getInstance().getData("FIRST_ENTER", true);
        if (!firstEnter) loadAd();
    }

    @Override
    protected void initListener() {

    }

    private void initPortraitParams() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_VIVO_SPLASH_POSITION_ID");
        builder.setFetchTimeout(3);
        builder.setAppTitle("侠客传说");
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "release"));
        builder.setSplashOrientation(1);//竖屏
        adParams = builder.build();
    }

    private void loadAd() {
        LogUtil.i("开屏广告 loadAd()");
        // Destroying any earlier ad object first means a repeated loadAd leaves only one live ad,
        // and loadAd also rebuilds adParams each time.
        if (null != splashAd) splashAd.destroy();
        initPortraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    private void showAd() {
        LogUtil.i("开屏广告 showAd()");
        // showView can run before the ad is ready; adView is then still null, nothing happens
        // here, and onAdReady shows the ad later.
        if (null != adView) {
            LogUtil.i("开屏广告 null != adView");
            containerSplashAdView.setVisibility(View.VISIBLE);
            // Clearing the container first keeps a second showAd call, from showView and from
            // onAdReady, from adding the same view twice.
            containerSplashAdView.removeAllViews();
            containerSplashAdView.addView(adView);
        }
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this, this);
    }

    @Override
    protected void showView() {
        boolean firstEnter = (boolean) SPUtil.getInstance().getData("FIRST_ENTER", true);
        if (firstEnter) {
            DialogFactory.showWarmPromptDialog(this, this, this);
        } else {
            showAd();
        }
    }

    private void gotoHomeUI() {
        UIUtil.openUIFinish(SplashActivity.this, MainActivity.class);
    }

    private final UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            isShow = true;
            LogUtil.i("开屏广告 onAdShow()");
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            LogUtil.i("开屏广告 onAdFailed() adError: " + adError.toString());
            // A failed ad sends the user straight on to the main screen, so the splash does not
            // stall waiting for an ad.
            gotoHomeUI();
        }

        @Override
        public void onAdReady(View view) {
            adView = view;
            LogUtil.i("开屏广告 onAdReady()");
            // The flag is read again because the ad can arrive after the prompt; the ad is placed
            // on screen only once FIRST_ENTER is false.
            boolean firstEnter = (boolean) SPUtil.getInstance().getData("FIRST_ENTER", true);
            if (!firstEnter) showAd();
        }

        @Override
        public void onAdClick() {
            LogUtil.i("开屏广告 onAdClick()");
        }

        @Override
        public void onAdSkip() {
            LogUtil.i("开屏广告 onAdSkip()");
            isShow = false;
            if (null != adView) {
                adView.setVisibility(View.GONE);
                containerSplashAdView.removeView(adView);
                containerSplashAdView.setVisibility(View.GONE);
                adView = null;
            }
            gotoHomeUI();
        }

        @Override
        public void onAdTimeOver() {
            LogUtil.i("开屏广告 onAdTimeOver()");
            isShow = false;
            if (null != adView) {
                adView.setVisibility(View.GONE);
                containerSplashAdView.removeView(adView);
                containerSplashAdView.setVisibility(View.GONE);
                adView = null;
            }
            gotoHomeUI();
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != splashAd) splashAd.destroy();
    }

    @Override
    public void onBackPressed() {
        // While the ad is on screen, back is swallowed, so the user leaves only through skip,
        // time-over or failure.
        if (!isShow) super.onBackPressed();
    }

    @Override
    public void showResult(String content) {

    }

    @Override
    public void onDialogConfirm(int position) {

    }

    @Override
    public void onDialogConfirm(String content) {

    }

    @Override
    public void onDialogConfirm() {
        // Umeng is initialised only after consent. FIRST_ENTER is set to false before loadAd, so
        // when onAdReady reads it again the new ad is shown.
        VivoUnionSDK.onPrivacyAgreed(this);
        initUApp();
        SPUtil.getInstance().putData("IS_PASS_PRIVACY",true);
        SPUtil.getInstance().putData("FIRST_ENTER", false);
        DialogFactory.dismissWarmPromptDialog();
        loadAd();
    }

    private void initUApp() {
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", AppUtil.getChannelName(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
    }

    @Override
    public void onDialogCancel() {
        DialogFactory.dismissWarmPromptDialog();
    }
}
