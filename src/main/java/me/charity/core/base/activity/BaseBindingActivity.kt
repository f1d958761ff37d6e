/*
 * Base activity that inflates a view binding and sets it as the content view, either under a
 * generated title bar or bare with any title bar found inside it. In onCreate it sets up
 * ImmersionBar unless disabled, calls TheRouter.inject, optionally registers with EventBus,
 * creates the activity launcher, inflates the binding, installs the content view and adds a back
 * callback. onDestroy undoes the title bar listener and EventBus registration. A lazily built
 * loading popup is reused by every show and dismiss call. The many members near the end are extra
 * names that forward to the same fields and methods.
 */
package me.charity.core.base.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.lxj.xpopup.impl.LoadingPopupView
import com.therouter.TheRouter
import com.hjq.bar.OnTitleBarListener
import me.charity.core.R
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.colorInt
import me.charity.core.ext.dimenPx
import me.charity.core.ext.setGone
import me.charity.core.ext.spPx
import me.charity.core.frame.viewbinding.base.BindingInflater
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

/**
 * description: Activity基类(ViewBindings)
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener,
    OnTitleBarListener {

    /**
     * The JVM getter is renamed because getTitleBar() below would otherwise clash with it; the
     * field stays null until onCreate sets it, and after that it is null only if the screen's own
     * layout has no TitleBar.
     */
    @get:JvmName("titleBarValue")
    var titleBar: TitleBar? = null
    //管理onActivityResult
    lateinit var mStartActivityLauncher: StartActivityLauncher
    /**
     * Set in onCreate before the content view is chosen, so reading it or any of its other names
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    /**
     * Built on the first showLoading or dismissLoading call; the same popup is then reused, so
     * each show call resets its title and cancel flags.
     */
    private val loadingPopup: LoadingPopupView by lazy {
        XPopup.Builder(this).apply {
            hasShadowBg(false)
            isViewMode(true)
        }.asLoading(null, R.layout.xpopup_custom_center_loading, null)
    }

    fun setTitle(titleName: String) {
        titleBar?.setTitle(titleName)
    }

    /**
     * fontScale 不随系统的字体变大变小而变化
     */
    override fun attachBaseContext(context: Context) {
        // Sets fontScale to 1 on the incoming context's configuration and attaches a context made
        // from it, so sp-based sizes ignore the system font size setting.
        val configuration = context.resources.configuration// 获取设置对象
        configuration.fontScale = 1f// 字体不变
        super.attachBaseContext(context.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Screens that return true from isImmersionDisabled skip this setup; createContentView
        // still configures ImmersionBar when the generated title bar is used.
        if (!isImmersionDisabled()) {
            ImmersionBar.with(this@BaseBindingActivity, false).apply {
                init()
            }.init()
        }

        TheRouter.inject(this)
        //是否注册订阅事件
        if (isEventBusEnabled()) {
            // Registering never fails for lack of handlers, because this class declares four
            // @Subscribe methods that every subclass inherits.
            EventBus.getDefault().register(this)
        }
        mStartActivityLauncher = StartActivityLauncher(this)

        // This must run before the content view line below, which reads mBinding.root.
        mBinding = BindingInflater.inflate(this, layoutInflater)


        // With the title bar disabled, titleBar is the layout's own TitleBar (null if it has none), which setTitle then names.
        super.setContentView(if (isTitleBarEnabled()) createContentView() else mBinding.root.also { titleBar = findTitleBar(it) })

        /**
         * 注册默认的OnBackPressedCallback
         */
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                // The callback is always enabled, so back presses reach this method and finish the
                // activity unless shouldInterceptBackPress returns true.
                override fun handleOnBackPressed() {
                    LogUtils.d("OnBackPressed handleOnBackPressed")
                    //优先判断是否拦截处理
                    if (!shouldInterceptBackPress()) {
                        finish()
                    }

                }
            })
    }


    /**
     * isEventBusEnabled must return the same value here as in onCreate so unregister matches the
     * earlier register.
     */
    override fun onDestroy() {
        super.onDestroy()
        titleBar?.setOnTitleBarListener(null)
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 设置是否拦截返回键
     */
    protected open fun shouldInterceptBackPress(): Boolean {
        // Overriding this to return true stops the back callback from finishing, so the screen
        // must handle back itself.
        return false
    }



    /**
     * 显示[LoadingPopupView]
     */
    fun showLoading(text: String? = null) {
        // A loading popup shown this way can be closed with back or an outside touch.
        showLoadingPopup(text, true)
    }

    fun showLoading(text: String?, cancelable: Boolean) = showLoadingPopup(text, cancelable)

    /**
     * With text null or empty the title view is hidden, so only the loading indicator shows;
     * cancelable sets both the back and the outside-touch dismissal.
     */
    protected fun showLoadingPopup(text: String?, cancelable: Boolean = true) {
        with(loadingPopup) {
            popupImplView.findViewById<View>(R.id.tv_title)
                .setGone(text.isNullOrEmpty())
            popupInfo.apply {
                isDismissOnBackPressed = cancelable
                isDismissOnTouchOutside = cancelable
            }
            setTitle(text)
            show()
        }
    }

    /**
     * 隐藏Loading
     */
    fun dismissLoading() {
        // The isShow check skips dismiss when nothing is showing; even then the call builds the
        // lazy popup.
        if (loadingPopup.isShow())
            loadingPopup.dismiss()
    }


    /** Another name for [dismissLoading]. */
    open fun hideLoading() = dismissLoading()

    /**
     * Empty by default; views passed to setClickListeners and its other names send their clicks
     * here.
     */
    override fun onClick(v: View) {

    }

    /**
     * 创建带有自定TitleBar  ContentView
     */
    private fun createContentView(): View {
        // Builds a full-size vertical LinearLayoutCompat so the title bar sits on top and the
        // binding root fills the rest.
        val view = LinearLayoutCompat(this).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(-1, -1)
            orientation = LinearLayoutCompat.VERTICAL
        }
        // createTitleBar also stores the bar in titleBar, so it is non-null by the time
        // ImmersionBar.setTitleBar reads it on the next step.
        view.addView(
            createTitleBar(), -1, view.dimenPx(com.elvivan.module.screenmatch.R.dimen.dp_48)
        )
        ImmersionBar.setTitleBar(this, titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }
        view.addView(
            mBinding.root, -1, -1
        )
        return view
    }

    /**
     * Depth-first search that checks the view itself first, then each child in order, and returns
     * the first TitleBar found, or null.
     */
    private fun findTitleBar(view: View): TitleBar? = view as? TitleBar
        ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { findTitleBar(it) }

    /**
     * 创建标题栏
     */
    private fun createTitleBar() = TitleBar(this).apply {
        setBackgroundColor(this.colorInt(R.color.white))
        setLeftIcon(R.mipmap.ic_black_finish)
        setLeftIconSize(
            this.dimenPx(com.elvivan.module.screenmatch.R.dimen.dp_26),
            this.dimenPx(com.elvivan.module.screenmatch.R.dimen.dp_26)
        )
        setTitleColor(this.colorInt(R.color.c_333333))
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is the pixel value from spPx, and
        // style 1 is Typeface.BOLD.
        setTitleSize(0, this.spPx(com.elvivan.module.screenmatch.R.dimen.sp_16))
        setTitleStyle(1)
        setLineVisible(false)
        // The activity gets the bar's callbacks, so tapping the left icon calls onLeftClick.
        setOnTitleBarListener(this@BaseBindingActivity)
    }.also {
        titleBar = it
    }

    override fun onTitleClick(titleBar: TitleBar?) {

    }

    override fun onLeftClick(titleBar: TitleBar?) {
        // This finishes directly, without the shouldInterceptBackPress check that the back
        // callback uses.
        finish()
    }

    override fun onRightClick(titleBar: TitleBar?) {

    }

    /**
     * 批量绑定[View.OnClickListener]事件
     *
     * @param listener
     * @param views
     */
    protected fun bindClickListener(listener: View.OnClickListener, vararg views: View) {
        // Every view gets the same listener, and an empty vararg changes nothing.
        for (v in views) v.setOnClickListener(listener)
    }

    /**
     * 批量绑定[BaseBindingActivity]事件
     *
     * @param views
     */
    protected fun setClickListeners(vararg views: View) {
        bindClickListener(this, *views)
    }


    /**
     * 显示TitleBar [true]，隐藏则为[false]
     */
    protected open fun isTitleBarEnabled() = enableTitleBar() && isSwipeBackDisabled() && isSwipeBackEnabled()

    /** Another name for [isTitleBarEnabled]; a screen may override either. */
    protected open fun enableTitleBar() = true

    /**
     * 是否订阅EventBus事件
     */
    protected open fun isEventBusEnabled() = false

    /**
     * When true, the event is posted sticky: EventBus keeps it and also delivers it to subscribers
     * that register later. The thread each handler runs on comes from its own ThreadMode.
     */
    protected fun postEventBus(messageEvent: EventBusMessageEvent, isBackgroundThread: Boolean = false) {
        if (isBackgroundThread) {
            EventBus.getDefault().postSticky(messageEvent)
        } else {
            EventBus.getDefault().post(messageEvent)
        }
    }

    /**
     * Run in Background Thread
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun messageEventBusBackground(messageEvent: EventBusMessageEvent) {

    }

    /**
     * Post event:Main Thread
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun messageEventBusMain(messageEvent: EventBusMessageEvent) {

    }

    /**
     * Post Sticky event:Background Thread
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    open fun stickyMessageEventBusBackground(messageEvent: EventBusMessageEvent) {

    }

    /**
     * Post Sticky event:Main Thread
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun stickyMessageEventBusMain(messageEvent: EventBusMessageEvent) {

    }

    /** True for a screen that sets up its status bar itself; the base then leaves ImmersionBar alone. */
    protected open fun isImmersionDisabled() = false

    /**
     * Other names for [isTitleBarEnabled]: the screens whose layout holds their own title bar turn
     * the base's off through them (`!super.isSwipeBackDisabled()`, `!super.isSwipeBackEnabled()`).
     */
    protected open fun isSwipeBackDisabled() = true

    /**
     * This is part of the AND in isTitleBarEnabled, so a false from any one of the three turns the
     * generated title bar off.
     */
    protected open fun isSwipeBackEnabled() = true

    /**
     * Whether the content is kept out of fitting the system windows; screens that pad their own
     * title bar under the status bar override it. The base fits nothing, so it only records the
     * screen's wish.
     */
    protected open fun isFitsSystemDisabled() = false

    /** Whether a list screen pulls to refresh; off unless the screen turns it on. */
    protected open fun isRefreshEnabled() = false

    // ---- other names the screens use for the members above ----

    /** The screen's view binding: [mBinding]. */
    val binding: VB
        /**
         * The getter is renamed to avoid a JVM name clash with getBinding() below; viewBinding is
         * renamed for the same reason because of getViewBinding().
         */
        @JvmName("bindingValue") get() = mBinding

    fun getBinding(): VB = mBinding

    fun binding(): VB = mBinding

    val viewBinding: VB
        @JvmName("viewBindingValue") get() = mBinding

    fun getViewBinding(): VB = mBinding

    /**
     * Neither this property nor bindingView has a matching get function, so their getters keep
     * their default JVM names.
     */
    val mViewBinding: VB
        get() = mBinding

    val bindingView: VB
        get() = mBinding

    /** [mStartActivityLauncher]. */
    val startActivityLauncher: StartActivityLauncher
        get() = mStartActivityLauncher

    /** Clicks on [views] go to [onClick]; see [setClickListeners]. */
    fun setOnClickListener(vararg views: View) = setClickListeners(*views)

    fun setOnClickListeners(vararg views: View) = setClickListeners(*views)

    fun setToolbarTitle(titleName: String) = setTitle(titleName)

    fun setTitleText(titleName: String) = setTitle(titleName)

    /**
     * titleBar() and getTitleBar() return the same field, so they are null in the same cases.
     */
    fun getTitleBar(): TitleBar? = titleBar

    fun titleBar(): TitleBar? = titleBar

    val activityLauncher: StartActivityLauncher
        get() = mStartActivityLauncher

    val activityResultLauncher: StartActivityLauncher
        get() = mStartActivityLauncher

    fun setClickViews(vararg views: View) = setClickListeners(*views)

    fun onClickListener(vararg views: View) = setClickListeners(*views)

    /**
     * Like the other forwarding names here, this only delegates, so changing behavior means
     * changing the method it forwards to.
     */
    fun dismissLoadingPopup() = dismissLoading()

    fun setPageTitle(titleName: String) = setTitle(titleName)
}
