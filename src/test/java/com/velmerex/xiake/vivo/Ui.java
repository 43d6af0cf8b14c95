package com.velmerex.xiake.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/**
 * Runs the main looper after a tap: ButterKnife's debouncing click listener re-enables taps there.
 */
public final class Ui {

    private Ui() {

    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }
}
