/*
 * Tells whether the device has a connected network; PlayingGameActivity uses it to choose between
 * the game and the offline panel.
 */
package com.velmerex.xiake.vivo.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具类
 */
public class HttpUtil {

    private HttpUtil() {

    }

    /**
     * 是否有已连接的网络
     */
    public static boolean isNetworking(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }
}
