/*
 * Bottom sheet with a close button and two share targets, which are reported to the listener as
 * tag 1 or tag 2. It starts in dark colors. setThemeMode switches the background and every text
 * color between a dark and a light palette, and marks both share buttons as selected only in dark
 * mode. Each share button dismisses the popup before reporting its tag.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupShareBinding
import com.lxj.xpopup.core.BottomPopupView
import me.charity.core.ext.getColorCompat

/**
 * 分享弹窗。
 */
class ShareXPopup(context: Context) : BottomPopupView(context) {

    fun interface ShareItemListener {
        /**
         * @param tag 1微信分享， 2朋友圈分享
         */
        fun onItemSelected(tag: Int)
    }

    private var binding: XpopupShareBinding? = null

    /** 分享项回调 */
    private var shareItemClickListener: ShareItemListener? = null

    /** 深色模式 */
    private var darkMode: Boolean = true

    override fun getImplLayoutId(): Int = R.layout.xpopup_share

    override fun onCreate() {
        super.onCreate()
        val localBinding = XpopupShareBinding.bind(popupImplView)
        this.binding = localBinding
        // Applies a theme chosen through setThemeMode before creation, because applyTheme does
        // nothing while binding is null.
        applyTheme()
        // 关闭按钮
        localBinding.xpopupClose.setOnClickListener {
            dismiss()
        }
        // 分享按钮点击
        localBinding.weChatButton.setOnClickListener {
            dismiss()
            shareItemClickListener?.onItemSelected(1)
        }
        localBinding.friendsCircleButton.setOnClickListener {
            dismiss()
            shareItemClickListener?.onItemSelected(2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        shareItemClickListener = null
    }

    fun setOnShareItemClickListener(listener: ShareItemListener?) {
        shareItemClickListener = listener
    }

    /**
     * After creation the colors change at once. Before creation the value is only kept, and
     * onCreate applies it.
     */
    fun setThemeMode(darkMode: Boolean) {
        this.darkMode = darkMode
        applyTheme()
    }

    /** 应用主题 */
    private fun applyTheme() {
        // Dark mode pairs the c_181818 background with a white title. Light mode pairs a white
        // background with a c_333333 title. Both share buttons use c_a7a7a7 or c_666666 text to
        // match.
        binding?.let { binding ->
            binding.root.setBackgroundColor(getColorCompat(if (darkMode) R.color.c_181818 else R.color.white))
            binding.titleText.setTextColor(getColorCompat(if (darkMode) R.color.white else R.color.c_333333))
            binding.weChatButton.setTextColor(getColorCompat(if (darkMode) R.color.c_a7a7a7 else R.color.c_666666))
            binding.friendsCircleButton.setTextColor(getColorCompat(if (darkMode) R.color.c_a7a7a7 else R.color.c_666666))
            binding.weChatButton.isSelected = darkMode
            binding.friendsCircleButton.isSelected = darkMode
        }
    }

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0
}
