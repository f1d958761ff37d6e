package com.elvivan.module.common.util

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.BarUtils

/** Screen adaptation: a full-screen page's title layout is moved below the status bar. */
object ScreenAdaptUtils {

    @JvmStatic
    fun adaptTitleLayout(context: Context, titleLayout: View) {
        titleLayout.setPadding(titleLayout.paddingLeft, BarUtils.getStatusBarHeight(), titleLayout.paddingRight, titleLayout.paddingBottom)
    }
}
