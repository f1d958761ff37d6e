package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceCourseBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * The face-swap course, shown on the preview while AppConfigStore.isShowChangeCourse is set. Its
 * close button is the only way out, and it clears the switch, so the course shows once.
 */
class ChangeFaceCourseXPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.xpopup_change_face_course

    override fun getMaxWidth() = 0

    override fun getMaxHeight() = 0

    override fun onCreate() {
        super.onCreate()
        XpopupChangeFaceCourseBinding.bind(popupImplView).close.setOnClickListener {
            AppConfigStore.isShowChangeCourse = false
            dismiss()
        }
    }
}
