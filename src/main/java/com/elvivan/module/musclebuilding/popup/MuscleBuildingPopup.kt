/*
 * Supplies the popup_mb_making layout as the body of a centered XPopup dialog; it holds no state
 * or logic.
 */
package com.elvivan.module.musclebuilding.popup

import android.content.Context

import com.elvivan.module.musclebuilding.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 生成中的提示弹窗
 */
class MuscleBuildingPopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_mb_making
    }
}
