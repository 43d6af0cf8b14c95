/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves: see README.md.
 */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/** The rendered native ad: a template inside; shown once attached, a click when tapped. */
public class VivoNativeExpressView extends FrameLayout {

    private final UnifiedVivoNativeExpressAdListener listener;

    public VivoNativeExpressView(Context context, View template, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        addView(template);
        setOnClickListener(v -> listener.onAdClick(this));
    }

    /** The stand-in's native ads are pictures, not videos: there is nothing to tell this listener. */
    public void setMediaListener(MediaListener mediaListener) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdShow(this);
    }
}
