// Stand-in for DylanCaiCoding Tracker (com.dylanc.tracker): the Kotlin extension forms, each
// handing on to the matching Tracker member.
package com.dylanc.tracker

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment

fun Activity.setPageTrackNode(node: PageTrackNode) = Tracker.setPageTrackNode(this, node)

fun Activity.putThreadTrackNode(node: TrackNode) = Tracker.putThreadTrackNode(this, node)

fun <T : TrackNode> Activity.updateThreadTrackNode(clazz: Class<T>, block: T.() -> Unit) =
    Tracker.updateThreadTrackNode(this, clazz, block)

fun <T : TrackNode> Fragment.updateThreadTrackNode(clazz: Class<T>, block: T.() -> Unit) =
    Tracker.updateThreadTrackNode(this, clazz, block)

inline fun <reified T : TrackNode> Activity.updateThreadTrackNode(noinline block: T.() -> Unit) =
    Tracker.updateThreadTrackNode(this, T::class.java, block)

inline fun <reified T : TrackNode> Fragment.updateThreadTrackNode(noinline block: T.() -> Unit) =
    Tracker.updateThreadTrackNode(this, T::class.java, block)

inline fun <reified T : TrackNode> View.updateThreadTrackNode(noinline block: T.() -> Unit) =
    Tracker.updateThreadTrackNode(this, T::class.java, block)

fun Activity.postTrack(eventId: String, vararg threadNodeClasses: Class<out TrackNode>) =
    Tracker.postTrack(this, eventId, *threadNodeClasses)

fun Fragment.postTrack(eventId: String, vararg threadNodeClasses: Class<out TrackNode>) =
    Tracker.postTrack(this, eventId, *threadNodeClasses)

fun View.postTrack(eventId: String, vararg threadNodeClasses: Class<out TrackNode>) =
    Tracker.postTrack(this, eventId, *threadNodeClasses)

fun Intent.putReferrerTrackNode(activity: Activity): Intent = Tracker.putReferrerTrackNode(this, activity)

fun Intent.putReferrerTrackNode(fragment: Fragment): Intent = Tracker.putReferrerTrackNode(this, fragment.activity)

fun Intent.putReferrerTrackNode(view: View): Intent = Tracker.putReferrerTrackNode(this, view.findActivity())
