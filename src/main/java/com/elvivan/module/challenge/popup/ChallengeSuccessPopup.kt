package com.elvivan.module.challenge.popup

import android.content.Context
import android.widget.ImageView
import com.elvivan.module.challenge.R
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.loadImage

/** The challenge-finished popup of the check-in screen: the server's success picture and a confirm button. */
class ChallengeSuccessPopup(context: Context) : CenterPopupView(context) {

    private var picture: String? = null

    override fun getImplLayoutId(): Int = R.layout.popup_challenge_success

    override fun onCreate() {
        super.onCreate()
        findViewById<android.view.View>(R.id.popup_confirm).setOnClickListener { dismiss() }
        loadPicture()
    }

    /** The success picture (challenge_success_popup of the page info); may come before or after onCreate. */
    fun setChallengeSuccessPopupData(picture: String?) {
        this.picture = picture
        loadPicture()
    }

    private fun loadPicture() {
        findViewById<ImageView>(R.id.popup_pic)?.loadImage(picture)
    }
}
