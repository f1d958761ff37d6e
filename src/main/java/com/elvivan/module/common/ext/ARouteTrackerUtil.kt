/*
 * Extensions on Activity, Fragment and View that build a TheRouter Navigator for a route path,
 * fill it from an optional Bundle or a configuration block, and then either navigate or return an
 * Intent. Navigating calls pass the Navigator and a view to NavigatorTracker.putTrackNode and call
 * navigation() on the result. Activities supply their window decor view, fragments their own view,
 * and views themselves. Intent builders create the Intent from an activity and then call
 * putReferrerTrackNode with the receiver.
 */
package com.elvivan.module.common.ext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.dylanc.tracker.putReferrerTrackNode
import com.therouter.TheRouter
import com.therouter.router.Navigator
import tracker.NavigatorTracker

/**
 * A null bundle leaves the Navigator's params untouched, because the fillParams lambda then does
 * nothing.
 */
fun Activity.navigateActivity(routePath: String, bundle: Bundle? = null, isFinish: Boolean = false) {
    NavigatorTracker.putTrackNode(TheRouter.build(routePath).fillParams{ bundle?.let { parms -> it.putAll(parms) } }, this.window.decorView).navigation()

    // finish runs only after navigation() has been called, so the current activity closes after
    // the route is started.
    if (isFinish) {
        this.finish()
    }
}
fun Fragment.navigateFragment(routePath: String, bundle: Bundle? = null, isFinish: Boolean = false) {
    // The fragment's view is passed as is, which is null when the fragment has no view.
    NavigatorTracker.putTrackNode(TheRouter.build(routePath).fillParams{ bundle?.let { parms -> it.putAll(parms) } }, this.view).navigation()

    if (isFinish) {
        // requireActivity throws if the fragment is not attached to an activity.
        this.requireActivity().finish()
    }
}
fun Activity.buildActivityIntent(path: String): Intent {
    return TheRouter.build(path).createIntent(this).putReferrerTrackNode(this)
}
fun View.navigateView(routePath: String,bundle: Bundle? = null)
        = NavigatorTracker.putTrackNode(TheRouter.build(routePath).fillParams{ bundle?.let { parms -> it.putAll(parms) } }, this).navigation()


fun Fragment.navigateFragmentPath(path: String
) = NavigatorTracker.putTrackNode(TheRouter.build(path), this.view).navigation()
fun View.navigateViewWithBlock(
    path: String,
    block: Navigator.() -> Unit
) {
    // The block configures the Navigator before it is tracked and navigated.
    NavigatorTracker.putTrackNode(TheRouter.build(path).apply(block), this).navigation()
}
fun Activity.navigateActivityWithBlock(
    path: String,
    block: Navigator.() -> Unit
) {
    NavigatorTracker.putTrackNode(TheRouter.build(path).apply(block), this.window.decorView).navigation()
}
fun View.navigateViewPath(path: String
) = NavigatorTracker.putTrackNode(TheRouter.build(path), this).navigation()
fun Fragment.buildFragmentIntentWithBlock(path: String, block: Navigator.() -> Unit
): Intent = TheRouter.build(path).apply(block).createIntent(this.requireActivity()).putReferrerTrackNode(this)
fun View.buildViewIntentWithBlock(path: String, block: Navigator.() -> Unit
): Intent = TheRouter.build(path).apply(block).createIntent(ActivityUtils.getActivityByContext(this.context)).putReferrerTrackNode(this)
fun View.buildViewIntent(path: String
): Intent = TheRouter.build(path).createIntent(ActivityUtils.getActivityByContext(this.context)).putReferrerTrackNode(this)
fun Fragment.buildFragmentIntent(path: String
): Intent = TheRouter.build(path).createIntent(this.requireActivity()).putReferrerTrackNode(this)
fun Activity.buildActivityIntentWithBlock(path: String, block: Navigator.() -> Unit
): Intent = TheRouter.build(path).apply(block).createIntent(this).putReferrerTrackNode(this)

/**
 * 页面跳转，带共享元素动画（注意：共享元素必须设置transitionName）
 */
fun Fragment.navigateFragmentSharedElement(routePath: String, bundle: Bundle? = null,
                                           shareElement:View,
                                           shareElementName: String) {
    // The transition pairs shareElement with shareElementName; the name must match the target's
    // transitionName.
    var mActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this.requireActivity(), shareElement, shareElementName)
    // The host activity is passed to navigation because scene-transition options take effect only
    // when an Activity starts the target.
    NavigatorTracker.putTrackNode(TheRouter.build(routePath).fillParams{ bundle?.let { parms -> it.putAll(parms) } }.withOptionsCompat(
        mActivityOptions.toBundle()), this.view)
        .navigation(this.requireActivity())
}
fun Activity.navigateActivityByPath(path: String) = NavigatorTracker.putTrackNode(TheRouter.build(path), this.window.decorView).navigation()
fun Fragment.navigateFragmentWithBlock(
    path: String,
    block: Navigator.() -> Unit
) {
    NavigatorTracker.putTrackNode(TheRouter.build(path).apply(block), this.view).navigation()
}

/** Another name for [navigateActivity] without finishing. */
fun Activity.navigateActivityByRoute(routePath: String, bundle: Bundle? = null) = navigateActivity(routePath, bundle)
