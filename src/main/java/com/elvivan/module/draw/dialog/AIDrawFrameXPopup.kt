package com.elvivan.module.draw.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.module.draw.R
import com.elvivan.module.draw.bean.AIDrawFrameBean
import com.elvivan.module.draw.databinding.XpopupDrawFrameBinding
import com.elvivan.module.draw.dialog.adapter.AIDrawFrameAdapter
import com.lxj.xpopup.core.BottomPopupView

/**
 * Picks the picture frame (aspect ratio) of the AI drawing: the frames in a row, the chosen one
 * marked; a tap selects it, tells the listener and closes the popup.
 */
class AIDrawFrameXPopup(context: Context) : BottomPopupView(context) {
    /**
     * Read only once, in onCreate. setFrameData must therefore run before the popup is first
     * shown; a later call does not change the adapter's list.
     */
    private var frameList: List<AIDrawFrameBean> = emptyList()
    /**
     * When no listener is set, a tap still marks the frame and closes the popup.
     */
    private var frameClickListener: ((AIDrawFrameBean) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_draw_frame

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupDrawFrameBinding.bind(popupImplView)
        binding.xpopupClose.setOnClickListener { dismiss() }
        val frameAdapter = AIDrawFrameAdapter()
        frameAdapter.setList(frameList)
        frameAdapter.setOnItemClickListener { _, _, position ->
            frameAdapter.setFrameItemSelected(position)
            frameClickListener?.invoke(frameAdapter.getItem(position))
            dismiss()
        }
        // The frames are laid out in one horizontal row, not reversed.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = frameAdapter
    }

    fun setFrameData(list: List<AIDrawFrameBean>) {
        frameList = list
    }

    fun setOnFrameClickListener(listener: (AIDrawFrameBean) -> Unit) {
        frameClickListener = listener
    }
}
