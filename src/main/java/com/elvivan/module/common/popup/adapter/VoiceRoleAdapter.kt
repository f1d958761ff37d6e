/*
 * Shows selectable voice roles, binding avatar, name and paired check/uncheck indicators from each
 * VoiceRoleBean. setCheckedPosition moves the check by flipping isCheck and notifying with
 * CHECK_PAYLOAD, so the payload convert refreshes only check-dependent views and skips the avatar.
 */
package com.elvivan.module.common.popup.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VoiceRoleBean
import com.elvivan.module.common.databinding.ItemVoiceRoleBinding
import me.charity.core.ext.load
import me.charity.core.ext.show
import app.viewbinding.getViewBinding

class VoiceRoleAdapter : BaseQuickAdapter<VoiceRoleBean, BaseViewHolder>(R.layout.item_voice_role) {

    companion object {

        // Payload used to refresh only the check state of an item
        const val CHECK_PAYLOAD = 0x82
    }

    /**
     * Full bind when there is no payload; the check and uncheck indicators always get opposite
     * visibility from isCheck.
     */
    override fun convert(holder: BaseViewHolder, item: VoiceRoleBean) {
        val binding = holder.getViewBinding(VoiceRoleAdapterHolderBinder)
        binding.roleAvatar.load(item.voiceAvatar)
        binding.roleName.text = item.voiceName
        binding.roleName.isSelected = item.isCheck
        binding.roleCheckImage.show(item.isCheck)
        binding.roleUncheckView.show(!item.isCheck)
    }

    /**
     * Reads the item's isCheck, which setCheckedPosition updates before notifying, so the views
     * match the new state.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: VoiceRoleBean,
        payloads: List<Any>
    ) {
        payloads.forEach {
            val binding = holder.getViewBinding(VoiceRoleAdapterPayloadBinder)
            binding.roleName.isSelected = item.isCheck
            binding.roleCheckImage.show(item.isCheck)
            binding.roleUncheckView.show(!item.isCheck)
        }
    }

    /**
     * Expects a valid index into data. Example: item 2 checked, call with 5 unchecks 2, checks 5
     * and notifies both; calling with 2 returns early.
     */
    fun setCheckedPosition(position: Int) {
        val currentCheckedPosition = data.indexOfFirst { it.isCheck }
        if (currentCheckedPosition == position) return
        if (currentCheckedPosition != -1) {
            data[currentCheckedPosition].isCheck = false
            notifyItemChanged(currentCheckedPosition, CHECK_PAYLOAD)
        }
        data[position].isCheck = true
        notifyItemChanged(position, CHECK_PAYLOAD)
    }
}
