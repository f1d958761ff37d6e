/*
 * Builds an ItemVoiceRoleBinding from an item view; the full bind passes it to getViewBinding.
 */
package com.elvivan.module.common.popup.adapter

import android.view.View
import com.elvivan.module.common.databinding.ItemVoiceRoleBinding

object VoiceRoleAdapterHolderBinder : (View) -> ItemVoiceRoleBinding {

    override fun invoke(view: View): ItemVoiceRoleBinding {
        return ItemVoiceRoleBinding.bind(view)
    }
}
