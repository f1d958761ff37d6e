/*
 * Attached bubble that shows a fixed hint for unlocking a wallpaper. It uses a black_50 background
 * and custom arrow and corner sizes, all set once at creation.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import me.charity.core.ext.getColorCompat
import me.charity.core.ext.getDimenPx

/**
 * 解锁壁纸提示气泡。
 */
class UnlockWallPagerBubbleXPopup(context: Context) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpopup_unlock_wall_pager_bubble

    override fun onCreate() {
        super.onCreate()
        // 气泡颜色与尺寸
        setBubbleBgColor(getColorCompat(R.color.black_50))
        // The arrow width matches the bubble radius at dp_19, and the arrow height is set lower at
        // dp_15.
        setArrowWidth(getDimenPx(com.elvivan.module.screenmatch.R.dimen.dp_19))
        setArrowHeight(getDimenPx(com.elvivan.module.screenmatch.R.dimen.dp_15))
        setBubbleRadius(getDimenPx(com.elvivan.module.screenmatch.R.dimen.dp_19))
    }

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0
}
