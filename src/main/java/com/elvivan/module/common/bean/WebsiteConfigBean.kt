/*
 * Holds a set of nullable text fields and one integer flag, and carries them across Android Parcel
 * boundaries. writeToParcel writes each field in declared order, and CREATOR rebuilds the object
 * through the private Parcel constructor, which reads them back in that same order.
 */
package com.elvivan.module.common.bean

import android.os.Parcel
import android.os.Parcelable

data class WebsiteConfigBean(
        var host_number: String? = null,
        var is_show: Int = 0,
        var sub_start_time: String? = null,
        var order_no: String? = null,
        var price: String? = null,
        var createtime: String? = null,
        var url: String? = null
) : Parcelable {

    /**
     * The reads must match writeToParcel's sequence exactly, because Parcel has no field names;
     * swapping two reads would put values into the wrong properties.
     */
    private constructor(source: Parcel) : this(
        source.readString(), source.readInt(), source.readString(), source.readString(),
        source.readString(), source.readString(), source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(host_number)
        dest.writeInt(is_show)
        dest.writeString(sub_start_time)
        dest.writeString(order_no)
        dest.writeString(price)
        dest.writeString(createtime)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebsiteConfigBean> = object : Parcelable.Creator<WebsiteConfigBean> {
            override fun createFromParcel(source: Parcel): WebsiteConfigBean = WebsiteConfigBean(source)

            override fun newArray(size: Int): Array<WebsiteConfigBean?> = arrayOfNulls(size)
        }
    }
}
