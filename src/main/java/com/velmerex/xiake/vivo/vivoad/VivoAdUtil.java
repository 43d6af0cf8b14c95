/*
 * Wraps the ad SDK's reward video, interstitial, interstitial video, native express and banner ads
 * in static fields and static methods. Each kind follows the same order: an init method stores the
 * activity and builds AdParams, a load method creates a new SDK ad object wired to a shared
 * listener, and the listeners then show, attach or reload the ad. The reward video shows on ready
 * only when a flag asks for it and reloads after close, the interstitial shows on ready, and the
 * interstitial video shows once its video is cached. The native view is placed into its container
 * on ready, while the banner view is only stored and is attached later by showBannerAd, which may
 * instead hide the container based on the saved user record. Every kind shares one activity field,
 * so the most recent init call decides which activity all later loads and shows use.
 */
package com.velmerex.xiake.vivo.vivoad;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.velmerex.xiake.vivo.entity.UserEntity;
import com.velmerex.xiake.vivo.listener.OnRewardVideoAdListener;
import com.velmerex.xiake.vivo.util.AppUtil;
import com.velmerex.xiake.vivo.util.LogUtil;
import com.velmerex.xiake.vivo.util.SPUtil;

/**
 * Description：广告的工具类
 */
public class VivoAdUtil {

    /**
     * Each init method overwrites this, so loads and shows for every ad kind use whichever
     * activity was passed in last.
     */
    public static Activity activity;

    //激励视频广告
    public static AdParams rewardVideoAdParams;
    public static UnifiedVivoRewardVideoAd rewardVideoAd;
    public static OnRewardVideoAdListener onRewardVideoAdListener;
    /**
     * When true, the next onAdReady shows the reward video at once and clears the flag. Nothing in
     * this class sets it, so callers set it before loadRewardVideoAd to get load-then-show.
     */
    public static boolean isRewardVideoAdLoadAndShow = false;
    /**
     * Handed to every reward video ad that loadRewardVideoAd creates, and forwards close and
     * reward-verify to onRewardVideoAdListener.
     */
    public static UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {

        @Override
        public void onAdReady() {
            LogUtil.i("激励视频广告 onAdReady()");
            //需要加载后立即播放时，在就绪后展示
            if (isRewardVideoAdLoadAndShow) {
                showRewardVideoAd();
                // Cleared after showing, so a later reload, such as the one after close, only
                // preloads and does not pop up again.
                isRewardVideoAdLoadAndShow = false;
            }
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            LogUtil.i("激励视频广告 onAdFailed()");
        }

        @Override
        public void onAdClick() {
            LogUtil.i("激励视频广告 onAdClick()");
        }

        @Override
        public void onAdShow() {
            LogUtil.i("激励视频广告 onAdShow()");
        }

        @Override
        public void onAdClose() {
            LogUtil.i("激励视频广告 onAdClose()");
            if (onRewardVideoAdListener != null) {
                onRewardVideoAdListener.onAdClose();
            }
            // Preloads the next ad right after close, so showRewardVideoAd has a new object ready.
            // This also replaces rewardVideoAd, so the closed ad is no longer referenced here.
            loadRewardVideoAd();
        }

        @Override
        public void onRewardVerify() {
            LogUtil.i("激励视频广告 onRewardVerify()");
            if (onRewardVideoAdListener != null) {
                // Only this callback reports that the reward was earned. Close is forwarded
                // separately, so callers should grant rewards here and not in onAdClose.
                onRewardVideoAdListener.onRewardVerify();
            }
        }
    };
    /**
     * Logging only, attached to each reward video ad in loadRewardVideoAd.
     */
    public static MediaListener rewardVideoAdMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            LogUtil.i("激励视频广告 onVideoStart()");
        }

        @Override
        public void onVideoPause() {
            LogUtil.i("激励视频广告 onVideoPause()");
        }

        @Override
        public void onVideoPlay() {
            LogUtil.i("激励视频广告 onVideoPlay()");
        }

        @Override
        public void onVideoError(VivoAdError adError) {
            LogUtil.i("激励视频广告 onVideoError() " + "adError: " + adError.getMsg());
        }

        @Override
        public void onVideoCompletion() {
            LogUtil.i("激励视频广告 onVideoCompletion()");
        }

        @Override
        public void onVideoCached() {
            LogUtil.i("激励视频广告 onVideoCached()");
        }
    };

    /**
     * 初始化激励视频广告的参数
     * @param activity
     */
    public static void initRewardVideoAdParams(Activity activity, OnRewardVideoAdListener videoAdListener) {
        // Must run before loadRewardVideoAd, which reads both activity and rewardVideoAdParams.
        VivoAdUtil.activity = activity;
        VivoAdUtil.onRewardVideoAdListener = videoAdListener;
        AdParams.Builder builder = new AdParams.Builder("YOUR_REWARD_VIDEO_AD_POS_ID");
        // The same back URL info is built for the reward params and for both interstitial params,
        // while the native and banner params set none.
        BackUrlInfo backurlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "release");
        builder.setBackUrlInfo(backurlInfo);
        rewardVideoAdParams = builder.build();
    }

    public static void loadRewardVideoAd() {
        // Each call builds a new ad object with the shared listener and replaces the previous
        // reference.
        rewardVideoAd = new UnifiedVivoRewardVideoAd(activity, rewardVideoAdParams, rewardVideoAdListener);
        //广告播放过程中，视频的播放回调
        rewardVideoAd.setMediaListener(rewardVideoAdMediaListener);
        //广告以默认值加载
        rewardVideoAd.loadAd();
    }

    /**
     * 展示激励视频广告素材
     */
    public static void showRewardVideoAd() {
        // Does nothing until loadRewardVideoAd has run at least once.
        if (rewardVideoAd != null) {
            rewardVideoAd.showAd(activity);
        }
    }

    //插屏广告
    public static AdParams interstitialAdParams;
    public static UnifiedVivoInterstitialAd interstitialAd;
    /**
     * Shows each interstitial as soon as it is ready, so loadInterstitialAd acts as load-and-show.
     * Nothing reloads it after close.
     */
    public static UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {

        @Override
        public void onAdReady() {
            LogUtil.i("插屏广告 onAdReady()");
            showInterstitialAd();
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            LogUtil.i("插屏广告 onAdFailed() " + "adError: " + adError.getMsg());
        }

        @Override
        public void onAdClick() {
            LogUtil.i("插屏广告 onAdClick()");
        }

        @Override
        public void onAdShow() {
            LogUtil.i("插屏广告 onAdShow()");
        }

        @Override
        public void onAdClose() {
            LogUtil.i("插屏广告 onAdClose()");
        }
    };

    /**
     * 初始化插屏广告
     * @param activity
     */
    public static void initInterstitialAdParams(Activity activity) {
        // Builds both the plain and the video interstitial params, so this must run before either
        // loadInterstitialAd or loadInterstitialVideoAd.
        VivoAdUtil.activity = activity;
        //插屏广告位秘钥
        AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_AD_POS_ID");
        BackUrlInfo backurlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "release");
        builder.setBackUrlInfo(backurlInfo);
        interstitialAdParams = builder.build();

        //插屏视频广告位秘钥
        AdParams.Builder videoBuilder = new AdParams.Builder("YOUR_INTERSTITIAL_VIDEO_AD_POS_ID");
        BackUrlInfo videoBackUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "release");
        videoBuilder.setBackUrlInfo(videoBackUrlInfo);
        interstitialVideoAdParams = videoBuilder.build();
    }

    public static void loadInterstitialAd(){
        // A new object on each call, which interstitialAdListener then shows as soon as it is
        // ready.
        interstitialAd = new UnifiedVivoInterstitialAd(activity, interstitialAdParams, interstitialAdListener);
        interstitialAd.loadAd();
    }

    /**
     * 展示插屏广告
     */
    public static void showInterstitialAd() {
        LogUtil.i("showInterstitialAd()");
        // Null until the first loadInterstitialAd. This showAd takes no activity, unlike the video
        // variant.
        if (interstitialAd!=null) {
            LogUtil.i("interstitialAd is not null");
            interstitialAd.showAd();
        }
    }

    //插屏视频广告
    public static AdParams interstitialVideoAdParams;
    public static UnifiedVivoInterstitialAd interstitialVideoAd;
    /**
     * Unlike the plain interstitial listener, this one does not show the ad on ready. Display is
     * triggered by the media listener's onVideoCached instead.
     */
    public static UnifiedVivoInterstitialAdListener interstitialVideoAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            LogUtil.i("插屏视频广告 onAdReady()");
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            LogUtil.i("插屏视频广告 onAdFailed() " + "adError: " + adError.getMsg());
        }

        @Override
        public void onAdClick() {
            LogUtil.i("插屏视频广告 onAdClick()");
        }

        @Override
        public void onAdShow() {
            LogUtil.i("插屏视频广告 onAdShow()");
        }

        @Override
        public void onAdClose() {
            LogUtil.i("插屏视频广告 onAdClose()");
        }
    };
    public static MediaListener interstitialVideoAdMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            LogUtil.i("插屏视频广告 onVideoStart()");
        }

        @Override
        public void onVideoPause() {
            LogUtil.i("插屏视频广告 onVideoPause()");
        }

        @Override
        public void onVideoPlay() {
            LogUtil.i("插屏视频广告 onVideoPlay()");
        }

        @Override
        public void onVideoError(VivoAdError adError) {
            LogUtil.i("插屏视频广告 onVideoError() " + "adError: " + adError.getMsg());
        }

        @Override
        public void onVideoCompletion() {
            LogUtil.i("插屏视频广告 onVideoCompletion()");
        }

        @Override
        public void onVideoCached() {
            LogUtil.i("插屏视频广告 onVideoCached()");
            // Video interstitials are shown from the cached callback rather than from onAdReady,
            // so display waits until the SDK reports the video as cached.
            showInterstitialVideoAd();
        }
    };

    public static void loadInterstitialVideoAd(){
        interstitialVideoAd = new UnifiedVivoInterstitialAd(activity, interstitialVideoAdParams, interstitialVideoAdListener);
        //设置广告播放过程中的回调
        interstitialVideoAd.setMediaListener(interstitialVideoAdMediaListener);
        // This kind calls loadVideoAd rather than loadAd, and its display is driven by
        // onVideoCached.
        interstitialVideoAd.loadVideoAd();
    }

    /**
     * 展示插屏视频广告
     */
    public static void showInterstitialVideoAd() {
        LogUtil.i("showInterstitialVideoAd()");
        if (interstitialVideoAd!=null) {
            LogUtil.i("interstitialVideoAd is not null");
            interstitialVideoAd.showVideoAd(activity);
        }
    }

    //原生广告
    public static AdParams nativeExpressAdParams;
    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    public static VivoNativeExpressView nativeExpressView;
    public static FrameLayout  nativeExpressFlContainer;
    /**
     * On ready, the new view replaces whatever nativeExpressFlContainer holds. The container must
     * have been set by initNativeExpressAdParams before a load, because these callbacks use it
     * directly.
     */
    public static UnifiedVivoNativeExpressAdListener nativeExpressAdListener = new UnifiedVivoNativeExpressAdListener() {

        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            LogUtil.i("原生广告 onAdReady()");
            // A null view is ignored and the container is left untouched.
            if (adView != null) {
                nativeExpressView = adView;
                nativeExpressView.setMediaListener(nativeExpressAdMediaListener);
                // Clearing first keeps at most one ad view in the container across repeated loads.
                nativeExpressFlContainer.removeAllViews();
                nativeExpressFlContainer.setVisibility(View.VISIBLE);
                nativeExpressFlContainer.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            LogUtil.i("原生广告 onAdFailed() " + "adError: " + adError.getMsg());
        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            LogUtil.i("原生广告 onAdClick()");
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            LogUtil.i("原生广告 onAdShow()");
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            LogUtil.i("原生广告 onAdClose()");
            // Removes the view but leaves the container's visibility as it was. Only
            // destroyNativeExpressAd hides the container.
            nativeExpressFlContainer.removeAllViews();
        }
    };
    public static MediaListener nativeExpressAdMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            LogUtil.i("原生广告 onVideoStart()");
        }

        @Override
        public void onVideoPause() {
            LogUtil.i("原生广告 onVideoPause()");
        }

        @Override
        public void onVideoPlay() {
            LogUtil.i("原生广告 onVideoPlay()");
        }

        @Override
        public void onVideoError(VivoAdError adError) {
            LogUtil.i("原生广告 onVideoError() " + "adError: " + adError.getMsg());
        }

        @Override
        public void onVideoCompletion() {
            LogUtil.i("原生广告 onVideoCompletion()");
        }

        @Override
        public void onVideoCached() {
            LogUtil.i("原生广告 onVideoCached()");
        }
    };

    /**
     * 初始化原生广告参数
     * @param activity
     * @param container
     */
    public static void initNativeExpressAdParams(Activity activity, FrameLayout container) {
        VivoAdUtil.activity = activity;
        nativeExpressFlContainer = container;
        AdParams.Builder builder = new AdParams.Builder("YOUR_NATIVE_EXPRESS_AD_POS_ID");
        // These numeric settings are passed unchanged to the builder.
        builder.setVideoPolicy(0);
        builder.setNativeExpressWidth(360);
        builder.setNativeExpressHegiht(400);
        nativeExpressAdParams = builder.build();
    }

    /**
     * 加载原生广告
     */
    public static void loadNativeExpressAd(){
        // The result arrives through nativeExpressAdListener, which fills the container.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, nativeExpressAdParams, nativeExpressAdListener);
        nativeExpressAd.loadAd();
    }

    /**
     * 隐藏原生广告
     */
    public static void destroyNativeExpressAd(){
        // Only hides the container, and nativeExpressAd and nativeExpressView stay referenced. A
        // later onAdReady makes the container visible again.
        nativeExpressFlContainer.setVisibility(View.GONE);
    }

    //横幅广告
    public static AdParams bannerAdParams;
    public static UnifiedVivoBannerAd bannerAd;
    /**
     * On ready the banner view is only stored, and showBannerAd displays it separately. Closing a
     * banner triggers a new load.
     */
    public static UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            LogUtil.i("banner广告 onAdShow()");
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            LogUtil.i("banner广告 onAdFailed() " + "adError: " + adError.getMsg());
        }

        @Override
        public void onAdReady(View adView) {
            LogUtil.i("banner广告 onAdReady()");
            //保存就绪的广告视图，展示时再添加到容器
            bannerAdView = adView;
        }

        @Override
        public void onAdClick() {
            LogUtil.i("banner广告 onAdClick()");
        }

        @Override
        public void onAdClose() {
            LogUtil.i("banner广告 onAdClose()");
            // Reloads after close, and loadBannerAd destroys the closed ad first.
            loadBannerAd();
        }
    };
    public static FrameLayout bannerFlContainer;
    /**
     * Holds the latest ready banner view until showBannerAd attaches it. destroyBannerAd clears
     * it.
     */
    public static View bannerAdView;

    /**
     * 初始化横幅广告参数
     * @param activity
     * @param container
     */
    public static void initBannerAdParams(Activity activity, FrameLayout container) {
        VivoAdUtil.activity = activity;
        bannerFlContainer = container;

        AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_AD_POS_ID");
        // Asks the SDK to refresh the banner every 30 seconds.
        builder.setRefreshIntervalSeconds(30);//刷新间隔
        bannerAdParams = builder.build();
    }

    /**
     * 加载横幅广告
     */
    public static void loadBannerAd() {
        // Destroys the previous banner, so this class keeps only one banner object alive.
        // bannerAdView still points to the old view until the new onAdReady replaces it.
        if (bannerAd != null){
            bannerAd.destroy();
        }
        bannerAd = new UnifiedVivoBannerAd(activity, bannerAdParams, bannerAdListener);
        bannerAd.loadAd();
    }

    /**
     * 展示横幅广告
     */
    public static void showBannerAd() {
        // If no user record is saved, or its examine field is null, the checks below are skipped
        // and the banner is shown.
        UserEntity userEntity = SPUtil.getInstance().getObjectData("USER_ENTITY", UserEntity.class);
        if (userEntity!=null && userEntity.examine!=null ){
            // examine holds two parts separated by '|'. The first is compared with the app version
            // code and the second with "0".
            String[] examine = userEntity.examine.split("\\|");//1|1
            boolean httpVer = AppUtil.getAppVersionCode()  == Integer.parseInt(examine[0]);
            boolean limitarea = userEntity.limitarea.equals("1");
            boolean ex = examine[1].equals("0");
            // Because && binds tighter than ||, the condition reduces to limitarea || (httpVer &&
            // ex). For example, take version code 5 with limitarea "0": examine "5|1" gives false
            // and the banner shows, while "5|0" gives true and the banner hides. If the version
            // differs, only limitarea "1" hides it.
            if (httpVer && (limitarea || ex)
                    || !httpVer && limitarea
                    ){
                bannerFlContainer.setVisibility(View.GONE);
                return;
            }
        }

        LogUtil.i("showBannerAd()");

        // The container is made visible and cleared even when no view is ready yet. A call before
        // onAdReady therefore leaves it empty until showBannerAd is called again.
        bannerFlContainer.setVisibility(View.VISIBLE);
        bannerFlContainer.removeAllViews();
        if (bannerAdView!=null) {
            LogUtil.i("bannerAdView is not null");
            bannerFlContainer.addView(bannerAdView);
        }
    }

    /**
     * 销毁横幅广告
     */
    public static void destroyBannerAd() {
        // Setting bannerAd to null makes the next loadBannerAd skip destroy, and setting
        // bannerAdView to null stops showBannerAd from attaching the destroyed view.
        if (bannerAd != null){
            bannerAd.destroy();
            bannerAd = null;
            bannerAdView = null;
        }
    }


}
