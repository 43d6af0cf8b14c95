/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves: see README.md.
 */
package com.vivo.mobilead.manager;

import android.content.Context;

import com.vivo.mobilead.model.VAdConfig;

public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /** The stand-in needs no set-up: it answers success. */
    public void init(Context context, VAdConfig config, VInitCallback callback) {
        callback.suceess();
    }
}
