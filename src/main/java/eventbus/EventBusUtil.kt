package eventbus

/** The main screen's EventBus subscriber, kept by [me.charity.core.ext.EventBusUtil]. */
object EventBusUtil {
    @JvmStatic
    fun register(subscriber: Any) = me.charity.core.ext.EventBusUtil.register(subscriber)

    @JvmStatic
    fun unregister() = me.charity.core.ext.EventBusUtil.unregister()
}
