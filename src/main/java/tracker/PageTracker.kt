package tracker

import android.app.Activity
import app.api.paths.TrackEvents
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker

/**
 * Track support for a page that names no params of its own: its page node carries on what the
 * opening page put into its intent (the opener's page_name arrives as page_from).
 */
object PageTracker {

    @JvmStatic
    fun track(activity: Activity) {
        Tracker.setPageTrackNode(activity, PageTrackNode(activity, TrackEvents.getPageParams()))
    }
}
