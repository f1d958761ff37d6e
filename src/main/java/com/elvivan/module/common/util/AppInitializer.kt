package com.elvivan.module.common.util

import com.blankj.utilcode.util.Utils
import sdkinit.SdkInitUtil

/**
 * The main screen's start work. The splash starts the outside SDKs only at the moment the terms
 * are first accepted; on every later cold start they are started here.
 */
object AppInitializer {
    @JvmStatic
    fun getInstance() = this

    fun start() {
        if (AppConfigStore.isAcceptAgreement) SdkInitUtil.init(Utils.getApp())
    }
}
