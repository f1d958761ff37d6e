package me.charity.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.lxj.xpopup.impl.LoadingPopupView
import me.charity.core.R
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.setGone
import me.charity.core.frame.viewbinding.base.BindingInflater
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment base (view binding), the fragment side of BaseBindingActivity.
 *
 * - The binding VB named in the subclass's type arguments is inflated in onCreateView
 *   ([mBinding]); then [initView], [initViews] and [setupViews] run in onViewCreated.
 * - Visibility: a fragment inside a ViewPager2 is resumed only while it is the page shown, so
 *   onResume is "became visible". The first time [onFirstVisible] and [onLazyLoad] run, then every
 *   time [onVisible], [onFragmentVisible], [onFragmentResume] and [initImmersionBar]; onPause runs
 *   [onFragmentPause].
 * - Loading popup, click binding and EventBus subscription as in BaseBindingActivity.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {

    lateinit var mBinding: VB

    /** Created with the fragment: it registers for activity results, which must happen before it starts. */
    val mStartActivityLauncher: StartActivityLauncher = StartActivityLauncher(this)

    private var firstVisible = true

    private val loadingPopup: LoadingPopupView by lazy {
        XPopup.Builder(requireContext()).apply {
            hasShadowBg(false)
            isViewMode(true)
        }.asLoading(null, R.layout.xpopup_custom_center_loading, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Route arguments (a fragment made by TheRouter's createFragment) into @Autowired fields.
        TheRouter.inject(this)
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BindingInflater.inflate(this, inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViews()
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFirstVisible()
            onLazyLoad()
        }
        onVisible()
        onFragmentVisible()
        onFragmentResume()
        initImmersionBar()
    }

    override fun onPause() {
        super.onPause()
        onFragmentPause()
    }

    override fun onDestroyView() {
        if (loadingPopup.isShow()) loadingPopup.dismiss()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // ---- hooks, all empty here; a subclass overrides the ones it needs ----

    /** Runs once the views exist. [initViews] and [setupViews] are other names for it. */
    open fun initView() {}

    open fun initViews() {}

    open fun setupViews() {}

    /** The first time the fragment is shown. */
    open fun onFirstVisible() {}

    /** The first time the fragment is shown: load its data here. */
    open fun onLazyLoad() {}

    /** Every time the fragment is shown. */
    open fun onVisible() {}

    open fun onFragmentVisible() {}

    open fun onFragmentResume() {}

    /** Every time the fragment is hidden. */
    open fun onFragmentPause() {}

    /** Every time the fragment is shown; a screen sets up its status bar here. */
    open fun initImmersionBar() {}

    /** Whether the screen works without a signed-in user; the base itself does not act on it. */
    open fun isLoginNotRequired() = true

    // ---- loading popup ----

    fun showLoading(text: String? = null) {
        showLoadingPopup(text, true)
    }

    fun showLoading(text: String?, cancelable: Boolean) = showLoadingPopup(text, cancelable)

    fun showLoadingPopup(text: String?, cancelable: Boolean = true) {
        with(loadingPopup) {
            popupImplView.findViewById<View>(R.id.tv_title).setGone(text.isNullOrEmpty())
            popupInfo.apply {
                isDismissOnBackPressed = cancelable
                isDismissOnTouchOutside = cancelable
            }
            setTitle(text)
            show()
        }
    }

    fun dismissLoading() {
        if (loadingPopup.isShow()) loadingPopup.dismiss()
    }

    /** Another name for [dismissLoading]. */
    open fun hideLoading() = dismissLoading()

    // ---- clicks ----

    override fun onClick(v: View) {}

    fun bindClickListener(listener: View.OnClickListener, vararg views: View) {
        for (v in views) v.setOnClickListener(listener)
    }

    /** Clicks on [views] go to [onClick]. */
    fun setClickListeners(vararg views: View) = bindClickListener(this, *views)

    fun setOnClickListener(vararg views: View) = setClickListeners(*views)

    fun setOnClickListeners(vararg views: View) = setClickListeners(*views)

    fun applyClickListeners(vararg views: View) = setClickListeners(*views)

    fun setClickViews(vararg views: View) = setClickListeners(*views)

    fun clickView(vararg views: View) = setClickListeners(*views)

    // ---- EventBus ----

    /** Whether the fragment subscribes to EventBus (decided in onCreate); [useEventBus] is another name. */
    open fun isEventBusEnabled() = useEventBus()

    open fun useEventBus() = false

    fun postEventBus(messageEvent: EventBusMessageEvent) = EventBus.getDefault().post(messageEvent)

    fun sendEvent(messageEvent: EventBusMessageEvent) = postEventBus(messageEvent)

    fun sendEventBusMessage(messageEvent: EventBusMessageEvent) = postEventBus(messageEvent)

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun messageEventBusMain(messageEvent: EventBusMessageEvent) {}

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun stickyMessageEventBusMain(messageEvent: EventBusMessageEvent) {}

    // ---- other names the screens use for the members above ----

    val binding: VB
        @JvmName("bindingValue") get() = mBinding

    fun getBinding(): VB = mBinding

    val viewBinding: VB
        @JvmName("viewBindingValue") get() = mBinding

    fun getViewBinding(): VB = mBinding

    val mViewBinding: VB
        get() = mBinding

    val startActivityLauncher: StartActivityLauncher
        @JvmName("startActivityLauncherValue") get() = mStartActivityLauncher

    fun getStartActivityLauncher(): StartActivityLauncher = mStartActivityLauncher

    val activityResultLauncher: StartActivityLauncher
        get() = mStartActivityLauncher

    val resultLauncher: StartActivityLauncher
        get() = mStartActivityLauncher
}
