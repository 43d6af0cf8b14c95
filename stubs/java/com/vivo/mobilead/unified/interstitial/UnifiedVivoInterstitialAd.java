/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves: see README.md.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderView;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** A placeholder interstitial (or interstitial video), shown in a dialog over the activity. */
public class UnifiedVivoInterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Activity activity;

    private final UnifiedVivoInterstitialAdListener listener;

    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * Unlike the vivo SDK, which fetches an ad for the AdParams position and can fail, this stub
     * ignores those params and always posts onAdReady, never onAdFailed.
     */
    public void loadAd() {
        handler.post(listener::onAdReady);
    }

    public void loadVideoAd() {
        handler.post(() -> {
            listener.onAdReady();
            mediaListener.onVideoCached();
        });
    }

    public void showAd() {
        show(activity, listener::onAdShow);
    }

    public void showVideoAd(Activity activity) {
        show(activity, () -> {
            listener.onAdShow();
            mediaListener.onVideoStart();
        });
    }

    private void show(Activity activity, Runnable onShow) {
        new PlaceholderView(activity, "关闭", onShow, listener::onAdClick, listener::onAdClose).showInDialog(activity);
    }
}
