package com.elvivan.module.function.reloading.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.UserFaceBean
import me.charity.core.ext.load
import java.io.File

/**
 * The user's face pictures to swap in: position 0 is the "add" tile, the faces follow, one of
 * them checked. A picked face is kept as a copy among the user's faces (FilePathUtil.getFaceDir);
 * a removed face's copy is deleted.
 */
class UserFaceAdapter @javax.inject.Inject constructor() :
    BaseQuickAdapter<UserFaceBean, BaseViewHolder>(R.layout.item_user_face) {

    override fun convert(holder: BaseViewHolder, item: UserFaceBean) {
        holder.getView<ImageView>(R.id.face_image).load(item.faceImage)
        holder.itemView.isSelected = item.isChecked
    }

    fun getCheckedPosition(): Int = data.indexOfFirst { it.isChecked }.coerceAtLeast(if (data.size > 1) 1 else 0)

    fun selectItem(position: Int) {
        data.forEachIndexed { index, face -> face.isChecked = index == position }
        notifyDataSetChanged()
    }

    /** Keeps a copy of [faceFile] among the user's faces and puts it first, checked. */
    fun addUserFace(faceFile: File) {
        val kept = faceFile.copyTo(File(FilePathUtil.getFaceDir(), "face_${System.currentTimeMillis()}.${faceFile.extension}"), true)
        addData(1, UserFaceBean(kept, false))
        selectItem(1)
    }

    /** Puts [faceFile] at [index] of the faces, checked or not. */
    fun addFace(faceFile: File, index: Int, checked: Boolean) {
        addData(index, UserFaceBean(faceFile, checked))
    }

    fun removeFaceData(position: Int) {
        val wasChecked = data[position].isChecked
        (data[position].faceImage as? File)?.delete()
        removeAt(position)
        if (wasChecked && data.size > 1) selectItem(1)
    }
}
