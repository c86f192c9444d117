/*
 * Adapts RxJava's Observer to two callbacks: each emitted item goes to onSuccess, and an error is
 * wrapped in HttpThrowable and passed to onFailure.
 */
package com.brarefen.common.network;

import com.brarefen.common.config.LogUtil;
import com.brarefen.common.exception.HttpThrowable;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer of one request: the parsed JSON goes to onSuccess, an error to onFailure.
 */
public abstract class BaseObserver implements Observer<Object> {

    public abstract void onSuccess(Object o);

    /**
     * The default only logs, and subclasses override it to react. The message is never null,
     * because HttpThrowable builds it with String.valueOf.
     */
    public void onFailure(HttpThrowable httpThrowable) {
        LogUtil.log("BaseObserver", httpThrowable.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        onSuccess(o);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(new HttpThrowable(e));
    }

    @Override
    public void onComplete() {
    }
}
