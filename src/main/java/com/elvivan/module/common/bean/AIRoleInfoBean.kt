package com.elvivan.module.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * An AI chat adviser (role). role_type 1 = platform adviser, 2 = user-made (custom) adviser;
 * contact_context_num is how many earlier messages are sent as context; weigh orders the custom
 * list; isEdit marks a custom adviser shown in edit mode. id 0 means "no role chosen yet".
 * Parcelable because it is stored with mmkvParcelable and returned in activity results.
 */
data class AIRoleInfoBean(
    var id: Long = 0L,
    var name: String? = null,
    var content: String? = null,
    var avatar_left: String? = null,
    var role_type: Int = 0,
    var contact_context_num: Int = 0,
    var weigh: Int = 0,
    var isEdit: Boolean = false
) : Parcelable {

    private constructor(source: Parcel) : this(
        source.readLong(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(content)
        dest.writeString(avatar_left)
        dest.writeInt(role_type)
        dest.writeInt(contact_context_num)
        dest.writeInt(weigh)
        dest.writeInt(if (isEdit) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AIRoleInfoBean> = object : Parcelable.Creator<AIRoleInfoBean> {
            override fun createFromParcel(source: Parcel): AIRoleInfoBean = AIRoleInfoBean(source)

            override fun newArray(size: Int): Array<AIRoleInfoBean?> = arrayOfNulls(size)
        }
    }
}
