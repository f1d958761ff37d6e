package com.elvivan.module.aichat.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A ready-made adviser instruction: title becomes the adviser name, content its instruction.
 * Parcelable because it is returned in an activity result.
 */
data class InstructionEncyclopediaBean(
    var title: String? = null,
    var content: String? = null
) : Parcelable {

    private constructor(source: Parcel) : this(source.readString(), source.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstructionEncyclopediaBean> = object : Parcelable.Creator<InstructionEncyclopediaBean> {
            override fun createFromParcel(source: Parcel): InstructionEncyclopediaBean =
                InstructionEncyclopediaBean(source)

            override fun newArray(size: Int): Array<InstructionEncyclopediaBean?> = arrayOfNulls(size)
        }
    }
}
