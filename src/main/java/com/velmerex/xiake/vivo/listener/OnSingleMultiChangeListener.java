/*
 * Callback fired when the single or multiple mode setting changes.
 */
package com.velmerex.xiake.vivo.listener;

/**
 * 单多模式更改监听
 */
public interface OnSingleMultiChangeListener {
    void onSingleMultiChange();
}
