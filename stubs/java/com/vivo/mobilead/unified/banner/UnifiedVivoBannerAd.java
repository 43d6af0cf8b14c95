/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves: see README.md.
 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderView;

/** A placeholder banner, handed to onAdReady once loaded. */
public class UnifiedVivoBannerAd {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Activity activity;

    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Never calls onAdFailed, unlike vivo's, which can.
     */
    public void loadAd() {
        handler.post(() -> listener.onAdReady(new PlaceholderView(activity, "关闭",
                listener::onAdShow, listener::onAdClick, listener::onAdClose)));
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
