package com.velmerex.xiake.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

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

    /** Runs the main looper until the condition holds, for work that comes back from other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // A 5-second limit makes the test fail with "timed out" instead of hanging when the
        // condition never holds.
        long end = System.currentTimeMillis() + 5000;
        for (idle(); !condition.getAsBoolean(); idle()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The sleep gives the other threads time to post their results.
            Thread.sleep(10);
        }
    }
}
