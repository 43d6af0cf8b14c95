/*
 * Reports the current display width in pixels, which follows the present orientation.
 */
package com.velmerex.xiake.vivo.util;

import android.content.Context;

/**
 * 屏幕工具类
 */
public class ScreenUtil {

    private ScreenUtil() {

    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
