/*
 * Dialog callback; PlayingGameActivity answers it by opening LearnDetailActivity.
 */
package com.velmerex.xiake.vivo.listener;

/**
 * 弹窗了解详情事件监听
 */
public interface OnDialogLearnDetailClickListener {
    void onDialogLearnDetail();
}
