/*
 * Stand-in for the vivo union SDK (com.vivo.unionsdk), which no registry serves: see README.md.
 * It records what the app tells it.
 */
package com.vivo.unionsdk.open;

import android.content.Context;

public class VivoUnionSDK {

    public static String appId;

    public static boolean passPrivacy;

    /** Whether the user has agreed to the privacy policy since the SDK was initialised. */
    public static boolean privacyAgreed;

    public static void initSdk(Context context, String appId, boolean isDebug, VivoConfigInfo configInfo) {
        VivoUnionSDK.appId = appId;
        passPrivacy = configInfo.passPrivacy;
        privacyAgreed = false;
    }

    public static void onPrivacyAgreed(Context context) {
        privacyAgreed = true;
    }
}
