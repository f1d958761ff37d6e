/*
 * Runs a challenge sign-up payment page: it loads page details, the price package, scrolling polls
 * and comments through the presenter, then lets the user pay by WeChat or Alipay. Two counters
 * start from server values and are raised locally by timers with random amounts. An Alipay payment
 * returns through activityLauncher into a 3-second polling loop that asks the presenter for the
 * order status until onAliPaySignStatus reports success or failure. Success marks the user as a
 * member and, for tourists, runs OneKeyLoginUtils before phone binding; every path ends by opening
 * the check-in page and finishing.
 */
package com.elvivan.module.challenge.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.challenge.R
import com.elvivan.module.challenge.adapter.ChallengeCommentAdapter
import com.elvivan.module.challenge.adapter.ChallengeDescAdapter
import com.elvivan.module.challenge.adapter.ChallengePollAdapter
import com.elvivan.module.challenge.adapter.ChallengeStepAdapter
import com.elvivan.module.challenge.bean.ChallengeCommentBean
import com.elvivan.module.challenge.databinding.ActivityChallengePayBinding
import com.elvivan.module.common.bean.AliPayAppSignStatusBean
import com.elvivan.module.common.bean.ChallengePageInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.OneKeyLoginUtils
import com.elvivan.module.common.util.timer.CountTimer
import com.therouter.TheRouter
import contract.ChallengePayContract.ChallengePayView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.loadImage
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.landeria.factory.ChallengePayPresenter
import random.RandomUtils
import toast.ToastUtils

@AndroidEntryPoint
class ChallengePayActivity : Hilt_ChallengePayActivity<ActivityChallengePayBinding, ChallengePayView, ChallengePayPresenter>(),
    ChallengePayView {

    /**
     * Both counters are seeded in showChallengePageInfo and after that change only through the
     * timers below, never from the server again.
     */
    private var participationNum = 0
    private var cashbackNum = 0
    private var packageInfo: VIPPackageBean? = null
    /**
     * 1 selects WeChat and 2 selects Alipay; the field starts at 2 until the page info supplies
     * the server default.
     */
    private var paymentMethod = 2

    @Inject
    lateinit var challengeStepAdapter: ChallengeStepAdapter

    @Inject
    lateinit var challengeDescAdapter: ChallengeDescAdapter

    /**
     * When this timer finishes, it adds RandomUtils.nextInt(2, 10) to the participation count and
     * animates both top labels; for example, a draw of 4 turns 100 into 104.
     */
    private val participationTimer by lazy {
        CountTimer(lifecycle, 30000L).apply {
            setListener(object : CountTimer.Listener {
                override fun onFinish(millisUntilFinished: Long) {
                    participationNum += RandomUtils.nextInt(2, 10)
                    vb.tvTopNum.setNumberWithAnimation(participationNum)
                    vb.tvTopNum2.setNumberWithAnimation(participationNum)
                }
            })
        }
    }

    /**
     * Works the same way as participationTimer but adds nextInt(1, 5) to the cashback count, with
     * a 60-second interval.
     */
    private val cashbackTimer by lazy {
        CountTimer(lifecycle, 60000L).apply {
            setListener(object : CountTimer.Listener {
                override fun onFinish(millisUntilFinished: Long) {
                    cashbackNum += RandomUtils.nextInt(1, 5)
                    vb.tvTopNum3.setNumberWithAnimation(cashbackNum)
                    vb.tvTopNum4.setNumberWithAnimation(cashbackNum)
                }
            })
        }
    }

    /**
     * Drives order polling: onAlipayResult starts it, and onAliPaySignStatus restarts it while the
     * status is still 0.
     */
    private val orderPollTimer: CountTimer by lazy {
        CountTimer(lifecycle, 3000L).apply {
            setListener(object : CountTimer.Listener {
                override fun onFinish(millisUntilFinished: Long) {
                    // Stop polling until the server answers with the order status
                    orderPollTimer.cancel()
                    presenter.queryOrderStatus()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, vb.pageFinish)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the auto-scrolling poll and comment lists that onPollContent and onCommentList
        // started.
        vb.tvPool.stop()
        vb.tvCashbackInfo.stop()
    }

    private fun openBindMobile() {
        val router = TheRouter.build("/app/entrance/BindMobileActivity")
        // The bind page is forced only when touristLoginMethod2 equals 1.
        router.withBoolean("isForceBindMobile", AppConfigStore.touristLoginMethod2 == 1)
        val intent = router.createIntent(this)
        activityLauncher.launch(intent) { resultCode, data ->
            onBindMobileResult(resultCode, data)
        }
    }

    /**
     * The result code and data are not read, so the user moves on to check-in whatever the bind
     * page returns.
     */
    private fun onBindMobileResult(resultCode: Int, data: Intent?) {
        openBindMobileStep()
    }

    /**
     * Any return from the Alipay app, including a cancelled one, leads to a non-cancellable
     * loading dialog and a status query about 3 seconds later.
     */
    private fun onAlipayResult(resultCode: Int, data: Intent?) {
        showLoading("正在校验订单，请稍后", false)
        orderPollTimer.start()
    }

    private fun openBindMobileStep() {
        RouteUtil.navigateTo("/challenge/entrance/ChallengeCheckInActivity")
        finish()
    }

    private fun openAliPay() {
        showLoading("请稍后", false)
        // hideLoading runs on every login result, and on an auth page event only when the event
        // code is 2.
        OneKeyLoginUtils.login(this, false, object : OneKeyLoginUtils.OnLoginListener {
            override fun onLoginResult(payMethod: Int, msg: String?) {
                hideLoading()
                // Code 6000 hands msg to the presenter; any other code falls back to the manual
                // phone-binding page.
                if (payMethod == 6000) {
                    presenter.onPaySuccess(msg)
                } else {
                    openBindMobile()
                }
            }

            override fun onAuthPageEvent(payMethod: Int, msg: String?) {
                if (payMethod == 2) {
                    hideLoading()
                }
            }

        })
    }

    override fun showChallengePageInfo(info: ChallengePageInfoBean) {
        participationNum = info.participation_num
        cashbackNum = info.cashback_num
        vb.challengePageBg.loadImage(info.pay_page_banner)
        challengeStepAdapter.setList(info.step_image)
        vb.tvTopNum.setNumberWithAnimation(participationNum)
        vb.tvTopNum2.setNumberWithAnimation(participationNum)
        vb.tvTopNum3.setNumberWithAnimation(cashbackNum)
        vb.tvTopNum4.setNumberWithAnimation(cashbackNum)
        val activityDescription = info.activity_description
        // The description is split on "===", so "a===b" fills two rows; a null or empty
        // description leaves the adapter unchanged.
        if (!activityDescription.isNullOrEmpty()) {
            challengeDescAdapter.setList(activityDescription.split("==="))
        }
        // Each timer is lazy, so calling start here creates it on first use.
        participationTimer.start()
        cashbackTimer.start()
        // Calls updatePaymentSelection again so the highlighted container matches the server's
        // default method.
        paymentMethod = info.challenge_tournament_default_payment_method
        updatePaymentSelection()

    }

    override fun onAliPaySignStatus(signStatus: AliPayAppSignStatusBean) {
        // -1 ends polling with an error toast, 0 waits for another poll cycle, and 1 treats the
        // payment as done; any other status does nothing and leaves the loading dialog showing.
        when (signStatus.status) {
            -1 -> {
                hideLoading()
                ToastUtils.show("签约失败，请稍后再试")
            }

            0 -> {
                // Still pending: keep polling the order status
                orderPollTimer.restart()
            }

            1 -> {
                onPayCheck()
            }
        }
    }

    override fun onCommentList(commentList: List<ChallengeCommentBean>?) {
        // A null or empty list leaves the comment view unconfigured and not scrolling.
        if (commentList.isNullOrEmpty()) {
            return
        }
        vb.tvCashbackInfo.run {
            setLayoutManager(LinearLayoutManager(this@ChallengePayActivity))
            addItemDecoration(SpacesItemDecoration(this@ChallengePayActivity).apply {
                setParam(me.charity.core.R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_10)
            })
            // Gives the adapter its own ArrayList copy of the incoming comments.
            adapter = ChallengeCommentAdapter(ArrayList<ChallengeCommentBean>(commentList))
            start()
        }
    }
    override fun onPollContent(pollContentList: List<String>) {
        if (pollContentList.isEmpty()) {
            return
        }
        vb.tvPool.run {
            // A horizontal layout with 0 passed to the decoration, so poll items are spaced side
            // by side.
            setLayoutManager(LinearLayoutManager(this@ChallengePayActivity, RecyclerView.HORIZONTAL, false))
            addItemDecoration(SpacesItemDecoration(this@ChallengePayActivity, 0).apply {
                setParam(me.charity.core.R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_30)
            })
            adapter = ChallengePollAdapter(ArrayList<String>(pollContentList))
            start()
        }
    }
    override fun onBindMobileSuccess() {
        ToastUtils.show("手机号码绑定成功")
        // After binding succeeds, the check-in page opens and this screen closes.
        openBindMobileStep()
    }

    override fun onBindMobileRequired() {
        openBindMobile()
    }

    override fun onPayCheck() {
        // Membership is recorded before the tourist check, so it is set on both branches.
        AppConfigStore.setMember(true)
        if (AppConfigStore.isTourist2) {
            openAliPay()
        } else {
            openBindMobileStep()
        }
    }

    override fun onPayUrl(orderUrl: String?) {
        // Checks for the Alipay app package before validating the URL, so a missing app takes
        // priority over a bad order URL.
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtils.show("请先安装支付宝")
            return
        }
        if (orderUrl.isNullOrEmpty()) {
            ToastUtils.show("订单信息异常，请稍后再试")
            return
        }
        try {
            // The order URL is opened as an ACTION_VIEW intent; a failure to launch is caught and
            // shown as a toast, and polling is not started.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(orderUrl))
            activityLauncher.launch(intent) { resultCode, data ->
                onAlipayResult(resultCode, data)
            }
        } catch (e: Exception) {
            ToastUtils.show("拉起支付宝失败，请稍后再试")
            e.printStackTrace()
        }
    }

    private fun initView() {
        // These views route to onClick; commentMask is registered but has no branch in the when
        // block.
        setOnClickListener(vb.pageFinish, vb.wxPayContainer, vb.aliPayContainer, vb.startPay, vb.commentMask)
        vb.step.run {
            setLayoutManager(LinearLayoutManager(this@ChallengePayActivity))
            adapter = challengeStepAdapter
            addItemDecoration(SpacesItemDecoration(this@ChallengePayActivity).apply {
                setParam(R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_12)
            })
        }
        vb.challengeDesc.run {
            setLayoutManager(LinearLayoutManager(this@ChallengePayActivity))
            adapter = challengeDescAdapter
            addItemDecoration(SpacesItemDecoration(this@ChallengePayActivity).apply {
                setParam(R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_10)
            })
        }
        // Highlights Alipay (the initial value 2) before any server data arrives.
        updatePaymentSelection()
        // Each request answers through its matching View callback: page info, package, poll
        // content and comments.
        presenter.requestChallengePageInfo()
        presenter.requestPackageInfo()
        presenter.requestPollContent()
        presenter.requestCommentList()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.wx_pay_container -> {
                paymentMethod = 1
                updatePaymentSelection()
            }

            R.id.ali_pay_container -> {
                paymentMethod = 2
                updatePaymentSelection()
            }

            R.id.start_pay -> {
                // packageInfo stays null until setPackageInfo runs, so pressing pay before the
                // package loads only shows a toast.
                if (packageInfo == null) {
                    ToastUtils.show("套餐异常，请稍后再试")
                    return
                }
                val packageInfo = packageInfo!!
                // Any method other than 1 takes the Alipay branch and passes the package's own
                // package_payment_method along.
                if (paymentMethod == 1) {
                    presenter.payWithWeChat(packageInfo.id)
                } else {
                    presenter.payWithAliPay(packageInfo.id, packageInfo.package_payment_method)
                }
            }

            R.id.page_finish -> {
                finish()
            }
        }
    }
    private fun updatePaymentSelection() {
        // At most one container is highlighted; a value other than 1 or 2 leaves both unselected.
        vb.wxPayContainer.isSelected = (paymentMethod == 1)
        vb.aliPayContainer.isSelected = (paymentMethod == 2)
    }

    override fun setPackageInfo(packageInfo: VIPPackageBean) {
        // Keeps the package for the start_pay click; a later call replaces the earlier one.
        this.packageInfo = packageInfo
    }

    override fun isSwipeBackDisabled(): Boolean {
        return !super.isSwipeBackDisabled()
    }
}
