/*
 * Wraps TheRouter so Android code can turn a route path into an Intent, a Fragment, a service
 * instance or a page jump. Most functions follow one chain: TheRouter.build(path) makes a
 * Navigator, an optional block or Bundle configures it, and then one terminal call runs:
 * createIntent, createFragment, get or navigation. The receiver (Activity, Fragment, View, Context
 * or adapter) either supplies the Activity the Intent or jump is tied to, or only serves as call
 * syntax. The functions keep no state of their own, and each call builds a fresh Navigator.
 * JvmName exposes these functions to Java as static methods of ARouteUtil.
 */
@file:JvmName("ARouteUtil")

package me.charity.core.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.AnimRes
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.therouter.TheRouter
import com.therouter.router.Navigator

/**
 * 创建 Activity Class 表的 Intent
 *
 * 更多参数详见 [Navigator]
 *
 * @param path String
 * @param block [@kotlin.ExtensionFunctionType] Function1<Navigator, Unit>
 * @return Intent
 */
inline fun Activity.buildActivityIntent(
    path: String,
    block: Navigator.() -> Unit,
): Intent =
    TheRouter.build(path)
        .also(block)
        .createIntent(this)

/**
 * The View's context may be a wrapper, so ActivityUtils.getActivityByContext resolves the hosting
 * Activity before the Intent is created. The block configures the Navigator before createIntent
 * reads it.
 */
inline fun View.buildViewIntent(
    path: String,
    block: Navigator.() -> Unit,
): Intent =
    TheRouter.build(path)
        .also(block)
        .createIntent(ActivityUtils.getActivityByContext(context))

/**
 * Same as the block overload, with the Navigator left unconfigured.
 */
fun View.buildViewIntent(
    path: String,
): Intent =
    TheRouter.build(path)
        .createIntent(ActivityUtils.getActivityByContext(context))

/**
 * requireActivity throws IllegalStateException when the Fragment is not attached, so call this
 * only while the Fragment has an Activity.
 */
inline fun Fragment.buildFragmentIntent(
    path: String,
    block: Navigator.() -> Unit,
): Intent =
    TheRouter.build(path)
        .also(block)
        .createIntent(requireActivity())

/**
 * Builds the Intent with this Activity as the context and nothing added to the route.
 */
fun Activity.buildActivityIntentByPath(
    path: String,
): Intent =
    TheRouter.build(path)
        .createIntent(this)

/**
 * Same Activity lookup as the block overload, so it fails the same way on a detached Fragment.
 */
fun Fragment.buildFragmentIntent(
    path: String,
): Intent =
    TheRouter.build(path)
        .createIntent(requireActivity())

/**
 * 创建 Fragment 表的实例
 *
 * 更多参数详见 [Navigator]
 *
 * @param path String
 * @param block [@kotlin.ExtensionFunctionType] Function1<Navigator, Unit>
 * @return Fragment
 */
inline fun createFragment(
    path: String,
    block: Navigator.() -> Unit,
): Fragment =
    TheRouter.build(path)
        .also(block)
        .createFragment<Fragment>()!!

/**
 * 创建 Fragment 表的实例
 *
 * 更多参数详见 [Navigator]
 *
 * @param path String
 * @return Fragment
 */
fun createFragment(
    path: String,
): Fragment =
    TheRouter.build(path).createFragment<Fragment>()!!

/**
 * 根据服务接口返回服务实现类的实例
 *
 * 更多参数详见 [TheRouter.get]
 *
 * @param service Class<T>
 * @return T?
 */
inline fun <reified T> resolveService(service: Class<out T>): T? =
    TheRouter.get(service)

/**
 * Same lookup as the top-level resolveService, callable on any Context, and it returns whatever
 * TheRouter.get returns for the interface, including null.
 */
inline fun <reified T> Context.resolveService(service: Class<out T>): T? =
    TheRouter.get(service)

/**
 * 跳转到路由对应的页面
 *
 * 更多参数详见 [Navigator]
 *
 * @param path String
 */
inline fun navigateTo(path: String) =
    TheRouter.build(path).navigation()

/**
 * 使用跳转并获取返回值
 *
 * @param routePath String
 * @param startActivityLauncher StartActivityLauncher
 * @param activityResult (resultCode, data) -> Unit
 * @param bundle Bundle?
 */
inline fun Activity.startRouteForResult(
    routePath: String,
    startActivityLauncher: StartActivityLauncher,
    noinline activityResult: (Int, Intent?) -> Unit,
    bundle: Bundle? = null,
) {
    // A non-null bundle is copied twice: into the router params by fillParams and into the Intent
    // extras by putExtras, so the target sees its keys both ways. A null bundle skips both steps
    // and sends no extras.
    val intent = TheRouter.build(routePath)
        .fillParams { params ->
            bundle?.let { params.putAll(it) }
        }
        .createIntent(this)
        .apply { bundle?.apply { putExtras(bundle) } }
    // The launcher starts the Intent and later passes the result code and the returned data
    // Intent, which may be null, to activityResult.
    startActivityLauncher.launch(intent, activityResult)
}

/**
 * 使用跳转并获取返回值
 *
 * @param routePath String
 * @param startActivityLauncher StartActivityLauncher
 * @param activityResult (resultCode, data) -> Unit
 * @param bundle Bundle?
 */
inline fun androidx.fragment.app.Fragment.startFragmentForResult(
    routePath: String,
    startActivityLauncher: StartActivityLauncher,
    noinline activityResult: (Int, Intent?) -> Unit,
    bundle: Bundle? = null,
) {
    // Unlike the Activity version, the bundle reaches the target only as Intent extras and never
    // goes into the router params.
    val intent = TheRouter.build(routePath)
        .createIntent(requireActivity())
        .apply { bundle?.apply { putExtras(bundle) } }
    startActivityLauncher.launch(intent, activityResult)
}

/**
 * navigation() is called without a context, so TheRouter picks what starts the Activity. The
 * bundle's entries are merged into the route params.
 */
inline fun Activity.startActivityByRoute(
    routePath: String,
    bundle: Bundle? = null,
    isFinish: Boolean = false
) {
    // The jump is started before any finish. With isFinish = true, the current activity closes only
    // after the target has been requested.
    TheRouter.build(routePath)
        .fillParams { params ->
            bundle?.let { params.putAll(it) }
        }
        .navigation()
    if (isFinish) {
        finish()
    }
}

inline fun Fragment.navigateFromFragment(
    routePath: String,
    bundle: Bundle? = null,
    finish: Boolean = false
) {
    TheRouter.build(routePath)
        .fillParams { params ->
            bundle?.let { params.putAll(it) }
        }
        .navigation()
    // When finish is true, it closes the host Activity rather than the Fragment, and only after
    // navigation() has returned.
    if (finish) {
        requireActivity().finish()
    }
}

/**
 * The enter and exit animation resources are set on the Navigator, and navigation runs with the
 * host Activity so they can be applied to that transition.
 */
inline fun Fragment.navigateFragmentWithAnimation(
    routePath: String, bundle: Bundle? = null, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int
) {
    TheRouter.build(routePath)
        .fillParams { params ->
            bundle?.let { params.putAll(it) }
        }
        .withInAnimation(enterAnim)
        .withOutAnimation(exitAnim)
        .navigation(requireActivity())
}

/**
 * The Context receiver is not passed to TheRouter. The jump is the same as from any other
 * receiver, with the bundle copied into the params.
 */
inline fun Context.navigateFromContext(
    routePath: String,
    bundle: Bundle? = null,
) {
    TheRouter.build(routePath)
        .fillParams { params ->
            bundle?.let { params.putAll(it) }
        }
        .navigation()
}

/**
 * Same jump as navigateFromContext; the View is not passed to the router.
 */
inline fun View.navigateFromView(
    routePath: String,
    bundle: Bundle? = null,
) {
    TheRouter.build(routePath)
        .fillParams { params ->
            bundle?.let { params.putAll(it) }
        }
        .navigation()
}

/**
 * Same jump as navigateFromContext; the adapter is not passed to the router.
 */
inline fun BaseQuickAdapter<*, *>.navigateFromAdapter(
    routePath: String,
    bundle: Bundle? = null,
) {
    TheRouter.build(routePath)
        .fillParams { params ->
            bundle?.let { params.putAll(it) }
        }
        .navigation()
}

/**
 * Passing this Activity to navigation ties the enter and exit animations to the jump it starts.
 */
inline fun Activity.navigateWithAnimation(
    routePath: String, bundle: Bundle? = null, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int
) {
    TheRouter.build(routePath)
        .fillParams { params ->
            bundle?.let { params.putAll(it) }
        }
        .withInAnimation(enterAnim)
        .withOutAnimation(exitAnim)
        .navigation(this)
}

/**
 * createFragment yields a nullable result, and !! turns a null into a NullPointerException. The
 * path must resolve to a Fragment route.
 */
inline fun FragmentStateAdapter.createFragmentFromAdapter(
    routePath: String,
    bundle: Bundle? = null,
): Fragment = TheRouter.build(routePath)
    .fillParams { params ->
        bundle?.let { params.putAll(it) }
    }
    .createFragment<Fragment>()!!

/**
 * Same creation as createFragmentFromAdapter, including the NullPointerException when no Fragment
 * is produced.
 */
inline fun View.createFragmentFromView(
    routePath: String,
    bundle: Bundle? = null,
): Fragment = TheRouter.build(routePath)
    .fillParams { params ->
        bundle?.let { params.putAll(it) }
    }
    .createFragment<Fragment>()!!

/**
 * Same creation as createFragmentFromAdapter, with the bundle merged into the params so the new
 * Fragment can read them.
 */
inline fun Activity.createFragmentFromActivity(
    routePath: String,
    bundle: Bundle? = null,
): Fragment = TheRouter.build(routePath)
    .fillParams { params ->
        bundle?.let { params.putAll(it) }
    }
    .createFragment<Fragment>()!!

/**
 * Both Activities must give the shared view the same transition name for the scene transition to
 * match them.
 */
inline fun Activity.startActivityWithSharedElement(
    routePath: String, bundle: Bundle? = null, shareElementView: View, shareElementName: String
) {
    // makeSceneTransitionAnimation links shareElementView to shareElementName. toBundle then turns
    // the options into the Bundle passed to withOptionsCompat.
    val bundleCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
        this@startActivityWithSharedElement,
        shareElementView,
        shareElementName
    )
    TheRouter.build(routePath)
        .fillParams { params ->
            bundle?.let { params.putAll(it) }
        }
        .withOptionsCompat(bundleCompat.toBundle())
        .navigation(this)
}

/**
 * The host Activity is both the source of the scene transition and the context for navigation, so
 * the Fragment must be attached.
 */
inline fun Fragment.startFragmentWithSharedElement(
    routePath: String, bundle: Bundle? = null, shareElement: View, shareElementName: String
) {
    val bundleCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
        this@startFragmentWithSharedElement.requireActivity(),
        shareElement,
        shareElementName
    )
    TheRouter.build(routePath)
        .fillParams { params ->
            bundle?.let { params.putAll(it) }
        }
        .withOptionsCompat(bundleCompat.toBundle())
        .navigation(requireActivity())
}

/**
 * 创建 Fragment 表的实例
 *
 * 更多参数详见 [Navigator]
 *
 * @param routePath String
 * @param bundle Bundle?
 * @return Fragment
 */
inline fun Fragment.createChildFragment(
    routePath: String,
    bundle: Bundle? = null,
): Fragment = TheRouter.build(routePath)
    .fillParams { params ->
        bundle?.let { params.putAll(it) }
    }
    .createFragment<Fragment>()!!

/**
 * An empty block is passed on, so the instance comes from clazz.newInstance alone. T needs an
 * accessible no-arg constructor, or IllegalAccessException or InstantiationException is thrown.
 */
@Throws(IllegalAccessException::class, InstantiationException::class)
inline fun <reified T : Fragment> createFragmentOf(
    path: String,
    clazz: Class<T>,
): T = newFragment(
    path = path, clazz = clazz, block = {}
)

/**
 * 通过反射创建 Fragment 的实例
 *
 * @param path String
 * @param clazz Class<T>
 * @param block [@kotlin.ExtensionFunctionType] Function1<T, Unit>?
 * @return T
 */
@Throws(IllegalAccessException::class, InstantiationException::class)
fun <T : Fragment> newFragment(
    path: String,
    clazz: Class<T>,
    block: (T.() -> Unit)? = null,
): T = clazz.newInstance().also { block?.invoke(it) }

/**
 * 跳转到路由对应的页面
 *
 * 更多参数详见 [Navigator]
 *
 * @param path String
 * @param block [@kotlin.ExtensionFunctionType] Function1<Navigator, Unit>
 */
inline fun navigateTo(
    path: String,
    block: Navigator.() -> Unit,
) {
    // The block configures the Navigator, for example extras or flags, before navigation() starts
    // the jump. The single-argument navigateTo skips that step.
    TheRouter.build(path)
        .apply(block)
        .navigation()
}
