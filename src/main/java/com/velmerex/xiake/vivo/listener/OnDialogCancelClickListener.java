/*
 * Callback for a dialog's cancel action; it takes no arguments.
 */
package com.velmerex.xiake.vivo.listener;

/**
 * 弹窗取消事件监听
 */
public interface OnDialogCancelClickListener {
    void onDialogCancel();
}
