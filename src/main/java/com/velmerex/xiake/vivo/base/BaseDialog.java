/*
 * Subclasses supply a layout id and five hooks. Everything is wired in onCreate, which Dialog runs
 * on the first show, so views and listeners are ready before init() touches them.
 */
package com.velmerex.xiake.vivo.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * 弹窗基类：设置布局、绑定控件，再依次init()、showView()；取消与关闭交给子类处理
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        // For a non-Activity context, getOwnerActivity stays null.
        if (context instanceof Activity) setOwnerActivity((Activity) context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initContentView());
        ButterKnife.bind(this);
        // Dialog.cancel also dismisses, so a cancel runs onCancelListener and then
        // onDismissListener.
        setOnCancelListener(dialog -> onCancelListener());
        setOnDismissListener(dialog -> onDismissListener());
        init();
        showView();
    }

    protected abstract int initContentView();

    protected abstract void init();

    protected abstract void showView();

    protected abstract void onCancelListener();

    protected abstract void onDismissListener();
}
