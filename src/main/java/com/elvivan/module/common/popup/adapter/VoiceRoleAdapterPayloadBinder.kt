/*
 * Builds an ItemVoiceRoleBinding the same way; the payload bind passes it to getViewBinding.
 */
package com.elvivan.module.common.popup.adapter

import android.view.View
import com.elvivan.module.common.databinding.ItemVoiceRoleBinding

object VoiceRoleAdapterPayloadBinder : (View) -> ItemVoiceRoleBinding {

    override fun invoke(view: View): ItemVoiceRoleBinding {
        return ItemVoiceRoleBinding.bind(view)
    }
}
