package com.elvivan.module.common.ext

import toast.ToastUtils
import com.blankj.utilcode.util.AppUtils

fun logDebug(content: String) {
    // The toast is shown only when xx8Ox8tv8t.xxOxLxfG() returns true.
    if (AppUtils.isAppDebug()){
        ToastUtils.show(content)
    }
}
