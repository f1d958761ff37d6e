package com.elvivan.module.function.widget.dialog.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.MultipleChangeFaceBean
import com.elvivan.module.function.widget.dialog.ChoiceFaceXPopup
import com.lxj.xpopup.XPopup
import me.charity.core.ext.load
import java.io.File

/**
 * The faces of a multi-face template, one slot each: a slot shows the user's face picked for it, or
 * the add picture while empty; the checked slot is the one a picked face goes into.
 */
class MultipleFaceAdapter : BaseQuickAdapter<MultipleChangeFaceBean, BaseViewHolder>(R.layout.item_user_face) {

    private var onStartGalleryClickListener: ((Boolean) -> Unit)? = null
    private var onFaceChangeListener: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MultipleChangeFaceBean) {
        holder.getView<ImageView>(R.id.face_image).load(item.faceImageFile ?: R.mipmap.ic_add_user_face)
        holder.itemView.isSelected = item.isChecked
    }

    fun setOnStartGalleryClickListener(listener: ((Boolean) -> Unit)?) {
        onStartGalleryClickListener = listener
    }

    fun setOnFaceChangeListener(listener: (() -> Unit)?) {
        onFaceChangeListener = listener
    }

    /** Puts [faceFile] into the checked slot and moves the check on to the next empty slot. */
    fun setCheckedFace(faceFile: File) {
        val checked = data.indexOfFirst { it.isChecked }
        if (checked < 0) return
        data[checked].faceImageFile = faceFile
        val next = data.indexOfFirst { it.faceImageFile == null }
        if (next >= 0) setCheckedPosition(next) else notifyDataSetChanged()
        onFaceChangeListener?.invoke()
    }

    fun setCheckedPosition(position: Int) {
        data.forEachIndexed { index, face -> face.isChecked = index == position }
        notifyDataSetChanged()
    }

    fun refreshData() = notifyDataSetChanged()

    /** Camera or album for the checked slot; the choice goes to the gallery listener. */
    fun showChoiceFaceXPopup() {
        XPopup.Builder(context).asCustom(ChoiceFaceXPopup(context).also {
            it.setOnMenuClickListener { isCamera -> onStartGalleryClickListener?.invoke(isCamera) }
        }).show()
    }
}
