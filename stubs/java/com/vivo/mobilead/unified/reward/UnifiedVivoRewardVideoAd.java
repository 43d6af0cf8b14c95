/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves: see README.md.
 */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderView;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** A placeholder reward video in a dialog: once shown, its "video" completes and the reward is verified. */
public class UnifiedVivoRewardVideoAd {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final UnifiedVivoRewardVideoAdListener listener;

    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        handler.post(() -> {
            listener.onAdReady();
            mediaListener.onVideoCached();
        });
    }

    public void showAd(Activity activity) {
        new PlaceholderView(activity, "关闭", () -> {
            listener.onAdShow();
            mediaListener.onVideoStart();
            // Completion and reward follow at once here; vivo's follow real playback.
            handler.post(() -> {
                mediaListener.onVideoCompletion();
                listener.onRewardVerify();
            });
        }, listener::onAdClick, listener::onAdClose).showInDialog(activity);
    }
}
