package com.elvivan.module.function.bean

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.elvivan.module.common.bean.ReloadingSpecialBean
import java.io.Serializable

/**
 * One row of the recommend list: a template (reloadingBean), a special (reloadingSpecialBean), a
 * diversion ad (dataType -6, reloadingDiversionBean) or a feed-ad slot (dataType -2, gmNativeAd
 * filled later).
 */
data class ReloadingRecommendMultitypeBean(
    var dataType: Int = 0,
    var reloadingBean: ReloadingBean? = null,
    var reloadingSpecialBean: ReloadingSpecialBean? = null,
    var reloadingDiversionBean: ReloadingDiversionBean? = null,
    @Transient var gmNativeAd: TTFeedAd? = null
) : Serializable, MultiItemEntity {

    override val itemType: Int
        get() = dataType
}
