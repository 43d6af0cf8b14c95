/*
 * Dialog callback; PlayingGameActivity stores NO_MORE_ALERT so the prompt stops appearing.
 */
package com.velmerex.xiake.vivo.listener;

/**
 * 弹窗不再提醒事件监听
 */
public interface OnDialogNoMoreAlertClickListener {
    void onDialogNoMoreAlert();
}
