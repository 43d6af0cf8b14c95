/*
 * Callback for switching on; MainActivity unmutes the music stream.
 */
package com.velmerex.xiake.vivo.listener;

/**
 * 开关打开监听
 */
public interface OnSwitchOpenClickListener {
    void onSwitchOpenClick();
}
