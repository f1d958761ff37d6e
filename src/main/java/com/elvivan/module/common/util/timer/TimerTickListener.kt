package com.elvivan.module.common.util.timer

/** Told the time since a [CountTimer] started, on each of its ticks. */
interface TimerTickListener {
    fun onTick(elapsedMillis: Long)
}
