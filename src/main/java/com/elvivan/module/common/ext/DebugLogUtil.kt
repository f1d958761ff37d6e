package com.elvivan.module.common.ext

import toast.ToastUtils
import com.blankj.utilcode.util.xx8Ox8tv8t

fun logDebug(content: String) {
    // The toast is shown only when xx8Ox8tv8t.xxOxLxfG() returns true.
    if (xx8Ox8tv8t.xxOxLxfG()){
        ToastUtils.show(content)
    }
}
