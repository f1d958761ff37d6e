/*
 * Stand-in for RxLife for RxJava3 (com.rxjava.rxlife.ObservableLife): what life()/lifeOnMain() return
 * for an Observable; each subscribe() is disposed when its scope (LifecycleOwner or View) ends.
 */
package com.rxjava.rxlife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class ObservableLife<T> {

    private final Observable<T> upstream;
    private final Object scopeOwner;
    private final boolean onMain;

    ObservableLife(Observable<T> upstream, Object scopeOwner, boolean onMain) {
        this.upstream = upstream;
        this.scopeOwner = scopeOwner;
        this.onMain = onMain;
    }

    public Disposable subscribe() {
        Scope scope = Scope.of(scopeOwner);
        return scope.start(source(scope).subscribe());
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        Scope scope = Scope.of(scopeOwner);
        return scope.start(source(scope).subscribe(onNext));
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Scope scope = Scope.of(scopeOwner);
        return scope.start(source(scope).subscribe(onNext, onError));
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                Action onComplete) {
        Scope scope = Scope.of(scopeOwner);
        return scope.start(source(scope).subscribe(onNext, onError, onComplete));
    }

    private Observable<T> source(Scope scope) {
        Observable<T> source = onMain ? upstream.observeOn(AndroidSchedulers.mainThread()) : upstream;
        return source.doFinally(scope::end);
    }
}
