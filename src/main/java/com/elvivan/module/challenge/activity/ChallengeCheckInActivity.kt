/*
 * Shows a challenge check-in page with a seven-column day grid, a cashback progress bar, a
 * description list and a button whose label follows the check-in status. onCreate sets up the
 * views and requests the page info once, and onResume requests the check-in info each time the
 * page becomes visible. The presenter delivers results through showChallengePageInfo and
 * showChallengeCheckInInfo. Those callbacks store the beans in fields that the click handler and
 * the success popup read later. The contact-service button sets user info on the Unicorn SDK and
 * then navigates to the service IM screen.
 */
package com.elvivan.module.challenge.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.AppUtils
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.challenge.R
import com.elvivan.module.challenge.adapter.ChallengeCheckInDayAdapter
import com.elvivan.module.challenge.adapter.ChallengeDescAdapter
import com.elvivan.module.challenge.bean.ChallengeCheckInDayBean
import com.elvivan.module.challenge.bean.ChallengeCheckInInfoBean
import com.elvivan.module.challenge.databinding.ActivityChallengeCheckInBinding
import com.elvivan.module.challenge.popup.ChallengeSuccessPopup
import com.elvivan.module.common.bean.ChallengePageInfoBean
import com.elvivan.module.common.util.AppConfigStore
import com.lxj.xpopup.XPopup
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import contract.ChallengeCheckInContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.ext.colorOf
import me.charity.core.ext.dimenOf
import me.charity.core.ext.dimenPxOf
import me.charity.core.ext.loadImage
import me.charity.core.ext.navigateTo
import me.charity.core.ext.show
import me.charity.core.ext.stringOf
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.landeria.factory.TemplatePresenter
import toast.ToastUtils

/**
 * 挑战打卡页面查看打卡信息
 */
@AndroidEntryPoint
class ChallengeCheckInActivity :
    Hilt_ChallengeCheckInActivity<ActivityChallengeCheckInBinding, ChallengeCheckInContract.View, TemplatePresenter>(),
    ChallengeCheckInContract.View {

    @Inject
    lateinit var challengeCheckInDayAdapter: ChallengeCheckInDayAdapter

    @Inject
    lateinit var challengeDescAdapter: ChallengeDescAdapter

    /**
     * Stays null until showChallengePageInfo runs, so showSuccessPopup can pass null popup data if
     * that request has not finished yet.
     */
    var challengePageInfo: ChallengePageInfoBean? = null

    /**
     * 挑战打卡信息
     */
    var challengeCheckInInfo: ChallengeCheckInInfoBean? = null

    /**
     * 挑战成功提示框
     */
    val successPopup: ChallengeSuccessPopup by lazy { ChallengeSuccessPopup(this) }

    override fun isSwipeBackDisabled(): Boolean = !super.isSwipeBackDisabled()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, binding().pageFinish)
        ImmersionBar.with(this, false).statusBarDarkFont(true)
            .init()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate on first display and again on every return to the page, so status
        // and progress are refreshed after leaving the screen.
        presenter.loadCheckInInfo()
    }

    fun initView() {
        binding().run {
            setOnClickListeners(pageFinish, startCheckIn, contactService)

            // Seven columns lay the days out as week rows.
            checkInDayList.layoutManager = GridLayoutManager(this@ChallengeCheckInActivity, 7)
            checkInDayList.adapter = challengeCheckInDayAdapter

            challengeDescList.layoutManager = LinearLayoutManager(this@ChallengeCheckInActivity)
            challengeDescList.adapter = challengeDescAdapter
            val spaceDecoration = SpacesItemDecoration(this@ChallengeCheckInActivity)
            spaceDecoration.setColorAndSpace(R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_10)
            challengeDescList.addItemDecoration(spaceDecoration)

            // Starts in the "checked in" state, which disables the button until real status
            // arrives from showChallengeCheckInInfo.
            updateCheckInButton(1)
        }
        presenter.loadChallengePageInfo()
    }

    /**
     * 设置返现进度
     */
    fun updateCheckInProgress(alreadyCheckInNum: Int, totalCheckInNum: Int) {
        // Returns early when nothing is checked in or the count exceeds the total, which also
        // covers a zero total and avoids dividing by it.
        if (alreadyCheckInNum == 0 || alreadyCheckInNum > totalCheckInNum) {
            return
        }
        // For example, 3 of 21 days gives about 0.143, and the bar is set to 14 because toInt
        // truncates 14.28.
        val progress = alreadyCheckInNum.toFloat() / totalCheckInNum
        LogUtils.d(progress)
        binding().checkInProgress.progress = (100 * progress).toInt()
        // 设置返现W文字进度
        val progressTextViewWidth = dimenOf(com.elvivan.module.screenmatch.R.dimen.dp_290)
        val progressTextViewStartMargin = dimenOf(com.elvivan.module.screenmatch.R.dimen.dp_m_12)
        // Moves the progress label along a track as wide as the dp_290 dimension, shifted by the
        // dp_m_12 dimension.
        binding().progressText.translationX =
            progressTextViewWidth * progress + progressTextViewStartMargin
        // 设置起点圆点进度
        val circleShowProgress = progressTextViewWidth * progress -
                dimenOf(com.elvivan.module.screenmatch.R.dimen.dp_30)
        // The start dot is hidden while the progress distance is still shorter than the dp_30
        // dimension, which is the case for early progress.
        if (circleShowProgress < 0f) {
            binding().progressStartDot.show(false)
        } else {
            binding().progressStartDot.show(true)
            binding().progressStartDot.translationX = circleShowProgress
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }
            // 联系客服
            R.id.contact_service -> {
                // Initializes the Unicorn SDK lazily, only on the first tap that finds it
                // uninitialized.
                if (!Unicorn.isInit()) {
                    Unicorn.initSdk()
                }
                startContactServiceIMActivity()
            }
            // 开始打卡
            R.id.start_check_in -> {
                val checkInInfo = challengeCheckInInfo
                if (null == checkInInfo) {
                    ToastUtils.show("状态异常，请稍后再试")
                    return
                }
                // 0-未打卡 1-已打卡 2-可返现
                if (checkInInfo.getStatus() == 0) {
                    presenter.checkIn()
                } else if (checkInInfo.getStatus() == 2) {
                    showSuccessPopup()
                }
            }
        }
    }

    /**
     * The annotation lists the audio, camera and media permissions tied to opening the service
     * chat.
     */
    @Permission(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    )
    private fun startContactServiceIMActivity() {
        val info = YSFUserInfo()

        info.userId = AppConfigStore.userId2.toString()

        //自定义字段
        info.data = buildUserInfoJson()

        // Navigation happens only in onSuccess; a failure code or exception logs the cause and
        // shows a load-failure toast.
        Unicorn.setUserInfo(info, object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                navigateTo("/mine/ServiceIMActivity")
            }

            override fun onFailed(code: Int) {
                LogUtils.d(code)
                ToastUtils.show("加载失败，请稍后再试")
            }

            override fun onException(exception: Throwable?) {
                LogUtils.d(exception.toString())
                ToastUtils.show("加载失败，请稍后再试")
            }
        })
    }

    /**
     * Builds a JSON array by string concatenation, with each value placed between quotes as is.
     * The first three entries carry only key and value (phone also sets hidden false), and the
     * remaining six add a label and isCustomField true.
     */
    fun buildUserInfoJson(): String {
        val userInfo = StringBuilder()
        userInfo.append("[")

        userInfo.append(
            "{\"key\":\"real_name\", \"value\":\"" +
                    AppConfigStore.userName2 + "\"}"
        )

        userInfo.append(",")

        userInfo.append(
            "{\"key\":\"mobile_phone\", \"hidden\":" +
                    "false" + ", \"value\":\"" + AppConfigStore.userMobile2 + "\"}"
        )

        userInfo.append(",")

        userInfo.append(
            "{\"key\":\"avatar\", \"value\": \"" +
                    AppConfigStore.userAvatar2 + "\"}"
        )

        userInfo.append(",")
        userInfo.append("{\"key\":\"APP名称\", \"label\":\"APP名称\", \"value\":\"" +
                stringOf(com.elvivan.module.res.R.string.build_app_name) + "\", \"isCustomField\":true}")
        userInfo.append(",")
        userInfo.append("{\"key\":\"用户id\", \"label\":\"用户id\", \"value\":\"" + AppConfigStore.userId2 + "\", \"isCustomField\":true}")
        userInfo.append(",")
        userInfo.append("{\"key\":\"注册时间\", \"label\":\"注册时间\", \"value\":\"" + AppConfigStore.userRegisterTimeFormat2 + "\", \"isCustomField\":true}")
        userInfo.append(",")
        userInfo.append("{\"key\":\"会员开始时间\", \"label\":\"会员开始时间\", \"value\":\"" + AppConfigStore.userMemberStartTime2 + "\", \"isCustomField\":true}")
        userInfo.append(",")
        userInfo.append("{\"key\":\"版本号\", \"label\":\"版本号\", \"value\":\"" + AppUtils.getAppVersionName() + "\", \"isCustomField\":true}")
        userInfo.append(",")
        userInfo.append("{\"key\":\"归因渠道\", \"label\":\"归因渠道\", \"value\":\"" + AppConfigStore.userRegisterChannel2 + "\", \"isCustomField\":true}")
        userInfo.append("]")
        return userInfo.toString()
    }

    /**
     * 更新打卡按钮状态
     * @param status 0-未打卡 1-已打卡 2-可返现
     */
    fun updateCheckInButton(status: Int) {
        val startCheckInButton = binding().startCheckIn
        // Any status other than 0, 1 or 2 leaves the button text and enabled state as they were.
        when (status) {
            // 未打卡
            0 -> {
                startCheckInButton.text = "今日打卡"
                startCheckInButton.isEnabled = true
            }
            // 已打卡
            1 -> {
                startCheckInButton.text = "已打卡"
                startCheckInButton.isEnabled = false
            }
            // 可返现
            2 -> {
                startCheckInButton.text = "点击返现"
                startCheckInButton.isEnabled = true
            }
        }
    }

    /**
     * 显示挑战打卡信息
     */
    override fun showChallengeCheckInInfo(challengeCheckInInfoBean: ChallengeCheckInInfoBean) {
        // Stored so that onClick can branch on the latest status.
        this.challengeCheckInInfo = challengeCheckInInfoBean
        SpanUtils.with(binding().continuousCheckInDays)
            .append("已连续打卡")
            .setFontSize(this@ChallengeCheckInActivity.dimenPxOf(com.elvivan.module.screenmatch.R.dimen.sp_10))
            .appendSpace(this@ChallengeCheckInActivity.dimenPxOf(com.elvivan.module.screenmatch.R.dimen.dp_5))
            .append(challengeCheckInInfoBean.getAlready_checked_in_num().toString())
            .setFontSize(this@ChallengeCheckInActivity.dimenPxOf(com.elvivan.module.screenmatch.R.dimen.sp_16))
            .appendSpace(this@ChallengeCheckInActivity.dimenPxOf(com.elvivan.module.screenmatch.R.dimen.dp_5))
            .append("天")
            .create()

        val dayList = challengeCheckInInfoBean.getClock_in_list()
        // A null or empty day list leaves the adapter showing its previous items.
        if (dayList?.isNotEmpty() == true) {
            val list = java.util.ArrayList<ChallengeCheckInDayBean>()
            // 用于填充打卡日期前面空余的位置
            list.add(ChallengeCheckInDayBean(-1, 0, 0))
            list.add(ChallengeCheckInDayBean(-1, 0, 0))
            list.add(ChallengeCheckInDayBean(-1, 0, 0))
            list.add(ChallengeCheckInDayBean(-1, 0, 0))
            list.add(ChallengeCheckInDayBean(-1, 0, 0))
            // Inserts into the bean's own list in place, so the adapter receives the padded list.
            challengeCheckInInfoBean.getClock_in_list()!!.addAll(0, list)
            challengeCheckInDayAdapter.setList(challengeCheckInInfoBean.getClock_in_list())
        }

        binding().run {
            totalCheckInDays.text = challengeCheckInInfoBean.getTotalCheckInNum().toString()
            SpanUtils.with(binding().checkInTip)
                .append("当前已打卡")
                .setForegroundColor(this@ChallengeCheckInActivity.colorOf(R.color.c_222222))
                .append(challengeCheckInInfoBean.getAlready_checked_in_num().toString())
                .setForegroundColor(this@ChallengeCheckInActivity.colorOf(R.color.c_ff9034))
                .append("天，还需打卡")
                .setForegroundColor(this@ChallengeCheckInActivity.colorOf(R.color.c_222222))
                .append(challengeCheckInInfoBean.getNeed_clock_in_num().toString())
                .setForegroundColor(this@ChallengeCheckInActivity.colorOf(R.color.c_ff9034))
                .append("天可返现")
                .setForegroundColor(this@ChallengeCheckInActivity.colorOf(R.color.c_222222))
                .create()
            // 只有不是可返现状态才显示联系客服按钮
            binding().contactService.setFloatImage(R.mipmap.ic_challenge_contact_service)
            // The contact-service button is hidden only when the status is 2, the cashback state.
            binding().contactService.show(challengeCheckInInfoBean.getStatus() != 2)
        }

        // 设置返现进度
        updateCheckInProgress(
            challengeCheckInInfoBean.getAlready_checked_in_num(),
            challengeCheckInInfoBean.getTotalCheckInNum()
        )
        // 更新打卡按钮
        updateCheckInButton(challengeCheckInInfoBean.getStatus())
    }

    /**
     * 显示挑战成功提示框
     */
    fun showSuccessPopup() {
        // Passes the popup section of the page info, which is null if the page info has not loaded
        // yet.
        successPopup.setChallengeSuccessPopupData(challengePageInfo?.getChallenge_success_popup())
        XPopup.Builder(this)
            .asCustom(successPopup)
            .show()
    }

    /**
     * 显示挑战页面信息
     */
    override fun showChallengePageInfo(challengePageInfoBean: ChallengePageInfoBean) {
        this.challengePageInfo = challengePageInfoBean
        binding().challengePageBg.loadImage(challengePageInfoBean.getClock_in_page_banner())
        val desc = challengePageInfoBean.getActivity_description()
        // A null or empty description leaves the description list unchanged.
        if (desc?.isNotEmpty() == true) {
            // Each segment between "===" markers becomes one list item, so "a===b" yields two
            // items.
            val list = desc.split("===")
            challengeDescAdapter.setList(list)
        }
    }

}
