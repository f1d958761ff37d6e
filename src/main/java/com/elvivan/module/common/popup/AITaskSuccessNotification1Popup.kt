/*
 * Full-screen-width notification for a successful AI task that closes itself three seconds after
 * it appears and has no controls.
 */
package com.elvivan.module.common.popup

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.elvivan.module.common.R
import com.lxj.xpopup.core.PositionPopupView

class AITaskSuccessNotification1Popup(context: Context) : PositionPopupView(context){

    /**
     * 返回Popup的宽度
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_ai_task_success_notification1
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Delay is in milliseconds and starts only after the show has finished.
        delayDismiss(3000)
    }
}
