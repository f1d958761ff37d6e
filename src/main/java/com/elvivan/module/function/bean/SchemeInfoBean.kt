package com.elvivan.module.function.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A push / scheme launch target handed to MainActivity: routePath picks the screen, the other
 * fields are its parameters (pushType "10" with routePath /app/entrance/MainActivity opens
 * pushValue as a link). Parcelable because it travels in an Intent.
 */
data class SchemeInfoBean(
    var routePath: String? = null,
    var pushType: String? = null,
    var pushValue: String? = null,
    var pushChannel: String? = null,
    var pushExtraParam: String? = null,
    var pushExtraParam1: String? = null,
    var imageUrl: String? = null,
    var goodsId: String? = null
) : Parcelable {

    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(routePath)
        dest.writeString(pushType)
        dest.writeString(pushValue)
        dest.writeString(pushChannel)
        dest.writeString(pushExtraParam)
        dest.writeString(pushExtraParam1)
        dest.writeString(imageUrl)
        dest.writeString(goodsId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchemeInfoBean> = object : Parcelable.Creator<SchemeInfoBean> {
            override fun createFromParcel(source: Parcel): SchemeInfoBean = SchemeInfoBean(source)

            override fun newArray(size: Int): Array<SchemeInfoBean?> = arrayOfNulls(size)
        }
    }
}
