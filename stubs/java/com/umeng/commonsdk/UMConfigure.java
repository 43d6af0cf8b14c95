/*
 * Stand-in for Umeng's UMConfigure: the SDK served on Maven Central (com.umeng.umsdk:common) is
 * obfuscated bytecode that the JVM's verifier rejects, so it can't run under Robolectric. See README.md.
 * It records what the app tells it.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static String preInitAppKey;

    /** The app key of the full init; null until it runs. */
    public static String initAppKey;

    public static String channel;

    public static boolean logEnabled;

    public static void preInit(Context context, String appKey, String channel) {
        preInitAppKey = appKey;
        UMConfigure.channel = channel;
        initAppKey = null;
    }

    /**
     * Ignores deviceType and pushSecret, which Umeng's init uses.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initAppKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
