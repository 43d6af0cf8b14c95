/*
 * Defines a bare activity that shows R.layout.activity_test with a plain RxPresenter. Every hook
 * and the showResult callback are empty, so it displays the layout and does nothing else.
 */
package com.velmerex.xiake.vivo.ui;

import com.velmerex.xiake.vivo.R;
import com.velmerex.xiake.vivo.base.BaseActivity;
import com.velmerex.xiake.vivo.base.BaseView;
import com.velmerex.xiake.vivo.base.RxPresenter;

public class TestActivity extends BaseActivity<RxPresenter> implements BaseView {
    @Override
    protected int initContentView() {
        return R.layout.activity_test;
    }

    @Override
    protected void init() {

    }

    @Override
    protected RxPresenter createPresenter() {
        return new RxPresenter();
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void showView() {

    }

    @Override
    public void showResult(String result) {

    }
}
