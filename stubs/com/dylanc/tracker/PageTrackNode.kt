// Stand-in for DylanCaiCoding Tracker (com.dylanc.tracker): the page node of an activity. It first
// adds the referrer params that the opening page put into the activity's intent (keys renamed by
// referrerKeyMap), then its own params.
package com.dylanc.tracker

import android.app.Activity

class PageTrackNode private constructor(
    internal var activity: Activity?,
    private val referrerKeyMap: Map<String, String>,
    private val params: List<Pair<String, String?>>
) : TrackNode {

    constructor(vararg params: Pair<String, String?>) :
        this(null, emptyMap(), params.toList())

    constructor(referrerKeyMap: Map<String, String>, vararg params: Pair<String, String?>) :
        this(null, referrerKeyMap, params.toList())

    constructor(activity: Activity, vararg params: Pair<String, String?>) :
        this(activity, emptyMap(), params.toList())

    constructor(activity: Activity, referrerKeyMap: Map<String, String>, vararg params: Pair<String, String?>) :
        this(activity, referrerKeyMap, params.toList())

    override fun fillTackParams(params: TrackParams) {
        val referrer = activity?.intent?.getBundleExtra(Tracker.KEY_REFERRER_PARAMS)
        if (referrer != null) {
            // Renamed keys go last, so e.g. the referrer's page_name wins over its own page_from.
            val (renamed, kept) = referrer.keySet().partition { it in referrerKeyMap }
            kept.forEach { key -> params.put(key, referrer.getString(key)) }
            renamed.forEach { key -> params.put(referrerKeyMap.getValue(key), referrer.getString(key)) }
        }
        this.params.forEach { (key, value) -> params.put(key, value) }
    }
}
