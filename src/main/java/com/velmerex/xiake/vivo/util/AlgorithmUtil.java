/*
 * Turns Base64 text into a UTF-8 string; Base64.decode throws IllegalArgumentException on
 * malformed input.
 */
package com.velmerex.xiake.vivo.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 编解码工具类
 */
public class AlgorithmUtil {

    private AlgorithmUtil() {

    }

    /**
     * Base64解码
     */
    public static String decrypt(String content) {
        return new String(Base64.decode(content, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
