/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves: see README.md.
 */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.view.o.a;
import com.vivo.mobilead.unified.base.view.o.e;
import com.vivo.mobilead.unified.base.view.o.f;

/** Renders each native ad with the project's templates, in turn: first e, then f. */
public class UnifiedVivoNativeExpressAd {

    private static int loaded;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Activity activity;

    private final AdParams params;

    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Never fails, unlike vivo's; calls alternate e, f, titles ending 1, 2.
     */
    public void loadAd() {
        a template = loaded++ % 2 == 0 ? new e(activity) : new f(activity);
        ADItemData itemData = new ADItemData("vivo广告 " + loaded, "placeholder://ad/" + loaded, true);
        handler.post(() -> template.render(itemData, params, listener));
    }
}
