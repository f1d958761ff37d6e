/*
 * Centred popup that takes a pasted video link and passes the trimmed text to a caller-supplied
 * callback once the popup has closed. onCreate binds the inflated content and routes both clicks
 * to onClick. An empty link keeps the popup open and shows a toast.
 */
package com.elvivan.module.oralvideo.popup

import android.content.Context
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.oralvideo.R
import com.elvivan.module.oralvideo.databinding.PopupVideoLinkEditBinding
import com.lxj.xpopup.core.CenterPopupView
import toast.ToastUtils

/** The share-link popup of the talking-video edit screen: the pasted link goes to the listener. */
class VideoLinkEditPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    /**
     * Stays null until onCreate binds popupImplView, which is why reads go through safe calls.
     */
    private var binding: PopupVideoLinkEditBinding? = null
    private var onStartConvertClickListener: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.popup_video_link_edit

    override fun onCreate() {
        super.onCreate()
        binding = PopupVideoLinkEditBinding.bind(popupImplView).apply {
            popupClose.setOnClickListener(this@VideoLinkEditPopup)
            startConvert.setOnClickListener(this@VideoLinkEditPopup)
        }
    }

    fun setOnStartConvertClickListener(listener: ((String) -> Unit)?) {
        onStartConvertClickListener = listener
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.popup_close -> dismiss()
            R.id.start_convert -> {
                // Whitespace-only input trims to empty and takes the toast path.
                val link = binding?.videoLinkInput?.text?.toString()?.trim().orEmpty()
                if (link.isEmpty()) {
                    ToastUtils.showShort("请粘贴视频链接")
                    return
                }
                // The callback runs after dismissal completes; with no listener set, the popup
                // only closes.
                dismissWith { onStartConvertClickListener?.invoke(link) }
            }
        }
    }
}
