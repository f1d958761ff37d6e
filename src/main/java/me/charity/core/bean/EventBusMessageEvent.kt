package me.charity.core.bean

/**
 * The one EventBus message the app posts: [eventCode] says what happened, [data] carries an
 * optional payload (a tab name, a Boolean, a tracking bean ...).
 */
data class EventBusMessageEvent @JvmOverloads constructor(
    val eventCode: Int,
    val data: Any? = null,
)
