/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves: see README.md.
 */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderView;

/** A placeholder splash: ready once loaded, over (onAdTimeOver) a few seconds after it shows, or skipped. */
public class UnifiedVivoSplashAd {

    static final long SHOW_MILLIS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Activity activity;

    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Never calls onAdFailed, unlike vivo's, which can.
     */
    public void loadAd() {
        handler.post(() -> listener.onAdReady(new PlaceholderView(activity, "跳过",
                () -> {
                    listener.onAdShow();
                    handler.postDelayed(listener::onAdTimeOver, SHOW_MILLIS);
                },
                listener::onAdClick,
                () -> {
                    destroy();
                    listener.onAdSkip();
                })));
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
