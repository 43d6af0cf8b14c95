/*
 * Reads package details of the running app through the GenApp instance, for the request parameters
 * MainActivity builds.
 */
package com.velmerex.xiake.vivo.util;

import android.content.pm.PackageManager;

import com.velmerex.xiake.vivo.GenApp;

/**
 * 应用信息工具类
 */
public class AppUtil {

    private AppUtil() {

    }

    /**
     * 渠道名：清单中的UMENG_CHANNEL
     */
    public static String getChannelName() {
        GenApp app = GenApp.getInstance();
        try {
            // Null when the package lookup fails or the meta-data has no UMENG_CHANNEL key.
            return app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.i("getChannelName() " + e);
            return null;
        }
    }

    /**
     * 已安装的版本号
     */
    public static int getAppVersionCode() {
        GenApp app = GenApp.getInstance();
        try {
            // Returns 0 when the lookup fails, so requests then send version 0.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.i("getAppVersionCode() " + e);
            return 0;
        }
    }
}
