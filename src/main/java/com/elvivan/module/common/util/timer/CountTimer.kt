package com.elvivan.module.common.util.timer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls the tick listener every [interval] ms on the main thread from start until stop; stops by
 * itself when the lifecycle is destroyed.
 */
class CountTimer(lifecycle: Lifecycle, private val interval: Long) : LifecycleEventObserver {
    private val handler = Handler(Looper.getMainLooper())
    private var onTick: (() -> Unit)? = null
    private val tick = object : Runnable {
        override fun run() {
            onTick?.invoke()
            handler.postDelayed(this, interval)
        }
    }

    init {
        lifecycle.addObserver(this)
    }

    fun setTickListener(listener: () -> Unit) {
        onTick = listener
    }

    fun start() {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, interval)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) stop()
    }
}
