/*
 * Shows a bottom sheet where the user fills each face slot of a template with one of their saved
 * face images and then starts a multi-face swap. The upper list holds saved faces and is reloaded
 * on every show. Tapping a saved face, or adding one through addSelectedFace, places that file
 * into the currently checked slot of the lower slot list. Slot data comes from
 * setMultipleFaceData, and each change to the slots re-evaluates the confirm button, which is
 * enabled only while at least one slot holds a file. Confirming dismisses the sheet and hands the
 * listener the paths and ids of the filled slots, in slot order.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.MultipleChangeFaceBean
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.UserFaceBean
import com.elvivan.module.function.databinding.XpopupMultipleFaceChangeBinding
import com.elvivan.module.function.reloading.common.adapter.UserFaceAdapter
import com.elvivan.module.function.widget.dialog.adapter.MultipleFaceAdapter
import com.lxj.xpopup.core.BottomPopupView
import me.charity.core.frame.decoration.SpacesItemDecoration
import java.io.File

class MultipleFaceChangeXPopup(context: Context) : BottomPopupView(context) {

    /**
     * 添加相册点击
     */
    private var onStartGalleryClickListener: ((Boolean) -> Unit)? = null


    /**
     * 开始多人换脸
     */
    private var startChangeMultiplePictureFaceClickListener: ((faceList: MutableList<String>, uuidList: MutableList<String>) -> Unit)? =
        null



    /**
     * Null until onCreate binds the inflated layout, so any use before then is skipped through
     * safe calls.
     */
    private var binding: XpopupMultipleFaceChangeBinding? = null

    private val mUserFaceAdapter: UserFaceAdapter by lazy {
        UserFaceAdapter()
    }

    private val mMultipleFaceAdapter:MultipleFaceAdapter by lazy {
        MultipleFaceAdapter()
    }

    private var reloadingBean: ReloadingBean? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_multiple_face_change

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMultipleFaceChangeBinding.bind(this.popupImplView)

        binding?.let {

            it.close.setOnClickListener {
                dismiss()
            }

            it.startChange.setOnClickListener {
                startChangeFace()
            }

            it.userFaceList.apply {
                layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                // Tapping a saved face writes its file into whichever slot the slot adapter has
                // checked, then rechecks whether confirm may be enabled.
                mUserFaceAdapter.setOnItemClickListener { _, _, position ->
                    val item = mUserFaceAdapter.getItem(position).faceImage
                    // 选中面孔
                    mMultipleFaceAdapter.setCheckedFace(item as File)
                    updateConfirmButton()
                }
                adapter = mUserFaceAdapter
                addItemDecoration(
                    SpacesItemDecoration(this.context, 0).apply {
                        setParams(
                            R.color.transparent,
                            com.elvivan.module.screenmatch.R.dimen.dp_12,
                            com.elvivan.module.screenmatch.R.dimen.dp_16,
                            com.elvivan.module.screenmatch.R.dimen.dp_16
                        )
                    }
                )
                // The adapter shows this layout instead of items when no saved face files exist.
                mUserFaceAdapter.setEmptyView(R.layout.item_multiple_user_face_empty)

            }

            it.multipleFaceList.apply {
                layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                // Passes the listener value held at this moment. Setting it through
                // setOnStartGalleryClickListener after onCreate does not reach the adapter, so
                // callers must set it before the popup is first created.
                mMultipleFaceAdapter.setOnStartGalleryClickListener(onStartGalleryClickListener)
                // 面孔变化监听
                mMultipleFaceAdapter.setOnFaceChangeListener {
                    updateConfirmButton()
                }
                mMultipleFaceAdapter.setOnItemClickListener { _, _, position ->
                    val faceItem = mMultipleFaceAdapter.getItem(position)
                    // Slots that already hold a face ignore taps.
                    if (faceItem.faceImageFile != null){
                        return@setOnItemClickListener
                    }
                    // An empty slot that is already checked opens the face chooser on a second
                    // tap. An unchecked one just becomes the target for the next chosen face.
                    val showFaceView = faceItem.isChecked
                    if (showFaceView){
                        mMultipleFaceAdapter.showChoiceFaceXPopup()
                    }else{
                        mMultipleFaceAdapter.setCheckedPosition(position)
                    }
                }
                adapter = mMultipleFaceAdapter
                addItemDecoration(
                    SpacesItemDecoration(this.context, 0).apply {
                        setParams(
                            R.color.transparent,
                            com.elvivan.module.screenmatch.R.dimen.dp_45,
                            com.elvivan.module.screenmatch.R.dimen.dp_50,
                            com.elvivan.module.screenmatch.R.dimen.dp_0
                        )
                    }
                )
            }

        }

    }

    private fun updateConfirmButton() {
        // Enabled means at least one slot has a face file. For three slots with only the second
        // filled, the button is enabled and the hint is hidden.
        val hasSelectedFace = mMultipleFaceAdapter.data.any {
            it.faceImageFile != null
        }
        binding?.startChange?.isEnabled = hasSelectedFace
        binding?.selectFaceTip?.isInvisible = hasSelectedFace
    }

    private fun startChangeFace() {
        // 开始多人换脸
        val tempList = mutableListOf<MultipleChangeFaceBean>()
        // Keeps only filled slots, in adapter order, so faceList and uuidList stay index-aligned.
        // Slots A (empty), B (f1) and C (f2) yield faceList [f1 path, f2 path] and uuidList [B id,
        // C id].
        mMultipleFaceAdapter.data.forEach {
            if (it.faceImageFile != null){
                tempList.add(it)
            }
        }
        val faceList = mutableListOf<String>()
        val uuidList = mutableListOf<String>()
        tempList.forEach {
            faceList.add(it.faceImageFile!!.absolutePath)
            uuidList.add(it.id!!)
        }
        // Dismisses before invoking the listener, so the sheet is already closing when the swap
        // starts.
        dismiss()
        startChangeMultiplePictureFaceClickListener?.invoke(faceList,uuidList)
    }

    private fun loadUserFaces() {
        // Rebuilds the saved face list from disk on each call, so faces saved since the last show
        // appear.
        val faces =  FilePathUtil.getFaceFiles().map {
            UserFaceBean().apply {
                faceImage = it
            }
        }.toMutableList()
        mUserFaceAdapter.setList(faces)
    }

    fun setMultipleFaceData(reloadingBean: ReloadingBean){
        val data = reloadingBean.template_face_array
        // A null or empty template array returns early and keeps the slots from the previous call.
        if (data.isNullOrEmpty()){
            return
        }
        this.reloadingBean = reloadingBean
        multipleFaceBeans.clear()
        multipleFaceBeans.addAll(reloadingBean.template_face_array!!)
        // If no slot arrives checked, the first one is checked, so a tapped face has a target
        // slot.
        if (multipleFaceBeans.isNotEmpty()){
            val checkedIndex = multipleFaceBeans.indexOfFirst {
                it.isChecked
            }
            if (checkedIndex == -1){
                multipleFaceBeans[0].isChecked = true
            }
        }
        mMultipleFaceAdapter.setList(multipleFaceBeans)
    }

    fun onExtraHook(){}

    /** True while a face slot of the template is still empty. */
    fun canAddFace() = mMultipleFaceAdapter.data.any { it.faceImageFile == null }

    override fun onShow() {
        super.onShow()
        loadUserFaces()
        // On each show the saved faces are reloaded and the slot adapter refreshed before the
        // confirm state is recomputed from its data.
        mMultipleFaceAdapter.refreshData()
        updateConfirmButton()
    }

    fun addSelectedFace(faceFile: File) {
        // Inserts the new file at the front of the saved face list and also drops it into the
        // checked slot.
        mUserFaceAdapter.addFace(faceFile,0,false)
        mMultipleFaceAdapter.setCheckedFace(faceFile)
        updateConfirmButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the gallery callback field when the popup is destroyed.
        setOnStartGalleryClickListener(null)
    }

    fun setOnStartGalleryClickListener(listener: ((Boolean) -> Unit)? = null) {
        onStartGalleryClickListener = listener
    }

    fun setStartChangeMultiplePictureFaceClickListener(listener: ((faceList: MutableList<String>, uuidList: MutableList<String>) -> Unit)? = null) {
        startChangeMultiplePictureFaceClickListener = listener
    }

    /**
     * Backing list for the slot adapter, refilled in place by setMultipleFaceData.
     */
    private var multipleFaceBeans:MutableList<MultipleChangeFaceBean> = arrayListOf()
}
