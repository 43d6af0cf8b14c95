/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves: see README.md.
 */
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The plain view every stand-in ad shows, in one light colour that keeps its close text readable:
 * attached, it reports its show; a tap on it, a click; its close (or skip) control removes it and
 * reports the close.
 */
public class PlaceholderView extends FrameLayout {

    private static final int COLOR = 0xFFFFE082;

    private final Runnable onShow;

    private Dialog dialog;

    public PlaceholderView(Context context, String closeText, Runnable onShow, Runnable onClick, Runnable onClose) {
        super(context);
        this.onShow = onShow;
        setBackgroundColor(COLOR);
        setOnClickListener(v -> onClick.run());
        TextView close = new TextView(context);
        close.setText(closeText);
        close.setOnClickListener(v -> {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            if (dialog != null) {
                dialog.dismiss();
            }
            onClose.run();
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** Shows this placeholder in a dialog over the activity, as interstitial and video ads are shown; its close dismisses it. */
    public void showInDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(this);
        dialog.show();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onShow.run();
    }
}
