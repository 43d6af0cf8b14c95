/*
 * Dialog callback; PlayingGameActivity reloads the game page and the banner ad.
 */
package com.velmerex.xiake.vivo.listener;

/**
 * 刷新事件监听
 */
public interface OnReloadListener {
    void onReload();
}
