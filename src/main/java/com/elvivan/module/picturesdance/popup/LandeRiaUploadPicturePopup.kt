/*
 * A bottom popup that shows a horizontal list of pictures, lets the user pick one and hands the
 * pick to a caller-set lambda when start is clicked. onCreate binds the layout, attaches the adapter
 * and adds a leading add-picture view. onShow rebuilds the list from local user picture files plus
 * two fixed remote entries. Add and start clicks go to the lambdas, and both lambdas are cleared
 * in onDestroy.
 */
package com.elvivan.module.picturesdance.popup

import toast.ToastUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.picturesdance.R
import com.elvivan.module.picturesdance.adapter.LandeRiaUserPictureAdapter
import com.elvivan.module.picturesdance.bean.LandeRiaUserPictureBean
import com.elvivan.module.picturesdance.databinding.ItemLandeRiaAddUserPictureBinding
import com.elvivan.module.picturesdance.databinding.PopupLandeRiaUploadPictureBinding
import com.lxj.xpopup.core.BottomPopupView
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.charity.core.frame.decoration.SpacesItemDecoration
import java.io.File

class LandeRiaUploadPicturePopup(context: Context) : BottomPopupView(context), View.OnClickListener {
    private var popupBinding: PopupLandeRiaUploadPictureBinding? = null

    /**
     * Gets the chosen picture on a start click. It stays null until setOnStartCreateClickListener
     * is called and becomes null again after onDestroy, and while it is null the click does
     * nothing.
     */
    private var startCreateClickListener: ((LandeRiaUserPictureBean) -> Unit)? = null

    private var addUserPicClickListener: (() -> Unit)? = null

    /**
     * Built on first use. Its two callbacks refer back to this property, which works because they
     * run only on later clicks, after the lazy value exists. The setOnItemClickListener
     * callback selects the clicked position and the setOnItemChildClickListener callback deletes it.
     */
    private val landeRiaUserPictureAdapter: LandeRiaUserPictureAdapter by lazy {
        LandeRiaUserPictureAdapter().apply {
            setOnItemClickListener { _, _, position ->
                landeRiaUserPictureAdapter.selectPicture(position)
            }

            setOnItemChildClickListener { _, _, position ->
                startDelUserPicture(position)
            }
        }
    }

    fun setOnAddUserPicClickListener(addUserPicClickListener: (() -> Unit)? = null) {
        this.addUserPicClickListener = addUserPicClickListener
    }

    fun setOnStartCreateClickListener(startCreateClickListener: ((LandeRiaUserPictureBean) -> Unit)? = null) {
        this.startCreateClickListener = startCreateClickListener
    }

    override fun onCreate() {
        super.onCreate()
        val context = context
        popupBinding = PopupLandeRiaUploadPictureBinding.bind(popupImplView).apply {
            startCreate.setOnClickListener(this@LandeRiaUploadPicturePopup)

            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = landeRiaUserPictureAdapter

                addItemDecoration(SpacesItemDecoration(context!!, 0).apply {
                    setParam(R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_5)
                })
            }
        }

        // Leading "add picture" item shown before the user's pictures
        ItemLandeRiaAddUserPictureBinding.inflate(LayoutInflater.from(context), popupBinding!!.recyclerView, false)
            .apply {
                addUserPic.setOnClickListener(this@LandeRiaUploadPicturePopup)
                // Passes the inflated view to the adapter through setHeaderView with a horizontal
                // orientation, matching the layout manager. This view and the start button share
                // this popup's onClick, which tells them apart by id.
                landeRiaUserPictureAdapter.setHeaderView(root, orientation = LinearLayout.HORIZONTAL)
            }
    }

    override fun getImplLayoutId()= R.layout.popup_picture_dance_upload_picture

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_user_pic -> {
                dismissWith {
                    addUserPicClickListener?.invoke()
                }
            }

            R.id.start_create -> {
                // If no picture is selected, the click ends here after the ToastUtils.show call,
                // so the listener never gets a null item.
                val item = landeRiaUserPictureAdapter.getSelectedPicture() ?: return ToastUtils.show("请选择形象")
                dismissWith {
                    startCreateClickListener?.invoke(item)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        startCreateClickListener = null
        addUserPicClickListener = null
    }

    /**
     * Deletes the file at the item's path first, then removes that position from the adapter. If
     * the path is null, the !! throws before anything is deleted.
     */
    @SingleClick
    private fun startDelUserPicture(position: Int) {
        val item = landeRiaUserPictureAdapter.getItem(position)
        val file = File(item.pictureSrcPathOrUrl!!)
        FilePathUtil.deleteFile(file)
        landeRiaUserPictureAdapter.removeAt(position)

    }

    override fun onShow() {
        super.onShow()
        val list = mutableListOf<LandeRiaUserPictureBean>()

        // The first local picture is selected by default
        FilePathUtil.getUserPictureFiles().mapIndexed { index, it ->
            LandeRiaUserPictureBean().apply {
                pictureSrcPathOrUrl = it.absolutePath

                selected = index == 0
            }
        }.let {
            list.addAll(it)
        }

        // The third argument is true only when no local file was added. With zero files it is
        // true. With three files it is false, because the file at index 0 is already selected.
        list.add(LandeRiaUserPictureBean("https://cdn.sample.example/20250305/3617c482e93f40875293e492156ea0b3.png",
            true, list.isEmpty()))
        list.add(LandeRiaUserPictureBean("https://cdn.sample.example/20250305/d70879c08d68a2434b22f4d0ddea3c52.png",
            true))

        // Skips the update when the new count equals the adapter's current data size. For example,
        // two files plus the two fixed entries give four, so an adapter that already holds four
        // items keeps its contents and selection.
        if (list.size == landeRiaUserPictureAdapter.data.size) return
        landeRiaUserPictureAdapter.setList(list)
    }
}
