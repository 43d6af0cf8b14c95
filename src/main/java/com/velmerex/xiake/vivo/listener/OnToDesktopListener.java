/*
 * Dialog callback; PlayingGameActivity pins a home-screen shortcut to the current game.
 */
package com.velmerex.xiake.vivo.listener;

/**
 * 上桌面事件监听
 */
public interface OnToDesktopListener {
    void onToDesktop();
}
