// Stand-in for DylanCaiCoding Tracker (com.dylanc.tracker): Java-style entry points. An activity
// holds one page node and any thread nodes (one per class); postTrack collects the page node's
// params, then those of the named thread nodes, and hands the event to the TrackHandler set by
// init (or logs it when none is set).
package com.dylanc.tracker

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

object Tracker {
    internal const val KEY_REFERRER_PARAMS = "com.dylanc.tracker.referrer_params"

    private var handler: TrackHandler? = null
    private val pageNodes = WeakHashMap<Activity, PageTrackNode>()
    private val threadNodes = WeakHashMap<Activity, MutableMap<Class<*>, TrackNode>>()

    @JvmStatic
    fun init(application: Application, handler: TrackHandler) {
        this.handler = handler
    }

    @JvmStatic
    fun setPageTrackNode(activity: Activity, node: PageTrackNode) {
        if (node.activity == null) node.activity = activity
        pageNodes[activity] = node
    }

    @JvmStatic
    fun putThreadTrackNode(activity: Activity, node: TrackNode) {
        threadNodes.getOrPut(activity) { LinkedHashMap() }[node.javaClass] = node
    }

    @JvmStatic
    fun <T : TrackNode> updateThreadTrackNode(activity: Activity, clazz: Class<T>, block: T.() -> Unit) {
        threadNodes[activity]?.get(clazz)?.let { clazz.cast(it)!!.block() }
    }

    @JvmStatic
    fun <T : TrackNode> updateThreadTrackNode(view: View, clazz: Class<T>, block: T.() -> Unit) {
        view.findActivity()?.let { updateThreadTrackNode(it, clazz, block) }
    }

    @JvmStatic
    fun <T : TrackNode> updateThreadTrackNode(fragment: Fragment, clazz: Class<T>, block: T.() -> Unit) {
        fragment.activity?.let { updateThreadTrackNode(it, clazz, block) }
    }

    @JvmStatic
    fun postTrack(activity: Activity, eventId: String, vararg threadNodeClasses: Class<out TrackNode>) {
        val params = collectParams(activity, threadNodeClasses).toMap()
        handler?.onEvent(activity, eventId, params) ?: Log.d("Tracker", "$eventId $params")
    }

    @JvmStatic
    fun postTrack(fragment: Fragment, eventId: String, vararg threadNodeClasses: Class<out TrackNode>) {
        fragment.activity?.let { postTrack(it, eventId, *threadNodeClasses) }
    }

    @JvmStatic
    fun postTrack(view: View, eventId: String, vararg threadNodeClasses: Class<out TrackNode>) {
        view.findActivity()?.let { postTrack(it, eventId, *threadNodeClasses) }
    }

    /** Puts the params of the source page into the intent; the opened page's PageTrackNode reads them. */
    @JvmStatic
    fun putReferrerTrackNode(intent: Intent, activity: Activity?): Intent {
        val params = activity?.let { collectParams(it, emptyArray()).toMap() } ?: return intent
        val bundle = Bundle()
        params.forEach { (key, value) -> bundle.putString(key, value) }
        return intent.putExtra(KEY_REFERRER_PARAMS, bundle)
    }

    private fun collectParams(activity: Activity, threadNodeClasses: Array<out Class<out TrackNode>>): TrackParams {
        val params = TrackParams()
        pageNodes[activity]?.fillTackParams(params)
        val nodes = threadNodes[activity]
        threadNodeClasses.forEach { nodes?.get(it)?.fillTackParams(params) }
        return params
    }
}

internal fun View.findActivity(): Activity? {
    var context: Context? = context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
