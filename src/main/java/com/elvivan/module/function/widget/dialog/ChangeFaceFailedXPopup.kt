/*
 * A centered popup with a bundled failure picture and a close button that dismisses it. It takes
 * no data and reports no click to the caller.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceFailedBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.load

/** Tells the user the face swap failed; close dismisses it (the making screen then finishes). */
class ChangeFaceFailedXPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.xpopup_change_face_failed

    override fun getMaxWidth() = 0

    override fun getMaxHeight() = 0

    override fun onCreate() {
        super.onCreate()
        XpopupChangeFaceFailedBinding.bind(popupImplView).apply {
            // The picture comes from the app's resources, so nothing has to be set before the
            // popup is shown.
            failedImage.load(R.mipmap.ic_make_failed)
            close.setOnClickListener { dismiss() }
        }
    }
}
