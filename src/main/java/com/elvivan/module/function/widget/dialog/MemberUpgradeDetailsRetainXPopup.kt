/*
 * A centered popup with one image and a close button that dismisses it. The image can be given
 * before or after creation: onCreate loads the stored value, and setMemberUpgradeImage stores it
 * and also loads it at once if the binding already exists.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupMemberUpgradeDetailsRetainBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.loadImage

/** The remind picture shown on leaving the member upgrade screen, with a close button. */
class MemberUpgradeDetailsRetainXPopup(context: Context) : CenterPopupView(context) {
    /**
     * Null until onCreate, so calling setMemberUpgradeImage before that only stores the image.
     */
    private var binding: XpopupMemberUpgradeDetailsRetainBinding? = null
    private var image: String? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_member_upgrade_details_retain

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMemberUpgradeDetailsRetainBinding.bind(popupImplView).apply {
            closeButton.setOnClickListener { dismiss() }
            memberUpgradeImage.loadImage(image)
        }
    }

    fun setMemberUpgradeImage(image: String) {
        this.image = image
        binding?.memberUpgradeImage?.loadImage(image)
    }
}
