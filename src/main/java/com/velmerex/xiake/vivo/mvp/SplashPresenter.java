/*
 * Splash screen presenter. It ignores its constructor arguments and only inherits subscription
 * handling from RxPresenter.
 */
package com.velmerex.xiake.vivo.mvp;

import android.content.Context;

import com.velmerex.xiake.vivo.base.RxPresenter;

/**
 * 开屏页面presenter：开屏页面暂无网络请求，只持有页面的订阅
 */
public class SplashPresenter extends RxPresenter {

    public SplashPresenter(Context context, SplashView splashView) {

    }
}
