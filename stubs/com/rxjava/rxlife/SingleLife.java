/*
 * Stand-in for RxLife for RxJava3 (com.rxjava.rxlife.SingleLife): what life() returns for a Single;
 * each subscribe() is disposed when its scope (LifecycleOwner) ends.
 */
package com.rxjava.rxlife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class SingleLife<T> {

    private final Single<T> upstream;
    private final Object scopeOwner;
    private final boolean onMain;

    SingleLife(Single<T> upstream, Object scopeOwner, boolean onMain) {
        this.upstream = upstream;
        this.scopeOwner = scopeOwner;
        this.onMain = onMain;
    }

    public Disposable subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        Scope scope = Scope.of(scopeOwner);
        Single<T> source = onMain ? upstream.observeOn(AndroidSchedulers.mainThread()) : upstream;
        return scope.start(source.doFinally(scope::end).subscribe(onSuccess, onError));
    }
}
