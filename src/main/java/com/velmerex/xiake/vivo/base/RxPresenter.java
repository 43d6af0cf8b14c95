/*
 * Gathers a screen's Rx subscriptions so that one unSubscribe call cancels all of them.
 */
package com.velmerex.xiake.vivo.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 持有页面的Rx订阅，页面销毁时统一取消
 */
public class RxPresenter {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * After dispose, any Disposable later passed to addSubscribe is disposed at once.
     */
    public void unSubscribe() {
        compositeDisposable.dispose();
    }
}
