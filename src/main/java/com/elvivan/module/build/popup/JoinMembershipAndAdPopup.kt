/*
 * Shows a centred popup that offers either a membership or an ad, and reports the choice to one
 * caller-supplied listener. The image and the ad-button flag are kept in fields, so the setters
 * can run before the view exists. Each setter stores its value and applies it through the nullable
 * binding, which does nothing until onCreate binds the layout and applies both again. Either
 * action button dismisses the popup first and then calls the listener, with true for membership
 * and false for the ad. The close button calls nothing, and onDestroy drops the listener.
 */
package com.elvivan.module.build.popup

import android.content.Context
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.build.R
import com.elvivan.module.build.databinding.PopupJoinMembershipAndAdBinding
import com.elvivan.module.common.util.AppConfigStore
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.showImage
import me.charity.core.ext.visible

class JoinMembershipAndAdPopup (context: Context) : CenterPopupView(context), View.OnClickListener {
    private fun notifyWatchAd(popup: JoinMembershipAndAdPopup) {
        popup.joinMembershipClickListener?.invoke(false)
    }

    private fun notifyStartVip(popup: JoinMembershipAndAdPopup) {
        popup.joinMembershipClickListener?.invoke(true)
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }
    /**
     * 隐藏去广告按钮
     */
    private var watchAdGone:Boolean = false

    /**
     * Can be called before onCreate, because the stored flag is applied again once the binding
     * exists.
     */
    fun setWatchAdGone(watchAdGone: Boolean) {
        this.watchAdGone = watchAdGone
        updateWatchAdVisibility()
    }
    /**
     * 加入会员的展示图
     */
    private var membershipImage:String = ""

    fun setMembershipImage(membershipImageUrl: String) {
        membershipImage = membershipImageUrl
        loadMembershipImage()
    }

    private fun updateWatchAdVisibility() {
        binding?.watchAd?.visible(watchAdGone ||! AppConfigStore.isDefaultADShow2())
    }

    private fun loadMembershipImage() {
        binding?.membershipPic?.showImage(membershipImage)
    }

    private var joinMembershipClickListener: ((Boolean) -> Unit)? = null

    fun setOnJoinMembershipClickListener(listener: ((Boolean) -> Unit)? = null) {
        joinMembershipClickListener = listener
    }

    private var binding:PopupJoinMembershipAndAdBinding? = null

    override fun onCreate() {
        super.onCreate()
        // Until this line runs, binding is null and the setters only store their values.
        binding = PopupJoinMembershipAndAdBinding.bind(popupImplView)
        binding?.popupClose?.setOnClickListener(this)
        binding?.startVipCenter?.setOnClickListener(this)
        binding?.watchAd?.setOnClickListener(this)
        //初始化数据
        loadMembershipImage()
        updateWatchAdVisibility()
    }

    @SingleClick
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.popup_close -> {
                dismiss()
            }
            R.id.start_vip_center -> {
                // 弹窗关闭后再回调
                dismissWith { notifyStartVip(this) }
            }
            R.id.watch_ad -> {
                // Uses the same dismiss-then-notify order as the membership button, but passes
                // false.
                dismissWith { notifyWatchAd(this) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener stops a destroyed popup from calling back into its owner.
        setOnJoinMembershipClickListener(null)
    }



    override fun getImplLayoutId(): Int {
        return R.layout.popup_join_membership_and_ad
    }
}
