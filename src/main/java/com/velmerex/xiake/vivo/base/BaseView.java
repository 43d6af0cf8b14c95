/*
 * Contract through which a presenter hands a result string to its screen.
 */
package com.velmerex.xiake.vivo.base;

/**
 * 页面视图的基础接口
 */
public interface BaseView {

    void showResult(String result);
}
