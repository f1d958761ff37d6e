/*
 * Shows a centered popup with a picture, a close button and a pay button. The picture URL can be
 * set before or after onCreate, since each path calls loadPicture and it does nothing while the
 * binding is null. The pay button dismisses first, then routes to one of two paths chosen by
 * AppConfigStore.isMember2().
 */
package com.elvivan.module.common.popup

import android.content.Context
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.PopupHomeChallengeBinding
import com.elvivan.module.common.util.AppConfigStore
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.loadImage

class HomeChallengePopup(context: Context) : CenterPopupView(context) {

    private var binding: PopupHomeChallengeBinding? = null
    private var pictureUrl: String? = null

    override fun getImplLayoutId(): Int = R.layout.popup_home_challenge


    override fun onCreate() {
        super.onCreate()
        val binding = PopupHomeChallengeBinding.bind(popupImplView)

        binding.closeView.setOnClickListener {
            dismiss()
        }
        binding.payButton.setOnClickListener {
            // Navigation runs in the callback, after the dismissal finishes.
            dismissWith {
                startChallengePayActivity()
            }
        }
        this.binding = binding
        loadPicture()
    }

    private fun loadPicture() {
        binding?.pictureView?.loadImage(pictureUrl)
    }


    @SingleClick
    private fun startChallengePayActivity() {
        RouteUtil.navigateTo(if (AppConfigStore.isMember2()) {
            "/challenge/entrance/ChallengeCheckInActivity"
        } else {
            "/challenge/entrance/ChallengePayActivity"
        })
    }


    fun setChallengePopupPicture(pictureUrl: String) {
        // Stored so that onCreate can load it if the view is not built yet.
        this.pictureUrl = pictureUrl
        loadPicture()
    }

}
