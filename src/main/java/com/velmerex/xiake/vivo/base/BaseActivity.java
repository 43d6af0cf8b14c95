/*
 * Subclasses get their views bound before init() and a presenter before showView(), so requests
 * started in showView can register with it. onDestroy unbinds the views and disposes every
 * subscription the presenter holds.
 */
package com.velmerex.xiake.vivo.base;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类：设置布局、绑定控件、创建presenter，再依次init()、initListener()、showView()
 */
public abstract class BaseActivity<P extends RxPresenter> extends Activity {

    protected P presenter;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(initContentView());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        init();
        initListener();
        showView();
    }

    protected abstract int initContentView();

    protected abstract void init();

    protected abstract void initListener();

    protected abstract P createPresenter();

    protected abstract void showView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // createPresenter may return null, in which case there are no subscriptions to dispose.
        if (presenter != null) {
            presenter.unSubscribe();
        }
    }
}
