/*
 * Opens screens by class, optionally closing the caller.
 */
package com.velmerex.xiake.vivo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转工具类
 */
public class UIUtil {

    private UIUtil() {

    }

    public static void openUI(Context context, Class<?> cls) {
        // The intent carries no FLAG_ACTIVITY_NEW_TASK, so the context should be an Activity.
        context.startActivity(new Intent(context, cls));
    }

    public static void openUIFinish(Activity activity, Class<?> cls) {
        openUI(activity, cls);
        // Finishing after starting removes the current screen from the back stack.
        activity.finish();
    }
}
