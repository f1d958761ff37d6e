package com.elvivan.module.common.ext

import toast.ToastUtils
import com.blankj.utilcode.util.AppUtils

fun logDebug(content: String) {
    // The toast is shown only when AppUtils.isAppDebug() returns true.
    if (AppUtils.isAppDebug()){
        ToastUtils.show(content)
    }
}
