package me.charity.core.ext

import org.greenrobot.eventbus.EventBus

/*
 * EventBus helpers. [postEvent] posts on the default bus; the other names hand on to it.
 * Subscribers are the base screens (BaseBindingActivity, the fragment bases), which register
 * when their isEventBusEnabled / useEventBus says so.
 */

fun postEvent(event: Any) = EventBus.getDefault().post(event)

fun post(event: Any) = postEvent(event)

fun postEventBus(event: Any) = postEvent(event)

/** Posting through an object. */
object EventBusExt {
    @JvmStatic
    fun post(event: Any) = postEvent(event)
}

/**
 * Posting, and registering subscribers by hand: [unregister] takes no argument and drops the
 * earliest subscriber still kept. Its caller, the main screen, finishes its older copies when a
 * new one starts, so the older one's destroy comes after the newer one's [register] and must not
 * drop it. Registering an already registered subscriber does nothing, so a screen that the base
 * class has registered may call [register] too.
 */
object EventBusUtil {
    private val subscribers = ArrayDeque<Any>()

    @JvmStatic
    fun post(event: Any) = postEvent(event)

    @JvmStatic
    fun register(subscriber: Any) {
        if (subscriber !in subscribers) subscribers.addLast(subscriber)
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    @JvmStatic
    fun unregister() {
        subscribers.removeFirstOrNull()?.let { if (EventBus.getDefault().isRegistered(it)) EventBus.getDefault().unregister(it) }
    }
}
