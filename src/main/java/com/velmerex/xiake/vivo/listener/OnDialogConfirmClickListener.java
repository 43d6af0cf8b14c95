/*
 * Dialog confirm callback, with variants carrying no value, a position or text.
 */
package com.velmerex.xiake.vivo.listener;

/**
 * 弹窗确认事件监听
 */
public interface OnDialogConfirmClickListener {
    void onDialogConfirm();

    void onDialogConfirm(int position);

    void onDialogConfirm(String content);
}
