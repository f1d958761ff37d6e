/*
 * Tracks progress through three reward-video steps and mirrors it in three step markers, two
 * connecting lines and the label of the action button. Below three, the button asks the listener
 * to start a video. At three or more, the button closes the popup. Any dismissal at that level,
 * including one through the close button, reports the unlock from onDismiss.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupRewardVideoProgressBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 视频进度弹窗。
 */
class RewardVideoProgressXPopup(context: Context) : CenterPopupView(context) {

    interface RewardListener {
        /** 解锁成功回调 */
        fun onRewardUnlocked()

        /** 点击查看视频回调 */
        fun onWatchVideoClick()
    }

    private var binding: XpopupRewardVideoProgressBinding? = null

    /** 解锁回调 */
    private var rewardListener: RewardListener? = null

    /** 当前件数 */
    var progress = 0
        set(value) {
            // Setting progress before the popup is created only stores the value, because
            // updateViews skips while binding is null. onCreate then applies it.
            field = value
            updateViews()
        }

    override fun getImplLayoutId(): Int = R.layout.xpopup_reward_video_progress

    override fun onCreate() {
        super.onCreate()
        val localBinding = XpopupRewardVideoProgressBinding.bind(popupImplView)
        this.binding = localBinding
        updateViews()
        // 关闭按钮
        localBinding.xpopupClose.setOnClickListener {
            dismiss()
        }
        // 按钮点击
        localBinding.getRewards.setOnClickListener {
            // The same threshold of 3 is checked again in onDismiss, so closing here is what
            // triggers onRewardUnlocked.
            if (progress >= 3) {
                dismiss()
            } else {
                rewardListener?.onWatchVideoClick()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // 解锁成功回调
        if (progress >= 3) {
            rewardListener?.onRewardUnlocked()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        rewardListener = null
    }

    fun setOnRewardVideoProgressListener(listener: RewardListener?) {
        rewardListener = listener
    }

    /** 更新界面显示 */
    private fun updateViews() {
        // For example, progress 2 selects markers 1 and 2 and the first two lines, leaves marker 3
        // off and keeps the watch-video label. Values above 3 act like 3, and values below 1 leave
        // everything unselected.
        binding?.let { binding ->
            // 进度条显示
            binding.progress1.isSelected = progress >=1
            binding.progressLine1.isSelected = progress >=1
            binding.progress2.isSelected = progress >=2
            binding.progressLine2.isSelected = progress >=2
            binding.progress3.isSelected = progress >=3
            // 按钮样式
            binding.getRewards.text = if (progress >= 3) "立即获得奖励" else "观看视频"
        }
    }

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0
}
