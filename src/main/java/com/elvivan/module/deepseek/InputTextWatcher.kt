/*
 * Keeps the send button in step with the message field. After each edit, text present enables the
 * button with the enabled icon, and an empty or null field disables it with the unable icon. The
 * other two callbacks do nothing.
 */
package com.elvivan.module.deepseek

import android.text.Editable
import android.text.TextWatcher
import com.elvivan.module.deepseek.databinding.ActivityDeepSeekChatBinding

class InputTextWatcher(private val binding: ActivityDeepSeekChatBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.sendMessage.isEnabled = !s.isNullOrEmpty()
        binding.sendMessage.setImageResource(
            if (s.isNullOrEmpty()) R.mipmap.deepseek_send_unable
            else R.mipmap.deepseek_send_enable
        )
    }
}
