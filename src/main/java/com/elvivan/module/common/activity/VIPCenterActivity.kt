/*
 * Runs the membership purchase page. VIPCenterPresenter reports through the VipContract.VipView
 * callbacks, and this class renders banners and packages, keeps the user's choice in
 * selectedPackage and turns a Pay tap into an order: submitOrder when payType is 1, createOrder
 * otherwise. Later presenter callbacks drive the popups (retain, discount, price guidance, member
 * upgrade) and the Alipay signing poll that countTimer repeats every 3000 ms. After activation,
 * grade 3 ends the page or starts mobile binding for tourists, and lower grades walk upgradeStep
 * through selectPlan. onCreate calls initView, which builds the adapters' views and
 * vipBannerViewPager that the callbacks later fill.
 */
package com.elvivan.module.common.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.AppUtils
import com.dylanc.tracker.Tracker
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.adapter.ThreeMemberPackageStyleAdapter
import com.elvivan.module.common.adapter.TwoMemberPackageStyleAdapter
import com.elvivan.module.common.adapter.VIPCenterBannerAdapter
import com.elvivan.module.common.adapter.VIPCenterBannerOptionsAdapter
import com.elvivan.module.common.bean.AliPayAppSignStatusBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPCenterBannerBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.databinding.ActivityVipCenterBinding
import com.elvivan.module.common.ext.navigateActivity
import com.elvivan.module.common.popup.HighPriceGuidanceBottomXPopup
import com.elvivan.module.common.popup.HighPriceGuidanceCenterXPopup
import com.elvivan.module.common.popup.MemberCenterChallengeRetainPopup
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.popup.PaymentAgreementConfirmPopup
import com.elvivan.module.common.popup.PaymentAgreementDescPopup
import com.elvivan.module.common.popup.VIPCenterDiscountRetainXPopup
import com.elvivan.module.common.popup.VIPCenterMemberUpgradeXPopup
import com.elvivan.module.common.popup.VIPCenterRetainXPopup
import com.elvivan.module.common.presenter.VIPCenterPresenter
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.MobileBindUtils
import com.elvivan.module.common.util.ShortcutManagerUtils
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.CenterSmoothScroller
import com.elvivan.module.screenmatch.R as ScreenR
import com.zhpan.bannerview.BannerViewPager
import app.contract.VipContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.colorInt
import me.charity.core.ext.dimenPx
import me.charity.core.ext.visible
import me.charity.core.ext.show
import me.charity.core.frame.decoration.SpacesItemDecoration
import toast.ToastUtils
import app.api.paths.TrackEvents
import com.lxj.xpopup.XPopup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.math.BigDecimal

/**
 * The generic arguments bind the view binding, the view contract and the presenter, and this
 * activity is itself the VipView the presenter calls back into.
 */
@AndroidEntryPoint
class VIPCenterActivity : Hilt_VIPCenterActivity<ActivityVipCenterBinding, VipContract.VipView, VIPCenterPresenter>(),
    VipContract.VipView {
    
    /**
     * Only one of the two package adapters is attached to packageRecyclerView: style 1 from
     * getVipCenterPackageShowStyle() uses the three-style adapter and any other value uses this
     * one. showVipCenter and the post in initView pick by the same check, so they always address
     * the attached adapter.
     */
    @Inject
    lateinit var mTwoMemberPackageStyleAdapter: TwoMemberPackageStyleAdapter
    
    @Inject
    lateinit var mThreeMemberPackageStyleAdapter: ThreeMemberPackageStyleAdapter
    
    /**
     * Its selected position is kept equal to the banner page in both directions, by onPageSelected
     * and by the item click set in initView.
     */
    @Inject
    lateinit var vipCenterBannerOptionsAdapter: VIPCenterBannerOptionsAdapter
    
    /**
     * Assigned only in initView, so showBanners before initView would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var vipBannerViewPager: BannerViewPager<VIPCenterBannerBean>
    
    /**
     * Stays null until a package click or the post in showVipCenter fills it. payNow, both
     * high-price popups and showPaymentAgreementDesc use !! and throw on null, while onClick and
     * showPaymentConfirm guard with a toast first.
     */
    private var selectedPackage: VIPPackageBean? = null
    /**
     * Reset to 1 after a non-grade-3 activation and raised by each onNextStep. For example, 1
     * leads to selectPlan(2), then selectPlan(3), and the next press at 3 ends the page.
     */
    private var upgradeStep = 1 // 会员升级的步骤

    /**
     * refreshCountDown replaces this on every package change and cancels the old instance first,
     * so only one countdown ticks at a time.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Created once and reused. The two high-price popups below are rebuilt on each show, and these
     * fields keep the latest instance so showLoadingDialog and showPayFailed can dismiss it.
     */
    private var memberUpgradePopup: VIPCenterMemberUpgradeXPopup? = null
    private var highPriceCenterPopup: HighPriceGuidanceCenterXPopup? = null
    private var highPriceBottomPopup: HighPriceGuidanceBottomXPopup? = null

    /**
     * Written by payWithType before ordering and read by showLoadingDialog to choose between
     * finishing and the upgrade flow.
     */
    private var packageGrade = 1
    /**
     * Set from is_pay_subscribe == 1. Together with a subscribe package, it sends the Pay tap to
     * showRepurchaseConfirm.
     */
    private var isPaySubscribe = false

    /**
     * Built on first use and reused for every later show, so setDiscountInfo must run before each
     * show. Closing it moves on to checkAliPayStatus.
     */
    private val discountRetainPopup by lazy {
        VIPCenterDiscountRetainXPopup(this).apply {
            setOnCloseXPopupClickListener {
                this@apply.dismiss()
                presenter.checkAliPayStatus()
            }
            // A null bean is ignored. payType is forwarded unchanged, so this popup can pay with a
            // method other than paymentType.
            setOnStartPayClickListener { payType, bean ->
                // 点击开通会员去支付
                bean?.let { payWithType(payType, it.id, it.grade) }
            }
        }
    }

    private val retainPopup by lazy {
        VIPCenterRetainXPopup(this).apply {
            setOnLeaveClickListener { presenter.checkAliPayStatus() }
        }
    }

    /**
     * Used for discount data of type 4. A null payType from the popup falls back to the page's
     * current paymentType.
     */
    private val challengeRetainPopup by lazy {
        MemberCenterChallengeRetainPopup(this).apply {
            setOnPopupCloseClickListener {
                presenter.checkAliPayStatus()
                dismiss()
            }
            setOnStartPayClickListener { payType, bean ->
                bean?.let { payWithType(payType ?: paymentType, it.id, it.grade) }
            }
        }
    }

    /**
     * Shown when the agreement checkbox is unchecked. Its confirm repeats onClick's
     * ruleExplainMode branch: 2 shows the description popup first, and anything else pays at once.
     */
    private val payConfirmPopup by lazy {
        PaymentAgreementConfirmPopup(this).apply {
            setOnStartPayClickListener {
                if (ruleExplainMode == 2) {
                    showPaymentAgreementDesc()
                } else {
                    payNow()
                }
            }
        }
    }

    /**
     * Its next step leads straight to payNow, so with ruleExplainMode 2 the description popup is
     * the last stop before ordering.
     */
    private val payDescPopup by lazy {
        PaymentAgreementDescPopup(this).apply {
            setOnStartNextStepClickListener {
                payNow()
            }
        }
    }

    /**
     * 1 selects WeChat and 2 selects Alipay, as in payWithType. The start value comes from config,
     * showVipCenter overwrites it, and updatePayTypeSelection mirrors it on the buttons.
     */
    private var paymentType = AppConfigStore.getVipCenterDefaultPaymentMethod()
    private var aliPayEnabled = true
    /**
     * Copied from subscribe_agreement_popup in updatePackageInfo. In onClick, modes 2 and 3 make
     * paying depend on the checkbox state.
     */
    private var agreementPopupMode = 1
    /**
     * Copied from subscribe_rule_explain. 1 hides the description link, and 2 puts the description
     * popup before payNow.
     */
    var ruleExplainMode = 1

    /**
     * Filled by ARouter injection and passed unchanged to both order calls.
     */
    @JvmField
    @Autowired
    var payExtra = ""

    companion object {
        const val IS_CREATE_COUPON = "isCreateCoupon"
    }

    /**
     * 统一的支付处理
     * @param payType 支付方式：1微信，2支付宝
     * @param packageId 套餐ID
     * @param packageGrade 套餐等级
     * @param equityCodeId 权益码ID（可选）
     * @param packagePaymentMethod 套餐支付方式
     */
    fun payWithType(payType: Int, packageId: Long, packageGrade: Int, equityCodeId: Long? = null, packagePaymentMethod: Int = 1) {
        // 记录等级用于后续处理
        this.packageGrade = packageGrade
        // 根据支付方式调用对应的支付接口

        if (payType == 1) {
            // Any payType other than 1, not only 2, goes to createOrder. Only createOrder receives
            // packagePaymentMethod.
            presenter.submitOrder(packageId, equityCodeId, payExtra)
        } else {
            presenter.createOrder(packageId, equityCodeId, payExtra, packagePaymentMethod)
        }
    }

    /**
     * Tied to the activity lifecycle, it calls loadUpgradePopup every 3000 ms. showMessage starts
     * it on return from the Alipay page, and showAliPayStatus stops it on status 0 or 1.
     */
    val countTimer by lazy {
        CountTimer(lifecycle, 3000L).apply {
            setTickListener {
                presenter.loadUpgradePopup()
            }
        }
    }
    /**
     * Requires selectedPackage. On the first start it orders directly with the package's equity
     * code and payment method; otherwise it asks the presenter for loadOrder with the package id.
     */
    fun payNow() {
        if (AppConfigStore.isFirstStartVIPCenterActivity()) {
            // Local copies make the values fixed for the call, so the !! throws here instead of
            // partway through the argument list.
            val paymentType = paymentType
            val selectedPackage = selectedPackage!!
            payWithType(
                payType = paymentType,
                packageId = selectedPackage.id,
                packageGrade = selectedPackage.grade,
                equityCodeId = selectedPackage.extended_text?.equity_code_id,
                packagePaymentMethod = selectedPackage.package_payment_method
            )
        }else{
            presenter.loadOrder(selectedPackage!!.id)
        }
    }

    /**
     * Runs the activation-success handling: it closes offers, refreshes shortcuts, stores member
     * status and shows a toast. Grade 3 clears pendingReloadFlag and leaves, binding first for
     * tourists. Other grades set the flag and start the upgrade flow at step 1.
     */
    override fun showLoadingDialog() {
        // 关闭弹窗
        highPriceCenterPopup?.dismiss()
        // Reading the lazy property builds the popup if it was never shown, so this dismiss can
        // act on a fresh instance.
        discountRetainPopup.dismiss()
        // 更新桌面快捷方式
        ShortcutManagerUtils.refreshShortcuts(this@VIPCenterActivity)
        AppConfigStore.setMember(true)
        ToastUtils.showToast("开通成功")
        if (packageGrade == 3) {
            AppConfigStore.pendingReloadFlag = false
            if(AppConfigStore.isTourist()){
                startMobileBind()
            }else{
                finishWithResult(true)
            }
        } else {
            AppConfigStore.pendingReloadFlag = true
            // 设置升级步骤
            upgradeStep = 1
            presenter.selectPlan(upgradeStep)
        }
    }

    /**
     * Clears faceListInsertCache and closes the upgrade popup, then leaves like a successful path:
     * tourists go to mobile binding, and others finish with RESULT_OK.
     */
    override fun showPayFailed() {
        AppConfigStore.faceListInsertCache = false
        memberUpgradePopup?.dismiss()
        if (AppConfigStore.isTourist()) {
            startMobileBind()
        } else {
            finishWithResult(true)
        }
    }

    /**
     * isForceBindMobile is true only when the tourist login method is 1.
     */
    override fun onPaySuccess() {
        // 跳转到绑定手机号
        val params = bundleOf("isForceBindMobile" to (AppConfigStore.getTouristLoginMethod() == 1))
        RouteUtil.startActivityByRoute(this, "/app/entrance/BindMobileActivity", params)
    }

    /**
     * Shows the binding-success toast and finishes with RESULT_OK.
     */
    override fun onPayCancelled() {
        ToastUtils.showToast("手机号码绑定成功")
        finishWithResult(true)
    }
    
    /**
     * Builds a new popup on each call, which is destroyed on dismiss and cannot be closed by back
     * or outside touch. Payment from it sends no equity code and the default packagePaymentMethod
     * of 1.
     */
    private fun showHighPriceCenter(bean: HighPriceGuidanceBean) {
        val xPopup = HighPriceGuidanceCenterXPopup(this)
        xPopup.setGuidanceData(bean, selectedPackage!!, paymentType)
        xPopup.setOnStartPayClickListener { packageId, grade, payType ->
            // 点击开通会员去支付
            payWithType(payType, packageId, grade)
        }
        highPriceCenterPopup = xPopup
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .shadowBgColor(colorInt(this, R.color.black_80))
            .asCustom(xPopup)
            .show()
    }

    private fun showHighPriceBottom(guidanceBean: HighPriceGuidanceBean) {
        val xPopup = HighPriceGuidanceBottomXPopup(this)
        xPopup.setPackageData(guidanceBean, selectedPackage!!, paymentType)
        xPopup.setOnStartPayClickListener { packageId, grade, payType ->
            // 点击开通会员去支付
            payWithType(payType, packageId, grade)
        }
        highPriceBottomPopup = xPopup
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .shadowBgColor(colorInt(this, R.color.black_80))
            .asCustom(xPopup)
            .show()
    }

    /**
     * With no retain data the page moves straight to the Alipay status check, the same step a
     * leave click in retainPopup takes.
     */
    override fun showRetainDialog(bean: VIPRetainBean?) {
        if (bean == null) {
            presenter.checkAliPayStatus()
        } else {
            showRetainPopup(bean)
        }
    }

    override fun showAliPayStatus(aliPayAppSignStatusBean: AliPayAppSignStatusBean) {
        // Status 0 stops the poll. Status 1 stops it and runs the success handling, -1 hides loading
        // and shows a toast, and any other status leaves polling running.
        when (aliPayAppSignStatusBean.status) {
            0 -> {
                countTimer.stop()
            }
            1 -> {
                countTimer.stop()
                showLoadingDialog()
            }
            -1 -> {
                hideLoading()
                ToastUtils.showToast("签约失败，请稍后再试")
            }
        }
    }


    /**
     * Does nothing while no package is selected. A custom_millisInFuture of -1 means 600000 ms:
     * for example, -1 starts a 10-minute countdown that updates every 10 ms.
     */
    private fun refreshCountDown(){
        selectedPackage?.let {
            // When is_count_down is 0 or no time remains (0 ms), no timer is started and the
            // countdown container is hidden. Otherwise the container is shown while the
            // timer runs.
            if(it.is_count_down == 0 || it.custom_millisInFuture == 0L){
                binding.countDownContainer.visible(true)
            }else{
                binding.countDownContainer.visible(false)
                countDownTimer?.cancel()
                countDownTimer = CountDownTimer(lifecycle, if(it.custom_millisInFuture == -1L) 600000L else it.custom_millisInFuture, 10L).apply {
                    // 保存剩余时间，重新选中该套餐时继续倒计时；分、秒、百分秒写在倒计时区
                    setListener(VIPCenterCountDownListener(it, this@VIPCenterActivity))
                }
                countDownTimer?.start()
            }
        }

    }

    /**
     * While the delayed close button is still invisible, nothing is requested. Once it is shown,
     * back asks the presenter for loadBanners. Either way the result is the opposite of the base
     * class answer.
     */
    override fun shouldInterceptBackPress(): Boolean {
        if(binding.pageFinish.visibility == View.VISIBLE){
            // 关闭按钮已显示时交给presenter处理返回
            presenter.loadBanners()
        }
        return !super.shouldInterceptBackPress()
    }

    /**
     * With no upgrade popup data, the flow ends the same way as the third upgrade step.
     */
    override fun showUpgradePopup(bean: MemberUpgradePopupBean?) {
        if (bean == null) {
            if(AppConfigStore.isTourist()){
                startMobileBind()
            }else{
                finishWithResult(true)
            }
        } else {
            showMemberUpgradePopup(bean)
        }
    }
    /**
     * Returns the opposite of the base default, and onCreate places binding.titleBar through
     * ImmersionBar.
     */
    override fun enableTitleBar(): Boolean {
        return super.enableTitleBar().not()
    }

    /**
     * On a first start on devices that are not special-brand, the close icon is an X that stays
     * invisible and disabled for 3000 ms. Otherwise a left-arrow icon is usable at once. onDestroy
     * clears the first-start flag, so later visits take the second branch.
     */
    fun initView() {
        binding.run {
            if(AppConfigStore.isFirstStartVIPCenterActivity() && !AppConfigStore.isSpecialBrandDevice()) {
                pageFinish.setImageResource(R.mipmap.ic_black_x_close)
                pageFinish.visibility = View.INVISIBLE
                pageFinish.isEnabled = false
                // 延迟显示关闭按钮
                pageFinish.postDelayed({
                    pageFinish.visibility = View.VISIBLE
                    pageFinish.isEnabled = true
                }, 3000L)
            }else{
                pageFinish.setImageResource(R.mipmap.ic_black_left_close)
            }
            
            // All six views route their clicks to onClick.
            setClickListeners(pageFinish, wxPay, aliPay, startPay, paymentAgreementCheckbox, paymentAgreementDesc)
            
            // 初始化Banner
            vipBannerViewPager = root.findViewById(R.id.banner_view_pager)
            // Autoplay moves to the next page every 5000 ms with a 1000 ms animation and loops
            // forever. Indicator visibility 8 equals View.GONE, so the option strip below serves
            // as the indicator.
            vipBannerViewPager.setAutoPlay(true)
                .setCanLoop(true)
                .setRoundCorner(0)
                .setIndicatorGravity(0)
                .setUserInputEnabled(true)
                .setIndicatorVisibility(8)
                .setScrollDuration(1000)
                .setInterval(5000)
                .setPageMargin(0)
                .setRevealWidth(0)
                .setLifecycleRegistry(lifecycle)
                .setAdapter(VIPCenterBannerAdapter())
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Each page change keeps the option strip highlighted and scrolled to the same
                    // index.
                    override fun onPageSelected(position: Int) {
                        vipCenterBannerOptionsAdapter.selectPosition(position)

                        // 滚动RecyclerView到当前选中位置
                        scrollRecyclerToPosition(position)
                    }
                })
                .create()
            
            // 初始化Banner操作栏
            bannerOptionsRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@VIPCenterActivity, RecyclerView.HORIZONTAL, false)
                // A tap moves the banner, which fires onPageSelected again with the same position,
                // so selection and scrolling can run twice for one tap.
                vipCenterBannerOptionsAdapter.setOnItemClickListener { _, _, position ->
                    vipBannerViewPager.setCurrentItem(position, true)
                    vipCenterBannerOptionsAdapter.selectPosition(position)
                    binding.bannerOptionsRecyclerView.smoothScrollToPosition(position)
                }
                adapter = vipCenterBannerOptionsAdapter
                addItemDecoration(SpacesItemDecoration(this@VIPCenterActivity, RecyclerView.HORIZONTAL).apply {
                    setSpace(R.color.transparent, ScreenR.dimen.dp_15)
                })
            }
            
            // 初始化价格套餐
            packageRecyclerView.post {
                binding.packageRecyclerView.apply {
                    if(AppConfigStore.getVipCenterPackageShowStyle() == 1) {
                        layoutManager = LinearLayoutManager(this@VIPCenterActivity, RecyclerView.HORIZONTAL, false)
                        // Order matters: the adapter's selection is read into selectedPackage
                        // first, because the button text, agreement section and countdown all read
                        // that field.
                        mThreeMemberPackageStyleAdapter.setOnItemChildClickListener { _, _, position ->
                            mThreeMemberPackageStyleAdapter.selectPosition(position)
                            selectedPackage = mThreeMemberPackageStyleAdapter.getSelectedItem()
                            updateSubscribeButton()
                            updatePackageInfo()
                            refreshCountDown()
                        }
                        this.adapter = mThreeMemberPackageStyleAdapter
                        
                        addItemDecoration(SpacesItemDecoration(this@VIPCenterActivity, RecyclerView.HORIZONTAL).apply {
                            setSpaces(R.color.transparent, ScreenR.dimen.dp_17, ScreenR.dimen.dp_17, ScreenR.dimen.dp_17)
                        })
                    } else {
                        layoutManager = LinearLayoutManager(this@VIPCenterActivity, RecyclerView.HORIZONTAL, false)
                        mTwoMemberPackageStyleAdapter.setOnItemChildClickListener { _, _, position ->
                            mTwoMemberPackageStyleAdapter.selectPosition(position)
                            selectedPackage = mTwoMemberPackageStyleAdapter.getSelectedItem()
                            updateSubscribeButton()
                            updatePackageInfo()
                            refreshCountDown()
                        }
                        this.adapter = mTwoMemberPackageStyleAdapter
                        
                        addItemDecoration(SpacesItemDecoration(this@VIPCenterActivity, RecyclerView.HORIZONTAL).apply {
                            setSpaces(R.color.transparent, ScreenR.dimen.dp_22, ScreenR.dimen.dp_19, ScreenR.dimen.dp_19)
                        })
                    }
                }
            }
            
            // 初始化支付方式按钮
            updatePayTypeSelection()
        }
    }
    

    
    /**
     * Empty or null copy falls back to the default label. A positive equity_code_price adds a
     * discount note after the first line.
     */
    private fun updateSubscribeButton() {
        val subscribeButtonCopywriter = if(selectedPackage?.subscribe_button_copywriter.isNullOrEmpty()) "立即开通" else selectedPackage!!.subscribe_button_copywriter!!
        var discountTips: String? = null
        if(selectedPackage?.extended_text?.equity_code_price !=null &&( selectedPackage?.extended_text?.equity_code_price!! > BigDecimal.ZERO)){
            discountTips = "(已优惠￥${selectedPackage?.extended_text?.equity_code_price})"
        }
        // The split is on a literal backslash followed by n, not a newline, and only the first two
        // parts are used. For example, the copy "Join\nMonthly" (literal \n) with price 5 gives
        // "Join(已优惠￥5)" bold at 16sp and then "Monthly" on a new line at 10sp.
        val messages = subscribeButtonCopywriter.split("\\n")

        if(messages.size == 1){
            SpanUtils.with(binding.startPay)
                .append(messages[0]).setFontSize(dimenPx(this@VIPCenterActivity,ScreenR.dimen.sp_16)).setBold()
                .run {
                    discountTips?.let { append(it).setFontSize(dimenPx(this@VIPCenterActivity,ScreenR.dimen.sp_16)).setBold() }
                    create()
                }
        }else{
            SpanUtils.with(binding.startPay)
                .append(messages[0]).setFontSize(dimenPx(this@VIPCenterActivity,ScreenR.dimen.sp_16)).setBold()
                .run {
                    discountTips?.let { append(it).setFontSize(dimenPx(this@VIPCenterActivity,ScreenR.dimen.sp_16)).setBold() }
                    append("\n${messages[1]}").setFontSize(dimenPx(this@VIPCenterActivity,ScreenR.dimen.sp_10)).create()
                }
        }
    }
    
    /**
     * Exactly one button is selected for paymentType 1 or 2, and neither is for any other value.
     */
    private fun updatePayTypeSelection() {
        binding.wxPay.isSelected = paymentType == 1
        binding.aliPay.isSelected = paymentType == 2
    }
    
    /**
     * With no package, all three agreement views are hidden. Otherwise it builds "开通即同意", a
     * clickable agreement name and the package description, at 11sp when is_strong_display is 0
     * and 14sp otherwise.
     */
    private fun updatePackageInfo() {
        if(selectedPackage == null) {
            binding.paymentAgreementCheckbox.visibility = View.GONE
            binding.agreementText.visibility = View.GONE
            binding.paymentAgreementDesc.visibility = View.GONE
            return
        }
        binding.agreementText.visibility = View.VISIBLE
        SpanUtils.with(binding.agreementText)
            .append("开通即同意")
            .setForegroundColor(colorInt(this@VIPCenterActivity,R.color.c_999999))
            .setFontSize(if(selectedPackage!!.is_strong_display == 0) 11 else 14, true)
            .append(selectedPackage!!.agreement_text.toString())
            .setClickSpan(colorInt(this@VIPCenterActivity,R.color.c_cccccc), true){
                // The click opens the agreement page with the package's agreement_type and its id
                // as a string.
                this@VIPCenterActivity.navigateActivity("/common/UserAgreementActivity", bundleOf("type" to selectedPackage!!.agreement_type, "businessId" to selectedPackage!!.id.toString()))
            }
            .setFontSize(if(selectedPackage!!.is_strong_display == 0) 11 else 14, true)
            .append("，${selectedPackage!!.description}")
            .setForegroundColor(colorInt(this@VIPCenterActivity,R.color.c_999999))
            .setFontSize(if(selectedPackage!!.is_strong_display == 0) 11 else 14, true)
            .create()

        // Both modes are stored before the views below read them. An agreementPopupMode outside 1
        // to 3 leaves the checkbox's earlier visibility and state as they were.
        agreementPopupMode = selectedPackage!!.subscribe_agreement_popup
        ruleExplainMode = selectedPackage!!.subscribe_rule_explain

        binding.paymentAgreementCheckbox.apply {
            when (agreementPopupMode) {
                1 -> {
                    // 不显示勾选框
                    visibility = View.GONE
                    isSelected = false
                }
                2 -> {
                    // 显示勾选框，默认勾选
                    visibility = View.VISIBLE
                    isSelected = true
                }
                3 -> {
                    // 显示勾选框，默认不勾选
                    visibility = View.VISIBLE
                    isSelected = false
                }
            }
        }

        // Any mode other than 1 shows the description link.
        binding.paymentAgreementDesc.visibility = when (ruleExplainMode) {
            1 -> View.GONE
            else -> View.VISIBLE
        }
    }
    
    /**
     * The response for paymentMethod becomes the current method. With no packages while on Alipay,
     * the Alipay button is hidden and packages are requested again for WeChat. With no packages
     * while already on WeChat, nothing changes.
     */
    override fun showVipCenter(paymentMethod: Int, vipCenterBean: VipCenterBean) {
        isPaySubscribe = vipCenterBean.is_pay_subscribe==1
        if (vipCenterBean.taocan.isNullOrEmpty()) {
            if(paymentType == 2){
                aliPayEnabled = false
                binding.aliPay.show(false)
                paymentType = 1
                presenter.selectPayMethod(paymentType)
            }
            return
        }

        paymentType = paymentMethod
        updatePayTypeSelection()

        binding.run {
            if(AppConfigStore.getVipCenterPackageShowStyle() == 1) {
                mThreeMemberPackageStyleAdapter.setList(vipCenterBean.taocan)
            } else {
                mTwoMemberPackageStyleAdapter.setList(vipCenterBean.taocan)
            }

            // Deferred to a later main-thread pass, after setList above has handed the adapter its
            // data. The adapter picked here must match the one initView attached for the same show
            // style.
            binding.packageRecyclerView.post{
                if(AppConfigStore.getVipCenterPackageShowStyle() == 1){
                    // Selection falls through three levels: keep the adapter's current choice,
                    // then selectDefaultItem, then selectFallbackItem. If all three give null,
                    // updatePackageInfo hides the agreement views and the countdown is skipped.
                    selectedPackage = mThreeMemberPackageStyleAdapter.getSelectedItem();if(selectedPackage == null){mThreeMemberPackageStyleAdapter.selectDefaultItem();selectedPackage = mThreeMemberPackageStyleAdapter.getSelectedItem();if(selectedPackage == null){mThreeMemberPackageStyleAdapter.selectFallbackItem();selectedPackage = mThreeMemberPackageStyleAdapter.getSelectedItem()}}
                }else{
                    selectedPackage = mTwoMemberPackageStyleAdapter.getSelectedItem();if(selectedPackage == null){mTwoMemberPackageStyleAdapter.selectDefaultItem();selectedPackage = mTwoMemberPackageStyleAdapter.getSelectedItem();if(selectedPackage == null){mTwoMemberPackageStyleAdapter.selectFallbackItem();selectedPackage = mTwoMemberPackageStyleAdapter.getSelectedItem()}}
                }
                updateSubscribeButton()
                updatePackageInfo()
                refreshCountDown()
            }
        }

    }
    
    /**
     * Each image is preloaded into Glide's disk cache. The same list then goes to the pager and
     * the option strip, so their positions match.
     */
    override fun showBanners(bannerBeanList: List<VIPCenterBannerBean>) {
        bannerBeanList.forEach {
            com.bumptech.glide.Glide.with(this)
                .load(it.image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }
        vipBannerViewPager.refreshData(bannerBeanList)
        vipCenterBannerOptionsAdapter.setList(bannerBeanList)
    }
    
    /**
     * message is used as the Alipay URI. The page first checks that the Alipay package is
     * installed and that message is not empty, and each failure only shows a toast.
     */
    override fun showMessage(message: String?) {
        // 打开支付宝页面
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtils.showToast("请先安装支付宝")
            return
        }
        if (message.isNullOrEmpty()) {
            ToastUtils.showToast("订单信息异常，请稍后再试")
            return
        }
        try {
            // 启动支付宝
            val aliUrl = message
            // When the launched page returns, whatever its result, the loading dialog appears and
            // the status poll starts. An exception from building or launching the intent is caught
            // and shown as a toast.
            startActivityLauncher.launch(Intent(Intent.ACTION_VIEW, aliUrl.toUri())) { _, data ->
                showLoading("正在校验订单，请稍后", false)
                countTimer.start()
            }
        } catch (e: Exception) {
            ToastUtils.showToast("拉起支付宝失败，请稍后再试")
            e.printStackTrace()
        }
    }
    
    /**
     * Missing data or goodsinfo ends the page with RESULT_CANCELED.
     */
    override fun showDiscountInfo(bean: VIPDiscountInfoBean?) {
        if (bean == null || bean.goodsinfo == null) {
            // 关闭页面
            finishWithResult(false)
        } else {
            showDiscountRetain(bean)
        }
    }

    /**
     * Both popups are reused lazy instances, so their data is set again before each show. Neither
     * can be dismissed by back or outside touch.
     */
    private fun showDiscountRetain(data: VIPDiscountInfoBean) {
        if(data.type == 4){
            challengeRetainPopup.setChallengeData(data)
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(challengeRetainPopup)
                .show()
        }else{
            discountRetainPopup.setDiscountInfo(data)
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(discountRetainPopup)
                .show()
        }
    }


    /**
     * The listener reads upgradeStep when a click happens, not when the popup is created, so the
     * shared instance stays in step.
     */
    private fun showMemberUpgradePopup(bean: MemberUpgradePopupBean) {
        if (memberUpgradePopup == null) {
            memberUpgradePopup = VIPCenterMemberUpgradeXPopup(this).apply {
                setOnXPopupViewClickListener(object : VIPCenterMemberUpgradeXPopup.OnXPopupViewClickListener {
                    override fun onNextStep() {
                        if(upgradeStep == 3){
                            if(AppConfigStore.isTourist()){
                                startMobileBind()
                            }else{
                                finishWithResult(true)
                            }
                        } else{
                            upgradeStep++
                            presenter.selectPlan(upgradeStep)
                        }
                    }

                    @SingleClick
                    override fun onStartUpgradeClick(payType: Int, memberUpgradeDetailsBean: MemberUpgradeDetailsBean) {
                        if (payType == 1) {
                            presenter.loadVipPackage(memberUpgradeDetailsBean.id)
                        } else {
                            presenter.loadDiscountInfo(memberUpgradeDetailsBean.id)
                        }
                    }
                })
            }
        }
        
        // The popup is reused, so new data is applied before each show.
        memberUpgradePopup?.apply{
            setMemberUpgradeInfo(bean)
            XPopup.Builder(this@VIPCenterActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(this)
                .show()
        }
    }
    
    /**
     * Without guidance the page pays at once with the full package details, or shows a toast if
     * nothing is selected. With guidance it hides loading, requests packages for the current
     * method again, and shows the center popup for style 1 or the bottom popup otherwise.
     */
    override fun showPriceGuidance(bean: HighPriceGuidanceBean?) {
        if (bean == null) {
            selectedPackage?.apply {
                payWithType(paymentType, id, grade, extended_text?.equity_code_id, package_payment_method)
            }?:run {
                dismissLoading()
                ToastUtils.showToast("请选择套餐")
            }
        } else {
            dismissLoading()
            presenter.selectPayMethod(paymentType)
            if (bean.style == 1) {
                showHighPriceCenter(bean)
            } else {
                showHighPriceBottom(bean)
            }
        }
    }

    /**
     * Requires selectedPackage. It is also reached from the description link's click, and from
     * there the popup's next step still orders through payNow.
     */
    fun showPaymentAgreementDesc() {
        payDescPopup.setVIPPackageInfo(selectedPackage!!)
        XPopup.Builder(this)
            .asCustom(payDescPopup)
            .show()
    }

    /**
     * The guarded entry point: without a package it shows a toast instead of throwing.
     */
    private fun showPaymentConfirm() {
        if(selectedPackage == null){
            ToastUtils.showToast("请选择套餐")
            return
        }
        payConfirmPopup.paymentAgreement = selectedPackage!!
        XPopup.Builder(this)
            .asCustom(payConfirmPopup)
            .show()
    }

    private fun showRetainPopup(bean: VIPRetainBean) {
        retainPopup.setRetainBean(bean)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(retainPopup)
            .show()
    }

    /**
     * Builds a fresh popup each time, which is destroyed on dismiss. Cancel does nothing. On
     * confirm, the else branch reaches payNow, whose own first-start check then leads to
     * loadOrder.
     */
    private fun showRepurchaseConfirm() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(MessageConfirmPopup(this).apply {
                setContents("提示","您已经是会员了，是否继续购买？","取消","继续购买")
                setFocusButton(false)
                setOnMessageClickListener { isConfirm ->
                    if (isConfirm) {
                        if (AppConfigStore.isFirstStartVIPCenterActivity()){
                            val paymentType = paymentType
                            val selectedPackage = selectedPackage!!
                            payWithType(
                                payType = paymentType,
                                packageId = selectedPackage.id,
                                packageGrade = selectedPackage.grade,
                                equityCodeId = selectedPackage.extended_text?.equity_code_id,
                                packagePaymentMethod = selectedPackage.package_payment_method
                            )
                        }else{
                            payNow()
                        }
                    }
                }
            })
            .show()
    }

    private fun startMobileBind() {
        // The loading dialog stays up until a callback hides it.
        showLoading("请稍后", false)
        MobileBindUtils.requestBind(this,false,object :MobileBindUtils.Callback{
            override fun onCallback(code: Int, telephone: String?) {
                hideLoading()
                // Code 6000 passes telephone, which may be null, to applyCoupon. Any other code
                // opens the bind-mobile route with true as the last argument.
                if(code == 6000){
                    presenter.applyCoupon(telephone)
                }else{
                    RouteUtil.startActivityByRoute(this@VIPCenterActivity, "/app/entrance/BindMobileActivity", bundleOf("isForceBindMobile" to (AppConfigStore.getTouristLoginMethod() == 1)), true)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Only failure code 2 hides the loading dialog.
                if(code == 2){
                    hideLoading()
                }
            }
        })
    }

    /**
     * true gives RESULT_OK and false gives RESULT_CANCELED before the page closes.
     */
    private fun finishWithResult(hasPaid: Boolean) {
        // 设置是否支付成功的返回值
        setResult(if (hasPaid) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    /**
     * 滚动RecyclerView到指定位置（居中）
     */
    private fun scrollRecyclerToPosition(position: Int) {
        // Posted so the scroll runs after pending layout. Position 0 uses a plain smooth scroll to
        // the start, while other positions use CenterSmoothScroller through the layout manager,
        // which does nothing if the layout manager is null.
        binding.bannerOptionsRecyclerView.post {
            if (position == 0) {
                binding.bannerOptionsRecyclerView.smoothScrollToPosition(position)
            } else {
                val smoothScroller = CenterSmoothScroller(this@VIPCenterActivity).apply {
                    targetPosition = position
                }
                binding.bannerOptionsRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
    }
    
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                // Goes through the back-press dispatcher, the same path as the system back key.
                onBackPressedDispatcher.onBackPressed()
            }
            R.id.wx_pay -> {
                // A tap on the already active method sends no request. The button state changes
                // only after showVipCenter returns with the new method.
                if (paymentType != 1) {
                    presenter.selectPayMethod(1)
                }
            }
            R.id.ali_pay -> {
                if (paymentType != 2) {
                    presenter.selectPayMethod(2)
                }
            }
            // A subscribe package that is already paid asks for repurchase. A subscribe package on
            // WeChat only shows a toast. A subscribe package on other methods checks the checkbox
            // (modes 2 and 3) and then ruleExplainMode, and non-subscribe packages order at once.
            // For example, Alipay, mode 3 and an unchecked box lead to the confirm popup.
            R.id.start_pay -> {
                if(selectedPackage == null){
                    ToastUtils.showToast("请选择套餐")
                    return
                }
                else if(selectedPackage!!.isSubscribePackage && isPaySubscribe){
                    showRepurchaseConfirm()
                }else if(paymentType==1 && selectedPackage!!.isSubscribePackage){
                    ToastUtils.showToast("权限正在开通中")
                }else if(selectedPackage!!.isSubscribePackage){
                    if(agreementPopupMode==2 ||agreementPopupMode==3){
                        if(binding.paymentAgreementCheckbox.isSelected){
                            if (ruleExplainMode == 2) {
                                showPaymentAgreementDesc()
                            } else {
                                payNow()
                            }
                        }else{
                            showPaymentConfirm()
                        }
                    }else{
                        if(ruleExplainMode == 2){
                            showPaymentAgreementDesc()
                        }else{
                            payNow()
                        }
                    }
                }else{
                    payNow()
                }
            }
            R.id.payment_agreement_checkbox -> {
                // Only the view's own state changes; updatePackageInfo resets it on the next
                // package change.
                binding.paymentAgreementCheckbox.isSelected = !binding.paymentAgreementCheckbox.isSelected
            }
            R.id.payment_agreement_desc -> {
                showPaymentAgreementDesc()
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window unless either
        // recording setting is on.
        if (!AppConfigStore.isScreenRecordingOn() && !AppConfigStore.isKolScreenRecordingOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        Tracker.setPageTrackNode(this, com.dylanc.tracker.PageTrackNode(this, TrackEvents.getPageParams(), "page_name" to "subscribe"))
        Tracker.putThreadTrackNode(this, CustomTrackNode())
        ImmersionBar.setTitleBar(this, binding.titleBar)
        // Runs after the base class sets up binding and after tracking is registered.
        initView()
    }

    /**
     * Status bar text is set to light. After onCreate the adapters are empty, so the first resume
     * sends both requests.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        // 如果没有套餐数据，重新请求VIP中心数据
        if (mThreeMemberPackageStyleAdapter.data.isEmpty() && mTwoMemberPackageStyleAdapter.data.isEmpty()) {
            presenter.selectPayMethod(paymentType)
        }
        
        // 如果banner数据为空，重新请求banner
        if (vipCenterBannerOptionsAdapter.data.isEmpty()) {
            presenter.loadVipCenter()
        }
    }

    /**
     * Clearing the flag makes later visits use the back-arrow icon, the loadOrder path in payNow
     * and the plain confirm in showRepurchaseConfirm.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppConfigStore.setFirstStartVIPCenterActivity(false)
    }
}
