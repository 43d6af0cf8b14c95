package com.velmerex.xiake.vivo.mvp;

import android.content.Context;

import com.velmerex.xiake.vivo.base.RxPresenter;

/**
 * 开屏页面presenter
 */
public class SplashPresenter extends RxPresenter {

    private final Context context;

    private final SplashView splashView;

    public SplashPresenter(Context context, SplashView splashView) {
        this.context = context;
        this.splashView = splashView;
    }
}
