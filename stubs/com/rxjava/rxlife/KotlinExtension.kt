// Stand-in for RxLife for RxJava3: the Kotlin operators that tie a stream to a LifecycleOwner (disposed
// on ON_DESTROY) or to a View (disposed when it is detached from its window).
package com.rxjava.rxlife

import android.view.View
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

fun <T : Any> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> = ObservableLife(this, owner, false)

fun <T : Any> Observable<T>.life(view: View): ObservableLife<T> = ObservableLife(this, view, false)

/** Like [life], and also delivers every callback on the main thread. */
fun <T : Any> Observable<T>.lifeOnMain(owner: LifecycleOwner): ObservableLife<T> = ObservableLife(this, owner, true)

fun <T : Any> Observable<T>.lifeOnMain(view: View): ObservableLife<T> = ObservableLife(this, view, true)

fun <T : Any> Single<T>.life(owner: LifecycleOwner): SingleLife<T> = SingleLife(this, owner, false)

fun <T : Any> Single<T>.lifeOnMain(owner: LifecycleOwner): SingleLife<T> = SingleLife(this, owner, true)
