/*
 * Callback for switching off; MainActivity mutes the music stream.
 */
package com.velmerex.xiake.vivo.listener;

/**
 * 开关关闭监听
 */
public interface OnSwitchCloseClickListener {
    void onSwitchCloseClick();
}
