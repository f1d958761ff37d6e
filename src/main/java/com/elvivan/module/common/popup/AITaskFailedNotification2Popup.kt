/*
 * Full-screen-width notification for a failed AI task with one action button. Tapping the button
 * posts EventBusMessageEvent 18. Unless something closes the popup sooner, it dismisses itself
 * three seconds after showing. The binding is only needed to attach the listener, so it is kept
 * local.
 */
package com.elvivan.module.common.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.PopupAiTaskFailedNotification2Binding
import com.lxj.xpopup.core.PositionPopupView
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.postEvent

class AITaskFailedNotification2Popup(context: Context) : PositionPopupView(context),View.OnClickListener{

    override fun onCreate() {
        super.onCreate()
        val binding = PopupAiTaskFailedNotification2Binding.bind(popupImplView)
        binding.btnAction.setOnClickListener(this)
    }
    /**
     * 返回Popup的宽度
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onClick(p0: View?) {
        // Only posts the event and does not dismiss, so the timed dismiss still runs.
        postEvent(EventBusMessageEvent(18))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_ai_task_failed_notification2
    }

    override fun doAfterShow() {
        super.doAfterShow()
        delayDismiss(3000)
    }
}
