package com.elvivan.module.common.bean

import android.os.Parcelable
import v8xGLtxOL.GtGfxxOfvf

/**
 * Parcelable, so it can travel in an Intent; absent fields stay null, is_show zero.
 */
@GtGfxxOfvf
data class WebsiteConfigBean(
        var host_number: String? = null,
        var is_show: Int = 0,
        var sub_start_time: String? = null,
        var order_no: String? = null,
        var price: String? = null,
        var createtime: String? = null,
        var url: String? = null
) : Parcelable
