/*
 * A partial-shadow dropdown that shows tab names in a four-column grid and reports which one the
 * user picks. Callers fill it with setTabData, mark the current tab with setSelectedTab, and
 * register an OnTabSelectedListener. A tap highlights the item, passes its position to the
 * listener and dismisses the popup. The listener is cleared in onDestroy.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.elvivan.module.function.databinding.XpopupFaceMoreTabBinding
import com.elvivan.module.function.widget.dialog.adapter.MoreTabSelectAdapter
import com.elvivan.module.screenmatch.R
import com.lxj.xpopup.impl.PartShadowPopupView
import me.charity.core.frame.decoration.GridSpaceItemDecoration

class MoreTabSelectXPopup(context: Context) : PartShadowPopupView(context) {

    private var binding: XpopupFaceMoreTabBinding? = null
    private var tabSelectedListener: OnTabSelectedListener? = null
    override fun getImplLayoutId(): Int {
        return com.elvivan.module.function.R.layout.xpopup_face_more_tab
    }
    /**
     * Lazy and separate from the binding, so tab data and selection set before onCreate are kept
     * in the adapter that is attached later.
     */
    private val mMoreTabSelectAdapter by lazy { MoreTabSelectAdapter() }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupFaceMoreTabBinding.bind(popupImplView)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        with(binding!!.recyclerView) {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mMoreTabSelectAdapter
            addItemDecoration(GridSpaceItemDecoration(context, R.dimen.dp_12))
        }
        // Selecting a tab notifies the listener and closes the popup
        mMoreTabSelectAdapter.setOnItemClickListener { _, _, position ->
            mMoreTabSelectAdapter.setSelectedPosition(position)
            // The position is an index into the list last passed to setTabData.
            tabSelectedListener?.onTabSelected(position)
            dismiss()
        }
    }

    fun setTabData(tabList: List<String>){
        mMoreTabSelectAdapter.setList(tabList)
    }

    fun setSelectedTab(index: Int){
        mMoreTabSelectAdapter.setSelectedPosition(index)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After destroy, picks no longer reach the old listener, so it must be set again before
        // the popup is used again.
        setOnTabSelectedChangedListener(null)
    }

    fun setOnTabSelectedChangedListener(listener: OnTabSelectedListener?) {
        tabSelectedListener = listener
    }

    /**
     * A fun interface, so callers can pass a Kotlin lambda.
     */
    fun interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
    }
}
