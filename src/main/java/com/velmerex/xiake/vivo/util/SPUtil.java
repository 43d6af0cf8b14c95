/*
 * Single shared entry to the app's private preferences file, reached through GenApp. putData picks
 * the storage type from the value's runtime class, and getData picks the read type from the
 * default's class. A key must therefore always be written and read with the same kind of value.
 * Objects outside the five supported types go through Gson and are read back with getObjectData.
 */
package com.velmerex.xiake.vivo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velmerex.xiake.vivo.GenApp;

/**
 * SharedPreferences工具类：基本类型原样保存，其他对象保存为Gson的JSON
 */
public class SPUtil {

    private static final String FILE_NAME = "xiake_data";

    private static final SPUtil INSTANCE = new SPUtil();

    private final Gson gson = new Gson();

    private SPUtil() {

    }

    public static SPUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences getSharedPreferences() {
        return GenApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据
     *
     * @param key    键
     * @param object 值
     */
    public void putData(String key, Object object) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else {
            // Any other value, including a Double or null, is written as JSON; null becomes the
            // string "null".
            editor.putString(key, gson.toJson(object));
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 读取数据，类型与默认值相同
     *
     * @param key           键
     * @param defaultObject 默认值
     * @return 保存的值，没有时为默认值
     */
    public Object getData(String key, Object defaultObject) {
        SharedPreferences sp = getSharedPreferences();
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // Reached for a String or null default; any other default type fails this cast with
        // ClassCastException.
        return sp.getString(key, (String) defaultObject);
    }

    /**
     * 读取以JSON保存的对象
     *
     * @param key 键
     * @param cls 对象类型
     * @return 对象，没有时为null
     */
    public <T> T getObjectData(String key, Class<T> cls) {
        String json = getSharedPreferences().getString(key, null);
        // Gson throws when the stored text is not valid JSON for cls.
        return json == null ? null : gson.fromJson(json, cls);
    }
}
