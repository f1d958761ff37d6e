/*
 * Stand-in for RxLife for RxJava3 (com.rxjava.rxlife.Scope, LifecycleScope, ViewScope): the end of a
 * scope disposes the subscription bound to it. Listener registration happens on the main thread and
 * is undone as soon as the stream terminates or is disposed.
 */
package com.rxjava.rxlife;

import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

abstract class Scope {

    private volatile Disposable disposable;

    static Scope of(Object owner) {
        if (owner instanceof View) {
            return new ViewScope((View) owner);
        }
        return new LifecycleScope((LifecycleOwner) owner);
    }

    /** Binds the subscription; it is disposed at once if the scope has already ended. */
    final Disposable start(Disposable d) {
        disposable = d;
        runOnMain(() -> {
            if (!d.isDisposed()) {
                register();
            }
        });
        return d;
    }

    /** Called when the stream terminates or is disposed. */
    final void end() {
        runOnMain(this::unregister);
    }

    /** Called by subclasses when the scope ends. */
    final void dispose() {
        unregister();
        Disposable d = disposable;
        if (d != null) {
            d.dispose();
        }
    }

    abstract void register();

    abstract void unregister();

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            AndroidSchedulers.mainThread().scheduleDirect(runnable);
        }
    }

    static final class LifecycleScope extends Scope implements LifecycleEventObserver {

        private final Lifecycle lifecycle;

        LifecycleScope(LifecycleOwner owner) {
            lifecycle = owner.getLifecycle();
        }

        @Override
        void register() {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                dispose();
            } else {
                lifecycle.addObserver(this);
            }
        }

        @Override
        void unregister() {
            lifecycle.removeObserver(this);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose();
            }
        }
    }

    static final class ViewScope extends Scope implements View.OnAttachStateChangeListener {

        private final View view;

        ViewScope(View view) {
            this.view = view;
        }

        @Override
        void register() {
            view.addOnAttachStateChangeListener(this);
        }

        @Override
        void unregister() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull View v) {
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull View v) {
            dispose();
        }
    }
}
