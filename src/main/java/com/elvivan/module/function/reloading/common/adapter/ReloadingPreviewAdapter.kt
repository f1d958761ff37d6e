/*
 * Drives a RecyclerView whose rows are video previews, picture previews or draw-feed ads, picked
 * by each item's dataType. Video and picture rows share one nested horizontal face list,
 * userFaceAdapter, which is filled once at construction: an add entry at index 0, then the face
 * files on disk. Tapping a row's start button branches on api_type. It may open the choose-face,
 * warning or multi-face popups, run the single-face path, or fire callbacks the host set through
 * the setters. Video playback is built on attach and released on detach, and isRemoving blocks
 * start taps for 500 ms after a face is removed.
 */
package com.elvivan.module.function.reloading.common.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ScreenAdaptUtils
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.UserFaceBean
import com.elvivan.module.function.databinding.ItemDrawAdPreviewBinding
import com.elvivan.module.function.databinding.ItemReloadingPicturePreviewBinding
import com.elvivan.module.function.databinding.ItemReloadingVideoPreviewBinding
import com.elvivan.module.function.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.function.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.function.widget.dialog.MultipleFaceChangeXPopup
import com.elvivan.module.function.widget.holder.GrawADPreviewViewHolder
import me.charity.core.ext.loadImage
import me.charity.core.ext.removeFromParent
import me.charity.core.frame.decoration.SpacesItemDecoration
import com.lxj.xpopup.XPopup
import toast.ToastUtils
import java.io.File

/**
 * 预览adapter
 * 由于存在三种类型 所以要用RecyclerView
 */
class ReloadingPreviewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val DEFAULT_CODE = 105
    }

    /**
     * Only handed to multipleFaceChangePopup when that popup is first built, so a later call to
     * the setter does not reach a popup that already exists.
     */
    private var onStartGalleryClickListener: ((isVideo: Boolean) -> Unit)? = null
    /**
     * Receives two parallel lists, local face image paths and template face ids, in matching
     * order; used by the single-face path and passed to the multi-face popup.
     */
    private var onStartChangeListener: ((facePath: List<String>, id: List<String>) -> Unit)? = null

    private var onPictureClickListener: (() -> Unit)? = null
    private var onAdClickListener: (() -> Unit)? = null
    /**
     * Receives the row position whose collection icon was tapped; the host can refresh just that
     * icon through the payload bind at the end of this adapter.
     */
    private var onPositionClickListener: ((position: Int) -> Unit)? = null

    // 多换脸的PopupView
    private var multipleFaceChangePopup: MultipleFaceChangeXPopup? = null
    /**
     * Receives the camera-or-gallery choice from the choose-face popup once the user agrees in the
     * warning popup.
     */
    private var onFaceSwitchListener: ((isOpen: Boolean) -> Unit)? = null

    /**
     * Backing list for every row; getData hands out this same instance, so a caller that changes
     * it must also send a matching notify call.
     */
    private val items: MutableList<ReloadingMultitypeBean> = mutableListOf()

    /**
     * 选择脸的adapter
     */
    private val userFaceAdapter: UserFaceAdapter by lazy {
        // One instance shared by the nested list of every video and picture row. Index 0 holds a
        // drawable resource id for the add entry, and later entries hold File values.
        UserFaceAdapter()
    }
    private var onAddFaceClickListener: (() -> Unit)? = null
    private var onFaceSelectListener: ((file: File) -> Unit)? = null

    /**
     * 是否正在移除图片
     */
    private var isRemoving = false

    init {
        // Touching userFaceAdapter here creates it at construction and reads the saved face files
        // from disk once; faces added later come in through onFaceFileAdded.
        initUserFaceList()
    }

    fun setOnAddFaceClickListener(listener: (() -> Unit)? = null) {
        onAddFaceClickListener = listener
    }

    fun setOnPositionClickListener(listener: ((position: Int) -> Unit)? = null) {
        onPositionClickListener = listener
    }

    fun setOnFaceSelectListener(listener: ((file: File) -> Unit)? = null) {
        onFaceSelectListener = listener
    }

    fun setOnAdClickListener(listener: (() -> Unit)? = null) {
        onAdClickListener = listener
    }

    fun setOnStartGalleryClickListener(listener: ((isVideo: Boolean) -> Unit)? = null) {
        onStartGalleryClickListener = listener
    }

    fun setOnPictureClickListener(listener: (() -> Unit)? = null) {
        onPictureClickListener = listener
    }

    fun setOnStartChangeListener(listener: ((facePath: List<String>, id: List<String>) -> Unit)? = null) {
        onStartChangeListener = listener
    }

    fun setOnFaceSwitchListener(listener: ((isOpen: Boolean) -> Unit)? = null) {
        this.onFaceSwitchListener = listener
    }

    /**
     * Returns the live backing list, not a copy.
     */
    fun getData(): MutableList<ReloadingMultitypeBean> {
        return items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The returned value goes to onCreateViewHolder: -4 gives a video row, -5 a picture row,
        // and any other value an ad row.
        return items[position].dataType
    }

    /**
     * Looks the item up by holder.layoutPosition rather than the position argument; the value
     * passed into each let block is not used.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReloadingVideoPreviewViewHolder) {
            holder.layoutPosition.let {
                val bean = items[holder.layoutPosition].reloadingBean
                bindVideoItem(holder, bean)
            }
        } else if (holder is ReloadingPicturePreviewViewHolder) {
            holder.layoutPosition.let {
                val bean = items[holder.layoutPosition].reloadingBean
                bindPictureItem(holder, bean)
            }
        } else if (holder is GrawADPreviewViewHolder) {
            holder.layoutPosition.let {
                val gmDrawAd = items[holder.layoutPosition].gmDrawAd
                bindAdItem(holder, gmDrawAd)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than -4 or -5, including unknown ones, becomes an ad holder;
        // bindAdItem then draws nothing if that item has no gmDrawAd.
        return when (viewType) {
            -4 -> {
                val binding = ItemReloadingVideoPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ReloadingVideoPreviewViewHolder(binding)
            }

            -5 -> {
                val binding = ItemReloadingPicturePreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ReloadingPicturePreviewViewHolder(binding)
            }

            else -> {
                val binding = ItemDrawAdPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GrawADPreviewViewHolder(binding)
            }
        }
    }

    /**
     * 绑定视频item
     */
    private fun bindVideoItem(
        holder: ReloadingVideoPreviewViewHolder,
        bean: ReloadingBean?
    ) {
        // A null bean returns before any view is touched.
        if (bean == null) {
            return
        }
        val context = holder.itemView.context
        val binding = holder.binding

        ScreenAdaptUtils.adaptTitleLayout(holder.itemView.context, binding.titleLayout)

        binding.videoTitle.text = bean.title

        // 收藏状态
        binding.videoCollection.loadImage(
            if (bean.collection == 0) {
                R.mipmap.ic_video_collection_normal
            } else {
                R.mipmap.ic_video_collection_checked
            }
        )

        // 视频封面图
        binding.videoView.setThumb(bean.cover)

        val recyclerView = binding.recyclerView
        val api_type = bean.api_type
        // Only api_type 1 and 2 use the user's saved faces, so the face strip is shown only for
        // them.
        if (api_type == 1 || api_type == 2) {
            recyclerView.visibility = View.VISIBLE
            // Set up only once per holder, so a recycled holder does not get a second layout
            // manager or stack another spacing decoration.
            if (recyclerView.adapter == null) {
                recyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.adapter = userFaceAdapter

                val spacesItemDecoration =
                    SpacesItemDecoration(context, 0)
                spacesItemDecoration.setSpacing(
                    me.charity.core.R.color.transparent,
                    com.elvivan.module.screenmatch.R.dimen.dp_16,
                    com.elvivan.module.screenmatch.R.dimen.dp_16,
                    com.elvivan.module.screenmatch.R.dimen.dp_16
                )
                recyclerView.addItemDecoration(spacesItemDecoration)
            }
        } else {
            recyclerView.visibility = View.GONE
        }
        binding.pageFinish.setOnClickListener {
            onAddFaceClickListener?.invoke()
        }

        // 收藏
        binding.videoCollection.setOnClickListener {
            // The position is read when the click happens, so it still points at this row after
            // rows above were inserted or removed.
            onPositionClickListener?.invoke(holder.layoutPosition)
        }

        binding.startChangeFace.setOnClickListener {
            // Blocks starts for 500 ms after a face removal, set in showRemoveXPopup, so a checked
            // position that is still changing is not read.
            if (isRemoving) {
                ToastUtils.showShort("正在移除图片，请稍后")
                return@setOnClickListener
            }
            when (bean.api_type) {
                1 -> {
                    // A size of 1 means only the add entry exists and no face is saved, so the
                    // user is sent to add one first.
                    if (userFaceAdapter.data.size == 1) {
                        // 选脸弹框
                        showChoiceFaceXPopup()
                    } else {
                        // The checked entry's faceImage is cast to File, which relies on the
                        // checked position pointing past the add entry.
                        onFaceSelectListener?.invoke(
                            userFaceAdapter.getItem(userFaceAdapter.getCheckedPosition()).faceImage as File
                        )
                    }
                }

                2 -> {
                    if (userFaceAdapter.data.size == 1) {
                        // 选脸框
                        showChoiceFaceXPopup()
                    } else {
                        // The number of template faces decides the flow. For example, one template
                        // face runs the single-face path with the checked face, and three open the
                        // multi-face popup.
                        val faceCopyFiles = bean.template_face_array
                        if (faceCopyFiles.isNullOrEmpty()) {
                            ToastUtils.showShort("数据异常，请稍后再试")
                            return@setOnClickListener
                        }
                        if (faceCopyFiles.size == 1) {
                            // 单人换脸
                            val item = userFaceAdapter.getItem(userFaceAdapter.getCheckedPosition())
                            processSingleFaceData(bean, item.faceImage as File)
                        } else {
                            // 多人换脸
                            showMultipleFaceChangeXPopup(bean)
                        }
                    }
                }

                // Types 3 and 4 only hand off to host callbacks; any other type shows an
                // unsupported-type toast.
                3 -> {
                    onPictureClickListener?.invoke()
                }

                4 -> {
                    onAdClickListener?.invoke()
                }

                else -> {
                    ToastUtils.showShort("暂不支持该类型，请检查版本更新")
                }
            }
        }
    }

    /**
     * 绑定图片item
     */
    private fun bindPictureItem(
        holder: ReloadingPicturePreviewViewHolder,
        bean: ReloadingBean?
    ) {
        // Mirrors bindVideoItem except that a static image is loaded from video_image and no
        // player is involved; changes to the start-button branching must be made in both methods.
        if (bean == null) {
            return
        }
        val context = holder.itemView.context
        val binding = holder.binding

        ScreenAdaptUtils.adaptTitleLayout(holder.itemView.context, binding.titleLayout)

        binding.videoTitle.text = bean.title

        // 收藏
        binding.videoCollection.loadImage(
            if (bean.collection == 0) {
                R.mipmap.ic_video_collection_normal
            } else {
                R.mipmap.ic_video_collection_checked
            }
        )

        // video_image is drawn as the picture row's main image, which is separate from the cover
        // used as the video thumbnail.
        binding.itemImageView.loadImage(bean.video_image)
        val recyclerView = binding.recyclerView
        val api_type = bean.api_type
        if (api_type == 1 || api_type == 2) {
            recyclerView.visibility = View.VISIBLE
            if (recyclerView.adapter == null) {
                recyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.adapter = userFaceAdapter

                val spacesItemDecoration =
                    SpacesItemDecoration(context, 0)
                spacesItemDecoration.setSpacing(
                    me.charity.core.R.color.transparent,
                    com.elvivan.module.screenmatch.R.dimen.dp_16,
                    com.elvivan.module.screenmatch.R.dimen.dp_16,
                    com.elvivan.module.screenmatch.R.dimen.dp_16
                )
                recyclerView.addItemDecoration(spacesItemDecoration)
            }
        } else {
            recyclerView.visibility = View.GONE
        }
        binding.pageFinish.setOnClickListener {
            onAddFaceClickListener?.invoke()
        }

        // 收藏
        binding.videoCollection.setOnClickListener {
            onPositionClickListener?.invoke(holder.layoutPosition)
        }

        binding.startChangeFace.setOnClickListener {
            if (isRemoving) {
                ToastUtils.showShort("正在移除图片，请稍后")
                return@setOnClickListener
            }
            when (bean.api_type) {
                1 -> {
                    if (userFaceAdapter.data.size == 1) {
                        // 选脸弹框
                        showChoiceFaceXPopup()
                    } else {
                        onFaceSelectListener?.invoke(
                            userFaceAdapter.getItem(userFaceAdapter.getCheckedPosition()).faceImage as File
                        )
                    }
                }

                2 -> {
                    if (userFaceAdapter.data.size == 1) {
                        // 选脸框
                        showChoiceFaceXPopup()
                    } else {
                        val faceCopyFiles = bean.template_face_array
                        if (faceCopyFiles.isNullOrEmpty()) {
                            ToastUtils.showShort("数据异常，请稍后再试")
                            return@setOnClickListener
                        }
                        if (faceCopyFiles.size == 1) {
                            // 单人换脸
                            val item = userFaceAdapter.getItem(userFaceAdapter.getCheckedPosition())
                            processSingleFaceData(bean, item.faceImage as File)
                        } else {
                            // 多人换脸
                            showMultipleFaceChangeXPopup(bean)
                        }
                    }
                }

                3 -> {
                    onPictureClickListener?.invoke()
                }

                4 -> {
                    onAdClickListener?.invoke()
                }

                else -> {
                    ToastUtils.showShort("暂不支持该类型，请检查版本更新")
                }
            }
        }
    }

    /**
     * 广告item
     */
    private fun bindAdItem(holder: GrawADPreviewViewHolder, ad: TTDrawFeedAd?) {
        if (ad == null) {
            return
        }
        // 显示广告
        removeFromParent(ad.adView)
        // The ad view was detached from any previous parent just above, because Android throws
        // IllegalStateException when a view that already has a parent is added. Clearing adLayout
        // drops the ad this recycled holder showed before.
        val adLayout = holder.binding.adLayout
        adLayout.removeAllViews()
        adLayout.addView(ad.adView)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A new TxVodPlayer is created on every attach after the old one is released, so a
        // recycled holder never keeps the previous row's video source.
        if (holder is ReloadingVideoPreviewViewHolder) {
            // 添加时 播放视频
            val binding = holder.binding
            binding.videoView.release()
            // bean may be null here, and the null is passed straight into setSource.
            val bean = items[holder.layoutPosition].reloadingBean
            val videoView = binding.videoView
            videoView.setTXVodPlayer(TxVodPlayer(videoView.context))
            videoView.setLoop(true)
            videoView.setSource(bean?.video, false)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ReloadingVideoPreviewViewHolder) {
            // 移除的时候释放
            val binding = holder.binding
            // Releasing on detach pairs with the setup in onViewAttachedToWindow, so only attached
            // video rows hold a player.
            binding.videoView.release()
        }
    }

    /**
     * 单人的换脸逻辑
     */
    @SingleClick
    private fun processSingleFaceData(item: ReloadingBean, faceFile: File) {
        // A null or empty template list ends the call silently here; the click handlers already
        // toast for that case before calling.
        val faceCopyFiles = item.template_face_array
        if (faceCopyFiles.isNullOrEmpty()) {
            return
        }
        onStartChangeListener?.let { listener ->
            // 预处理换脸列表、换脸ID列表
            val sourceModels: MutableList<String> = ArrayList()
            // 添加要替换的脸的本地路径
            sourceModels.add(faceFile.absolutePath)
            // Both lists have one element. For example, a chosen face gives [its absolute path]
            // and [id of template face 0]; the !! on that id throws if it is null.
            val faceCopyIDs: MutableList<String> = ArrayList()
            // 获取换人的id
            val faceId = faceCopyFiles[0].id!!
            // 添加换人的模板脸的face_id
            faceCopyIDs.add(faceId)

            listener.invoke(sourceModels, faceCopyIDs)
        }
    }

    /**
     * 展示选脸的弹框
     */
    @SingleClick
    private fun showChoiceFaceXPopup() {
        // Forms a chain: the menu choice goes to showWarningXPopup, and agreeing there calls
        // onFaceSwitchListener with the same isStartCamera value.
        val activity = ActivityUtils.getTopActivity()
        XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .asCustom(ChoiceFaceXPopup(ActivityUtils.getTopActivity()).also {
                it.setOnMenuClickListener { isStartCamera -> showWarningXPopup(isStartCamera) }
            })
            .show()
    }

    /**
     * 展示多人换脸的弹框
     */
    @SingleClick
    private fun showMultipleFaceChangeXPopup(reloadingBean: ReloadingBean) {
        val faceCopyFiles = reloadingBean.template_face_array
        if (faceCopyFiles.isNullOrEmpty()) {
            ToastUtils.showShort("数据异常，请稍后再试")
            return
        }
        // Built once from the top activity and then reused. Its listeners are captured here, and
        // only its data is refreshed on each show.
        if (multipleFaceChangePopup == null) {
            multipleFaceChangePopup = MultipleFaceChangeXPopup(
                ActivityUtils.getTopActivity()
            ).also {
                it.setOnStartGalleryClickListener(onStartGalleryClickListener)
                it.setStartChangeMultiplePictureFaceClickListener(onStartChangeListener)
            }
        }
        // Reloads the popup with this row's bean so a reused popup shows the current template
        // faces.
        multipleFaceChangePopup?.setMultipleFaceData(reloadingBean)
        XPopup.Builder(ActivityUtils.getTopActivity())
            .asCustom(multipleFaceChangePopup)
            .show()
    }

    /**
     * 展示警告的提示框
     */
    @SingleClick
    private fun showWarningXPopup(isStartCamera: Boolean) {
        val activity = ActivityUtils.getTopActivity()
        XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .asCustom(ChangeFaceWarningXPopup(ActivityUtils.getTopActivity()).also {
                // onFaceSwitchListener is called only on agree; dismissing by touching outside
                // sends nothing.
                it.setOnAgreeClickListener {
                    onFaceSwitchListener?.invoke(isStartCamera)
                }
            })
            .show()
    }

    /**
     * 绑定数据
     * 这里不一定全是视频数据 所以更新之前要做数据判空
     */
    fun replaceData(data: MutableList<ReloadingMultitypeBean>) {
        // The list is cleared even when data is empty, so an empty input leaves the adapter with
        // no rows.
        items.clear()
        if (data.isNotEmpty()) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    fun addData(data: MutableList<ReloadingMultitypeBean>, isTop: Boolean) {
        // With isTop the new rows go before all existing ones at index 0. Otherwise they are
        // appended; for example, 5 existing rows plus 3 new ones notify an insert at 5 with count
        // 3.
        if (isTop) {
            items.addAll(0, data)
            notifyItemRangeInserted(0, data.size)
        } else {
            val start = items.size
            items.addAll(data)
            notifyItemRangeInserted(start, data.size)
        }
    }

    fun insertItem(index: Int, data: ReloadingMultitypeBean) {
        // index must be within 0..items.size, otherwise add throws IndexOutOfBoundsException.
        items.add(index, data)
        notifyItemInserted(index)
    }

    fun removeItem(position: Int) {
        // Positions at or past the end return without change. For example, with 6 rows, removing 2
        // leaves 5 and rebinds positions 2 to 4, a count of 3.
        if (position >= items.size) {
            return
        }
        items.removeAt(position)
        notifyItemRemoved(position)
        // The rows after the removed one move up by one and are rebound at their new positions.
        notifyItemRangeChanged(position, items.size - position)
    }

    fun getItemAt(position: Int): ReloadingMultitypeBean {
        // Throws IndexOutOfBoundsException for an out-of-range position.
        return items[position]
    }

    /**
     * 找到第一个数据
     */
    fun findFirstReloadingBean(): ReloadingBean? {
        // Skips rows without a reloadingBean, such as ad rows, and returns null when no row has
        // one.
        val item = items.firstOrNull { it.reloadingBean != null }
        return item?.reloadingBean
    }

    /**
     * 寻找最后一个数据
     */
    fun findLastReloadingBean(): ReloadingBean? {
        // asReversed is a reversed view of items, so the search walks from the end without copying
        // the list.
        val reverseIterator = items.asReversed()
        val lastOrNull = reverseIterator.find { it.reloadingBean != null }
        return lastOrNull?.reloadingBean
    }

    /**
     * 新增文件
     */
    fun onFaceFileAdded(faceFile: File) {
        // The new face goes into the shared face list first, so every face strip sees it.
        userFaceAdapter.addUserFace(faceFile)

        // 添加到multipleFaceChangePopup
        multipleFaceChangePopup?.let {
            // The popup only takes the face when canAddFace allows it; otherwise it is left alone.
            if (!it.canAddFace()) {
                return@let
            }
            // Index 1 is the first entry after the add entry; the value there is cast to File and
            // handed to the popup as the selected face.
            userFaceAdapter.data[1].faceImage.let { selectedFace ->
                it.addSelectedFace(selectedFace as File)
            }
        }

    }

    private fun initUserFaceList() {
        val allUserFaceBeans = mutableListOf<UserFaceBean>()

        val addUserFaceBean = UserFaceBean()
        // Entry 0 holds a drawable resource id, not a File, which is why face handling elsewhere
        // starts from index 1.
        addUserFaceBean.faceImage = R.mipmap.ic_add_user_face
        allUserFaceBeans.add(addUserFaceBean)

        val faceFiles = FilePathUtil.getFaceFiles()
        // Only the first saved face starts checked. For example, 3 files give 4 entries, and index
        // 1 is checked.
        val faceBeans = faceFiles.mapIndexed { index, file ->
            val userFaceBean = UserFaceBean()
            userFaceBean.faceImage = file
            userFaceBean.isChecked = index == 0
            userFaceBean
        }
        allUserFaceBeans.addAll(faceBeans)

        userFaceAdapter.setList(allUserFaceBeans)
        // Position 0 is the add entry and opens the choose-face popup; any other position changes
        // the selection.
        userFaceAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                // 点击了第一个 直接启动选择弹框
                showChoiceFaceXPopup()
            } else {
                userFaceAdapter.selectItem(position)
            }
        }
        // Long press on a saved face asks for removal, and the add entry is ignored; returning
        // true consumes the event in both cases.
        userFaceAdapter.setOnItemLongClickListener { adapter, view, position ->
            if (position != 0) {
                // 长按弹出移除框
                showRemoveXPopup(position)
            }
            true
        }
    }


    /**
     * 移除框
     */
    @SingleClick
    private fun showRemoveXPopup(position: Int) {
        val activity = ActivityUtils.getTopActivity()
        XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .asCustom(
                MessageConfirmPopup(ActivityUtils.getTopActivity()).also {
                    it.setOnMessageClickListener { agree ->
                        if (agree) {
                            // isRemoving is set before removeFaceData runs and is cleared 500 ms
                            // later on the main thread. During that window start taps are rejected
                            // with a toast.
                            isRemoving = true
                            userFaceAdapter.removeFaceData(position)
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                isRemoving = false
                            }, 500)
                        }
                    }
                }
            )
            .show()
    }

    inner class ReloadingVideoPreviewViewHolder(var binding: ItemReloadingVideoPreviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ReloadingPicturePreviewViewHolder(var binding: ItemReloadingPicturePreviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Any non-empty payload triggers a refresh of the collection icon only; an empty payload list
     * goes to super, which runs the full two-argument bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        if (holder is ReloadingVideoPreviewViewHolder) {
            // This path indexes items by the position argument, and a row without a bean is
            // skipped.
            val reloadingBean = items[position].reloadingBean ?: return
            holder.binding.videoCollection.loadImage(
                if (reloadingBean.collection == 0) {
                    R.mipmap.ic_video_collection_normal
                } else {
                    R.mipmap.ic_video_collection_checked
                }
            )
        } else if (holder is ReloadingPicturePreviewViewHolder) {
            val reloadingBean = items[position].reloadingBean ?: return
            holder.binding.videoCollection.loadImage(
                if (reloadingBean.collection == 0) {
                    R.mipmap.ic_video_collection_normal
                } else {
                    R.mipmap.ic_video_collection_checked
                }
            )
        }
    }
}
