// Stand-in for DylanCaiCoding Tracker (com.dylanc.tracker): the params collected for one event.
package com.dylanc.tracker

class TrackParams {
    private val map = LinkedHashMap<String, String>()

    /** A null value leaves the key out. */
    fun put(key: String, value: String?) {
        if (value != null) map[key] = value
    }

    operator fun get(key: String): String? = map[key]

    internal fun toMap(): Map<String, String> = LinkedHashMap(map)
}
