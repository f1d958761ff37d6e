package tracker

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.dylanc.tracker.Tracker
import com.therouter.router.Navigator

/**
 * Track support for TheRouter navigation: the page the navigation starts from becomes the
 * referrer of the page it opens.
 */
object NavigatorTracker {

    /**
     * Puts the track params of the page holding [view] into [navigator]'s extras, where the opened
     * page's PageTrackNode reads them, and returns the same navigator. A null view, or one not in
     * an activity, leaves the navigator as it is.
     */
    @JvmStatic
    fun putTrackNode(navigator: Navigator, view: View?): Navigator {
        val activity = view?.let { ActivityUtils.getActivityByContext(it.context) } ?: return navigator
        val extras = Tracker.putReferrerTrackNode(Intent(), activity).extras ?: return navigator
        return navigator.with(extras)
    }
}
