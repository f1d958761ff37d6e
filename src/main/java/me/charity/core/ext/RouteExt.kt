/*
 * Gives the route helpers every name and receiver the screens call them by: extensions on
 * Activity, Fragment, View, list adapters and ViewPager2 adapters, plain functions that take the
 * screen first, and JVM-static members of RouteUtil for Java. None adds work of its own; each
 * forwards path, bundle and finish flag as they are, with a missing bundle defaulting to null and
 * a missing finish flag to false. The function reached depends on the receiver type: an Activity
 * call goes through navigateFromContext or startActivityByRoute, and a Fragment call goes through
 * navigateFromFragment.
 */
package me.charity.core.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

/*
 * Other names the screens use for the TheRouter helpers in RouteUtil.kt, and [RouteUtil], the
 * same helpers through an object. Each hands on to the RouteUtil.kt function that does the work:
 * opening a page = navigateFromContext / startActivityByRoute (route with the bundle as its
 * params), building a page fragment = createFragment / createFragmentFromAdapter.
 */

/** Opens [routePath] with [bundle] as its params. */
fun navigateTo(routePath: String, bundle: Bundle?) =
    navigateTo(routePath) { fillParams { params -> bundle?.let { params.putAll(it) } } }

fun View.navigateTo(routePath: String, bundle: Bundle? = null) = navigateFromView(routePath, bundle)

/**
 * With one argument, this can only reach a navigateTo that takes the path alone, not the bundle
 * form above, because that form's bundle has no default.
 */
fun navigateToActivity(routePath: String) = navigateTo(routePath)

fun Fragment.navigate(routePath: String, bundle: Bundle? = null) = navigateFromFragment(routePath, bundle)

fun navigate(context: Context, routePath: String, bundle: Bundle? = null) = context.navigateFromContext(routePath, bundle)

fun Fragment.navigatePath(routePath: String, bundle: Bundle? = null) = navigateFromFragment(routePath, bundle)

@JvmName("navigateFromFragmentOf")
fun navigateFromFragment(fragment: Fragment, routePath: String, bundle: Bundle? = null) =
    fragment.navigateFromFragment(routePath, bundle)

/**
 * Passes the activity as the Context, so it takes the same path as navigate(context, ...) rather
 * than startActivityByRoute; in this file, only the startActivityByRoute forms take a finish flag.
 */
fun Activity.navigateFromActivity(routePath: String, bundle: Bundle? = null) = navigateFromContext(routePath, bundle)

@JvmName("navigateFromViewOf")
fun navigateFromView(view: View, routePath: String, bundle: Bundle? = null) = view.navigateFromView(routePath, bundle)

/**
 * The receiver is a list adapter, and the call goes to navigateFromAdapter, not navigateFromView.
 */
fun BaseQuickAdapter<*, *>.navigateFromView(routePath: String, bundle: Bundle? = null) =
    navigateFromAdapter(routePath, bundle)

fun Activity.navigation(routePath: String, bundle: Bundle? = null) = navigateFromContext(routePath, bundle)

fun Activity.navigationPage(routePath: String, bundle: Bundle? = null, isFinish: Boolean = false) =
    startActivityByRoute(routePath, bundle, isFinish)

fun Activity.routeTo(routePath: String, bundle: Bundle? = null) = startActivityByRoute(routePath, bundle)

fun Activity.startRoute(routePath: String, bundle: Bundle? = null) = startActivityByRoute(routePath, bundle)

@JvmName("startActivityByRouteOf")
fun startActivityByRoute(activity: Activity, routePath: String, bundle: Bundle? = null, isFinish: Boolean = false) =
    activity.startActivityByRoute(routePath, bundle, isFinish)

fun Fragment.routeIntent(routePath: String): Intent = buildFragmentIntent(routePath)

fun createFragmentByRoute(routePath: String): Fragment = createFragment(routePath)

fun FragmentStateAdapter.newRouteFragment(routePath: String, bundle: Bundle? = null): Fragment =
    createFragmentFromAdapter(routePath, bundle)

/** The route helpers through an object: the screen (activity, fragment or view) comes first. */
object RouteUtil {

    // The package-qualified name is needed: inside the object, an unqualified
    // navigateTo(routePath) resolves to this member itself and would recurse without end.
    @JvmStatic
    fun navigateTo(routePath: String) = me.charity.core.ext.navigateTo(routePath)

    // Overloads on the first argument: a Fragment goes to navigateFromFragment and a Context to
    // navigateFromContext; Kotlin picks by static type, so an Activity lands in the Context form.
    @JvmStatic
    fun navigateTo(fragment: Fragment, routePath: String, bundle: Bundle? = null) =
        fragment.navigateFromFragment(routePath, bundle)

    @JvmStatic
    fun navigateTo(context: Context, routePath: String, bundle: Bundle? = null) =
        context.navigateFromContext(routePath, bundle)

    @JvmStatic
    fun startActivityByRoute(activity: Activity, action: String, bundle: Bundle? = null, isFinish: Boolean = false) =
        activity.startActivityByRoute(action, bundle, isFinish)

    // Same call as startActivityByRoute above, with finishCurrent passed as its isFinish.
    @JvmStatic
    fun navigateByRoute(activity: Activity, action: String, bundle: Bundle? = null, finishCurrent: Boolean = false) =
        activity.startActivityByRoute(action, bundle, finishCurrent)

    @JvmStatic
    fun navigation(activity: Activity, routePath: String, bundle: Bundle? = null) =
        activity.navigateFromContext(routePath, bundle)

    @JvmStatic
    fun navigateFromActivity(activity: Activity, routePath: String, bundle: Bundle? = null) =
        activity.navigateFromContext(routePath, bundle)

    @JvmStatic
    fun navigateFromFragment(fragment: Fragment, routePath: String, bundle: Bundle? = null) =
        fragment.navigateFromFragment(routePath, bundle)

    @JvmStatic
    fun navigateFromView(view: View, routePath: String, bundle: Bundle? = null) = view.navigateFromView(routePath, bundle)

    @JvmStatic
    fun navigateView(view: View, routePath: String, bundle: Bundle? = null) = view.navigateFromView(routePath, bundle)

    // Picks by owner: an adapter goes to createFragmentFromAdapter and an Activity to
    // createFragmentFromActivity, each with the bundle as handed in.
    @JvmStatic
    fun createFragment(adapter: FragmentStateAdapter, path: String, bundle: Bundle? = null): Fragment =
        adapter.createFragmentFromAdapter(path, bundle)

    @JvmStatic
    fun createFragment(context: Activity, path: String, bundle: Bundle? = null): Fragment =
        context.createFragmentFromActivity(path, bundle)

    @JvmStatic
    fun createFragmentFromAdapter(adapter: FragmentStateAdapter, path: String, bundle: Bundle? = null): Fragment =
        adapter.createFragmentFromAdapter(path, bundle)

    @JvmStatic
    fun createFragmentFromActivity(activity: Activity, path: String, bundle: Bundle? = null): Fragment =
        activity.createFragmentFromActivity(path, bundle)

    // Goes through createChildFragment, with the fragment rather than an activity as owner.
    @JvmStatic
    fun createChildFragment(fragment: Fragment, path: String, bundle: Bundle? = null): Fragment =
        fragment.createChildFragment(path, bundle)

    // fragmentFor and getFragment make the same call as createFragmentFromActivity.
    @JvmStatic
    fun fragmentFor(activity: Activity, path: String, bundle: Bundle? = null): Fragment =
        activity.createFragmentFromActivity(path, bundle)

    @JvmStatic
    fun getFragment(activity: Activity, path: String, bundle: Bundle? = null): Fragment =
        activity.createFragmentFromActivity(path, bundle)
}
