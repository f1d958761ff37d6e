package com.elvivan.module.function.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of a face-swap list or preview pager: a template (dataType 0, reloadingBean) or an ad
 * slot (dataType -2) that is filled later with a feed ad (lists) or a draw ad (preview).
 * Parcelable because the list travels in an Intent; the loaded ads are not carried.
 */
data class ReloadingMultitypeBean(
    var dataType: Int = 0,
    var reloadingBean: ReloadingBean? = null,
    var gmNativeAd: TTFeedAd? = null,
    var gmDrawAd: TTDrawFeedAd? = null
) : Parcelable, MultiItemEntity {

    constructor(reloadingBean: ReloadingBean) : this(0, reloadingBean)

    private constructor(source: Parcel) : this(
        source.readInt(),
        source.readSerializable() as? ReloadingBean
    )

    override val itemType: Int
        get() = dataType

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dataType)
        dest.writeSerializable(reloadingBean)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReloadingMultitypeBean> = object : Parcelable.Creator<ReloadingMultitypeBean> {
            override fun createFromParcel(source: Parcel): ReloadingMultitypeBean = ReloadingMultitypeBean(source)

            override fun newArray(size: Int): Array<ReloadingMultitypeBean?> = arrayOfNulls(size)
        }
    }
}
