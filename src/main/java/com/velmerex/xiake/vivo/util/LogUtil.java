/*
 * Writes info logs under the tag xiake, which GenAppTest reads back.
 */
package com.velmerex.xiake.vivo.util;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    private static final String TAG = "xiake";

    private LogUtil() {

    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
