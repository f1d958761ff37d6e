/*
 * A bottom sheet with three rows found by id. Camera and gallery pass true or false to the
 * listener, and cancel dismisses the sheet without calling the listener.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.lxj.xpopup.core.BottomPopupView

/** Asks where a face picture comes from: the camera (true) or the gallery (false). */
class ChoiceFaceXPopup(context: Context) : BottomPopupView(context) {

    private var menuClickListener: ((Boolean) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.xpopup_choice_face

    override fun onCreate() {
        super.onCreate()
        // dismissWith runs the callback after the sheet has closed, so the camera or gallery
        // screen the caller opens starts with the sheet already gone.
        findViewById<android.view.View>(R.id.choice_camera).setOnClickListener { dismissWith { menuClickListener?.invoke(true) } }
        findViewById<android.view.View>(R.id.choice_gallery).setOnClickListener { dismissWith { menuClickListener?.invoke(false) } }
        findViewById<android.view.View>(R.id.choice_cancel).setOnClickListener { dismiss() }
    }

    fun setOnMenuClickListener(listener: ((Boolean) -> Unit)?) {
        menuClickListener = listener
    }
}
