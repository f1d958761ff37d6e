/*
 * Shows the user's profile page, with its membership status, a works and collections pager, and
 * links to login, settings, membership purchase and customer service. MinePresenter supplies data
 * through the WebsiteConfigView callbacks. showUserInfo saves each user bean to AppConfigStore and
 * fills the header. Later, buildUserInfoJson reads those stored values back when the customer
 * service chat opens. The state field selectedTab keeps the two tab headers and the ViewPager2
 * page in step. Clicks arrive in onClick and pass either to routes or to selectTab, and tab edit
 * mode is broadcast as event 20 with a boolean.
 */
package com.elvivan.module.theme.mine

import toast.ToastHelper
import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.AppUtils
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WebsiteConfigBean
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.presenter.MinePresenter
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.OneKeyLoginHelper
import com.elvivan.module.theme.R
import com.elvivan.module.theme.databinding.FragmentMineBinding
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.therouter.TheRouter
import app.contract.WebsiteConfigContract.WebsiteConfigView
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.EventBusExt
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.getStringCompat
import me.charity.core.ext.loadImage
import me.charity.core.ext.setIndicatorVisible
import me.charity.core.ext.setTextValue
import me.charity.core.ext.setVisible
import com.lxj.xpopup.XPopup
import com.elvivan.module.common.ext.navigateFragment

@AndroidEntryPoint
class MineFragment :
    Hilt_MineFragment<FragmentMineBinding, WebsiteConfigView, MinePresenter>(),
    WebsiteConfigView {

    /**
     * Starts at -1, so the first selectTab(0) call always passes the change guard and draws the
     * initial tab state.
     */
    @JvmField
    var selectedTab: Int = -1

    override fun showLoginDialog() {
        TheRouter.build("/app/entrance/LoginActivity")
            .withBoolean("isUserClickLogin", true)
            .navigation()
    }

    override fun showWebsiteConfig(websiteConfigBean: WebsiteConfigBean) {
        TheRouter.build("/mine/HelpAndServiceActivity")
            .withObject("bean", websiteConfigBean)
            .navigation()
    }

    /**
     * Left empty, so a privacy config result from the presenter causes no UI change here.
     */
    override fun showPrivacyConfig(isShow: Boolean, websiteConfigBean: WebsiteConfigBean) {

    }

    /**
     * Builds a new popup on each call, which is fine because isDestroyOnDismiss(true) throws it
     * away when it closes. Only the confirm button calls presenter.logout(). The route change
     * happens later in onLogout.
     */
    fun showLogoutConfirm() {
        val popup = MessageConfirmPopup(requireActivity())
        popup.setContents("提示", "确定注销账户吗？", "取消", "注销账户")
        popup.setOnMessageClickListener {
            if (it) {
                presenter.logout()
            }
        }
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    override fun onLogout() {
        RouteUtil.navigateTo("/app/entrance/LoginActivity")
    }

    /**
     * Shows loading, then runs one-key login. Result code 6000 hands msg to presenter.login. Any
     * other result code opens the login screen with isUserClickLogin set.
     */
    fun startLogin() {
        showLoading("请稍后", false)
        OneKeyLoginHelper.start(requireActivity(), true, object : OneKeyLoginHelper.Callback {
            override fun onResult(code: Int, msg: String?) {
                dismissLoading()
                if (code == 6000) {
                    presenter.login(msg)
                } else {
                    navigateFragment(
                        "/app/entrance/LoginActivity",
                        bundleOf("isUserClickLogin" to true)
                    )
                }
            }

            // Loading is dismissed only for error code 2. For other error codes the loading view
            // stays up.
            override fun onError(code: Int, msg: String?) {
                if (code == 2) {
                    dismissLoading()
                }
            }

        })
    }

    /**
     * Cancelling does nothing. Confirming navigates to the login route through the popup's view,
     * without calling the presenter.
     */
    fun showExitConfirm() {
        val popup = MessageConfirmPopup(requireActivity())
        popup.setContents("提示", "确定退出登录吗？", "取消", "退出登录")
        popup.setOnMessageClickListener {
            if (it) {
                RouteUtil.navigateView(popup, "/app/entrance/LoginActivity")
            }
        }
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    /**
     * 构建用户信息
     */
    fun buildUserInfoJson(): String {
        // Builds a JSON array of key/value objects by hand. Entries flagged isCustomField also
        // carry a label. The last entry has no trailing comma, so the array closes cleanly.
        val stringBuilder = StringBuilder()
        stringBuilder.append("[")
        // Only the name and the mobile number pass through escapeJson. The other values are added
        // as they are.
        stringBuilder.append("{\"key\":\"real_name\", \"value\":\"")
            .append(escapeJson(AppConfigStore.getUserName2())).append("\"},")
        stringBuilder.append("{\"key\":\"mobile_phone\", \"hidden\":false, \"value\":\"")
            .append(escapeJson(AppConfigStore.getUserMobile2())).append("\"},")
        stringBuilder.append("{\"key\":\"avatar\", \"value\": \"")
            .append(AppConfigStore.getUserAvatar2()).append("\"},")
        stringBuilder.append("{\"key\":\"APP名称\", \"label\":\"APP名称\", \"value\":\"")
            .append(getStringCompat(com.elvivan.module.res.R.string.build_app_name)).append("\", \"isCustomField\":true},")
        stringBuilder.append("{\"key\":\"用户id\", \"label\":\"用户id\", \"value\":\"")
            .append(AppConfigStore.getUserId2()).append("\", \"isCustomField\":true},")
        stringBuilder.append("{\"key\":\"注册时间\", \"label\":\"注册时间\", \"value\":\"")
            .append(AppConfigStore.getUserRegisterTimeFormat2())
            .append("\", \"isCustomField\":true},")
        stringBuilder.append("{\"key\":\"会员开始时间\", \"label\":\"会员开始时间\", \"value\":\"")
            .append(AppConfigStore.getUserMemberStartTime2())
            .append("\", \"isCustomField\":true},")
        stringBuilder.append("{\"key\":\"版本号\", \"label\":\"版本号\", \"value\":\"")
            .append(AppUtils.getAppVersionName())
            .append("\", \"isCustomField\":true},")
        stringBuilder.append("{\"key\":\"归因渠道\", \"label\":\"归因渠道\", \"value\":\"")
            .append(AppConfigStore.getUserRegisterChannel2())
            .append("\", \"isCustomField\":true}")
        stringBuilder.append("]")
        return stringBuilder.toString()
    }

    /**
     * Escapes backslashes before quotes. Otherwise the backslash added in front of each quote
     * would be doubled again. Example: a"b\ becomes a\"b\\. A null value becomes the text null
     * through Kotlin's Any?.toString().
     */
    private fun escapeJson(value: Any?): String =
        value.toString().replace("\\", "\\\\").replace("\"", "\\\"")

    override fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
        // Event 18 moves back to the first tab. All other event codes are ignored here.
        if (messageEvent.eventCode == 18) {
            selectTab(0)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.more_settings -> {
                // 设置
                RouteUtil.navigateTo("/mine/SetUpActivity")
            }

            R.id.start_member_center -> {
                // 开通会员
                TheRouter.build("/common/VIPCenterActivity")
                    .withString("orderFrom", "mine")
                    .navigation()
            }

            R.id.tourist_login -> {
                // 登录
                startLogin()
            }

            // The chat SDK is set up on first use, so it must be initialised before
            // startContactServiceIMActivity sets the user info.
            R.id.contact_service -> {
                // 联系客服
                if (!Unicorn.isInit()) {
                    Unicorn.initSdk()
                }
                startContactServiceIMActivity()
            }

            R.id.user_coin -> {
                // 创作币
                RouteUtil.navigateTo("/creationcoin/CreationCoinDetailsActivity")
            }

            // Both the tab label and its indicator select the tab. On the works tab, the manage
            // button is hidden and cancel is shown.
            R.id.my_works, R.id.my_works_indicator -> {
                // 我的作品
                selectTab(0)
                viewBinding.myWorksManage.setVisible(false)
                viewBinding.myWorksManageCancel.setVisible(true)
            }

            // Event 20 with false is posted on every switch to collections. This tells listeners
            // to leave edit mode.
            R.id.my_collection, R.id.my_collection_indicator -> {
                // 我的收藏
                selectTab(1)
                viewBinding.myWorksManage.setVisible(true)
                viewBinding.myWorksManageCancel.setVisible(true)
                EventBusExt.post(EventBusMessageEvent(20, false))
            }

            // Edit mode hides the cancel button and posts event 20 with true.
            // my_works_manage_cancel below undoes this with false.
            R.id.my_works_manage -> {
                // 编辑作品
                viewBinding.myWorksManage.setVisible(true)
                viewBinding.myWorksManageCancel.setVisible(false)
                EventBusExt.post(EventBusMessageEvent(20, true))
            }

            R.id.my_works_manage_cancel -> {
                // 取消编辑
                viewBinding.myWorksManage.setVisible(false)
                viewBinding.myWorksManageCancel.setVisible(true)
                EventBusExt.post(EventBusMessageEvent(20, false))
            }
        }
    }

    /**
     * This function carries the Permission annotation from the AOP library, which lists audio,
     * camera and media read permissions for the call.
     */
    @Permission(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    )
    /**
     * The chat screen opens only after Unicorn accepts the user info. A failure or an exception
     * logs the cause and shows a short toast instead.
     */
    private fun startContactServiceIMActivity() {
        val info = YSFUserInfo()
        // 用户ID，必填
        info.userId = AppConfigStore.getUserId2().toString()
        // Carries the JSON built from the values stored in AppConfigStore. These are the values
        // showUserInfo last saved.
        info.data = buildUserInfoJson()
        Unicorn.setUserInfo(info, object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                RouteUtil.navigateTo("/mine/ServiceIMActivity")
            }

            override fun onFailed(code: Int) {
                LogUtils.d(code)
                ToastHelper.showShort("加载失败，请稍后再试")
            }

            override fun onException(exception: Throwable?) {
                LogUtils.d(exception.toString())
                ToastHelper.showShort("加载失败，请稍后再试")
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun showUserInfo(userInfoBean: UserInfoBean) {
        // Saves the bean first, so that buildUserInfoJson and other readers of AppConfigStore see
        // the latest user.
        AppConfigStore.applyUserInfo(userInfoBean)

        viewBinding.userAvatar.loadImage(userInfoBean.avatar)
        viewBinding.userName.setTextValue(userInfoBean.username.toString())
        // The tourist login button is shown only when touristState is 0.
        viewBinding.touristLogin.setVisible(userInfoBean.touristState == 0)

        // Only expiredState 3 shows the coin count, the member name and the end date, and sets the
        // button to the renew text. Every other state hides nothing but resets the button and the
        // subtitle.
        if (userInfoBean.expiredState == 3) {
            viewBinding.userTemplateGroup.setVisible(false)
            viewBinding.userCoin.text = "创作币：${userInfoBean.coin}"
            viewBinding.userVipName.text = "超级会员"
            viewBinding.startMemberCenter.text = "续费会员"
            viewBinding.memberStateTime.text = "到期时间：${userInfoBean.end_date}"
        } else {
            viewBinding.userTemplateGroup.setVisible(true)
            viewBinding.startMemberCenter.text = "开通会员"
            viewBinding.memberStateTime.text = "解锁全部功能 畅享高级体验"
        }
    }

    /**
     * Does nothing if i is already selected. Otherwise it sets selected, bold and indicator state
     * on both headers, then jumps the pager with no animation. Example: selectTab(1) from 0
     * un-bolds works, bolds collections and shows page 1.
     */
    fun selectTab(i: Int) {
        if (i != selectedTab) {
            selectedTab = i
            viewBinding.myWorks.isSelected = selectedTab == 0
            viewBinding.myWorks.paint.setFakeBoldText(selectedTab == 0)
            viewBinding.myWorksIndicator.setIndicatorVisible(selectedTab == 0)

            viewBinding.myCollection.isSelected = selectedTab == 1
            viewBinding.myCollection.paint.setFakeBoldText(selectedTab == 1)
            viewBinding.myCollectionIndicator.setIndicatorVisible(selectedTab == 1)
            viewBinding.viewPager2.setCurrentItem(selectedTab, false)
        }
    }

    /**
     * Each time the fragment becomes visible it asks the presenter to refresh config, then calls
     * setPrivacyAccepted(false).
     */
    override fun onVisible() {
        super.onVisible()
        presenter.refreshConfig()
        presenter.setPrivacyAccepted(false)
    }

    /**
     * Returns the opposite of the base class's answer.
     */
    override fun isLoginNotRequired(): Boolean {
        return !super.isLoginNotRequired()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        viewBinding.run {
            setClickListeners(
                touristLogin,
                startMemberCenter,
                contactService,
                moreSettings,
                userCoin,
                myWorks, myWorksIndicator,
                myCollection, myCollectionIndicator,
                myWorksManage, myWorksManageCancel,
            )
        }
        // Shows the launcher icon as the avatar until showUserInfo loads the real one.
        viewBinding.userAvatar.loadImage(com.elvivan.module.res.R.mipmap.ic_launcher_round)
        // With swiping off, selectTab is the only way to change pages. This keeps the headers and
        // the pager in step.
        viewBinding.viewPager2.isUserInputEnabled = false // 禁止滑动
        val adapter = InnerPagerState2Adapter(this@MineFragment)
        val list = ArrayList<Fragment>()
        // The list order must match tab indexes: 0 is works and 1 is collections.
        list.add(RouteUtil.createFragment(adapter, "/mine/MyWorksFragment"))
        list.add(RouteUtil.createFragment(adapter, "/mine/MyCollectionFragment"))
        adapter.setFragments(list)
        viewBinding.viewPager2.adapter = adapter
        // A limit of 2 keeps both pages alive when switching.
        viewBinding.viewPager2.offscreenPageLimit = 2
        // Runs after the adapter is attached, so setCurrentItem has pages to move to.
        selectTab(0)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Pads the title layout below the status bar after the base immersion setup.
        ImmersionBar.setTitleBar(this, viewBinding.titleLayout)
    }
}
