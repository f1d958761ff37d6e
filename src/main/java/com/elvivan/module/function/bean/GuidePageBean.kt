package com.elvivan.module.function.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One first-launch guide page: type 1 = video (file is its url), 2 = picture (file is the
 * thumbnail); image / introduction are the title picture and text shown over it;
 * is_show_skip_guide_page 0 shows the skip button; isChecked marks the page shown in the
 * indicator. Parcelable because the list travels in an Intent.
 */
data class GuidePageBean(
    var type: Int = 0,
    var file: String? = null,
    var image: String? = null,
    var introduction: String? = null,
    var is_show_skip_guide_page: Int = 0,
    var isChecked: Boolean = false
) : Parcelable {

    private constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(file)
        dest.writeString(image)
        dest.writeString(introduction)
        dest.writeInt(is_show_skip_guide_page)
        dest.writeInt(if (isChecked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuidePageBean> = object : Parcelable.Creator<GuidePageBean> {
            override fun createFromParcel(source: Parcel): GuidePageBean = GuidePageBean(source)

            override fun newArray(size: Int): Array<GuidePageBean?> = arrayOfNulls(size)
        }
    }
}
