package com.velmerex.xiake.vivo.mvp;

import com.velmerex.xiake.vivo.base.BaseView;

/**
 * 开屏页面视图
 */
public interface SplashView extends BaseView {
}
