/*
 * Lists the user's saved templates, each with a play/stop button, a duration label and either a
 * delete button or a selection checkbox, depending on the mode. Row state lives on each bean as
 * isPlaying, isEdit and isSelectedDel. The public methods change these flags and then notify rows
 * with an integer payload, so the partial convert redraws only what changed: 0 for the play icon,
 * 1 for the edit-mode controls and 2 for the checkbox. Taps on the delete and play views reach the
 * child-click listener.
 */
package com.elvivan.module.evmeria.adapter

import android.annotation.SuppressLint
import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.PSMyTemplateBean
import com.elvivan.module.evmeria.R
import com.elvivan.module.evmeria.databinding.ItemPsUserTemplateBinding
import me.charity.core.ext.setImageRes
import me.charity.core.ext.setVisible
import javax.inject.Inject

class PSUserTemplateAdapter @Inject constructor() :
    BaseQuickAdapter<PSMyTemplateBean, BaseViewHolder>(R.layout.item_ps_user_template) {

    init {
        addChildClickViewIds(R.id.my_template_del, R.id.start_play)
    }

    /**
     * Switching mode clears every delete mark, and payload 1 also unticks the checkbox, so marks
     * do not carry over from one mode to the other.
     */
    fun setEditMode(isEdit: Boolean) {
        data.forEachIndexed { index, t ->
            t.isEdit = isEdit
            t.isSelectedDel = false
            notifyItemChanged(index, 1)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PSMyTemplateBean) {
        holder.getViewBinding(ItemPsUserTemplateBinding::bind).apply {
            startPlay.setImageRes(
                if (item.isPlaying) {
                    R.mipmap.ps_song_stop_play
                } else {
                    R.mipmap.ps_song_start_play
                }
            )
            templateId.text = "模板${item.id}"
            // audioDuration is in seconds. For example, 125 shows as "02:05". There is no hour
            // field, so durations of an hour or more are not shown in full.
            duration.text = "%02d:%02d".format(item.audioDuration / 60 % 60, item.audioDuration % 60)

            myTemplateDel.setVisible(item.isEdit)
            myTemplateCheckbox.setVisible(!item.isEdit)
            myTemplateCheckbox.isSelected = item.isSelectedDel
        }
    }

    override fun convert(holder: BaseViewHolder, item: PSMyTemplateBean, payloads: List<Any>) {
        holder.getViewBinding(ItemPsUserTemplateBinding::bind).run {
            // This runs for every partial update, whatever the payload, and keeps the button's
            // selected state in step with isPlaying.
            startPlay.isSelected = item.isPlaying
            payloads.forEach {
                when (it) {
                    0 -> startPlay.setImageRes(
                        if (item.isPlaying) {
                            R.mipmap.ps_song_stop_play
                        } else {
                            R.mipmap.ps_song_start_play
                        }
                    )

                    1 -> {
                        myTemplateDel.setVisible(item.isEdit)
                        myTemplateCheckbox.setVisible(!item.isEdit)
                        myTemplateCheckbox.isSelected = false
                    }

                    2 -> myTemplateCheckbox.isSelected = item.isSelectedDel
                }
            }
        }

    }

    fun getSelectedItems() = data.filter { it.isSelectedDel }

    @SingleClick
    fun startPlayAudio(position: Int) =
        with(data) {
            // Positions are data indices; headerLayoutCount is added only when notifying, to turn
            // them into adapter positions. Tapping the playing row stops it; tapping another row
            // stops the first playing one and starts the tapped one, so with row 2 playing,
            // tapping 5 clears 2 and sets 5.
            var oldPlaying = indexOfFirst { it.isPlaying }
            if (position != oldPlaying) {
                if (oldPlaying != -1) {
                    data[oldPlaying].isPlaying = false
                    notifyItemChanged(oldPlaying + headerLayoutCount, 0)
                }
                data[position].isPlaying = true
                notifyItemChanged(position + headerLayoutCount, 0)
            } else {
                data[oldPlaying].isPlaying = false
                notifyItemChanged(oldPlaying + headerLayoutCount, 0)
            }
        }

    @SingleClick
    fun stopPlayAudio() {
        val index = data.indexOfFirst { it.isPlaying }
        if (index != -1) {
            data[index].isPlaying = false
            notifyItemChanged(index + headerLayoutCount, 0)
        }
    }

    fun toggleSelectAll() {
        // If every item is already marked, all are unmarked; otherwise all become marked. An empty
        // list counts as all selected and has nothing to change.
        val isSelectedAll = getSelectedItems().size == data.size
        data.forEachIndexed { index, bean ->
            bean.isSelectedDel = !isSelectedAll
            notifyItemChanged(index, 2)
        }
    }

    /**
     * A non-empty list takes precedence; the single template is removed only when the list is null
     * or empty.
     */
    fun removeTemplates(templates: List<PSMyTemplateBean>?, template: PSMyTemplateBean?) {
        if (!templates.isNullOrEmpty()) {
            templates.forEach {
                // Walking backwards keeps the removals from shifting the indices still to be
                // checked; every entry with a matching id is removed.
                for (index in data.lastIndex downTo 0) {
                    if (data[index].id == it.id) {
                        data.removeAt(index)
                        notifyItemRemoved(index)
                    }
                }
            }
        } else if (template != null) {
            remove(template)
        }
    }

    fun toggleItemSelection(position: Int) {
        // Positions outside the list are ignored.
        if (position in data.indices) {
            data[position].isSelectedDel = !data[position].isSelectedDel
            notifyItemChanged(position, 2)
        }
    }
}
