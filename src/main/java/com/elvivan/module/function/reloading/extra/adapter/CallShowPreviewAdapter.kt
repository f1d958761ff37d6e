/*
 * A RecyclerView adapter for full-page call-show previews that mixes video rows, picture rows and
 * draw-feed ad rows, choosing the row type from each item's dataType. Binding fills the views and
 * routes clicks to nullable callbacks that the host sets through the setter methods. Video
 * playback is tied to the window: a new player starts when a video row attaches and is released
 * when it detaches. Tapping start-change-face stores the row's bean in selectedBean and opens a
 * lazily built popup on the top activity. The popup later returns that bean and a face file
 * through onFileSelected, and applyFaceFile feeds faces into the same popup.
 */
package com.elvivan.module.function.reloading.extra.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.elvivan.module.common.util.ScreenAdaptUtils
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ItemCallShowPicturePreviewBinding
import com.elvivan.module.function.databinding.ItemCallShowVideoPreviewBinding
import com.elvivan.module.function.databinding.ItemDrawAdPreviewBinding
import com.elvivan.module.function.widget.dialog.SingleFaceChangeXPopup
import com.elvivan.module.function.widget.holder.GrawADPreviewViewHolder
import toast.ToastHelper
import me.charity.core.ext.loadImage
import me.charity.core.ext.removeFromParent
import com.lxj.xpopup.XPopup
import java.io.File

class CallShowPreviewAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The setter is private, but the list itself is mutable and is changed in place, so callers
     * holding this reference see every later insert, removal and replacement.
     */
    var data: MutableList<ReloadingMultitypeBean> = arrayListOf()
        private set

    companion object{
        const val DEFAULT_REQUEST_CODE: Int = 106
    }

    //绑定视频播放Item
    private fun bindVideoItem(holder: CallShowVideoPreviewViewHolder, bean: ReloadingBean?) {
        if (bean == null) return
        val bind = holder.binding
        val context = holder.itemView.context
        ScreenAdaptUtils.adaptTitleLayout(context,bind.titleLayout)
        bind.videoTitle.text = bean.title
        // A collection value of 0 shows the normal icon, and any other value shows the checked
        // one.
        bind.videoCollection.loadImage(
            if (bean.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked)
        // Only the thumbnail is set here; playback starts in onViewAttachedToWindow.
        bind.itemVideoView.setThumb(bean.cover)
        // The face-change controls are shown for any nonzero is_call_show_can_custom.
        bind.startChangeFaceGroup.isVisible = bean.is_call_show_can_custom != 0
        bind.pageFinish.setOnClickListener {
            onEmptyClick?.invoke()
        }
        bind.videoCollection.setOnClickListener {
            // layoutPosition is read when the click happens, not at bind time, so the reported
            // index reflects inserts and removals made since binding.
            onCollectionClick?.invoke(holder.layoutPosition, bean)
        }
        bind.setCallShow.setOnClickListener {
            onUseClick?.invoke(bean)
        }
        //开始换脸
        bind.startChangeFace.setOnClickListener {
            // Only api_type 1 opens the picker; every other value shows a toast asking the user to
            // check for updates.
            if (bean.api_type == 1){
                // selectedBean must be set before the popup opens, because the popup's start
                // callback reads it when it fires; a later tap on another row overwrites it.
                selectedBean = bean
                openImagePicker()
            } else {
                ToastHelper.show("暂不支持该类型，请检查版本更新")
            }
        }
    }

    //绑定图片Item
    private fun bindPictureItem(holder: CallShowPicturePreviewViewHolder, bean: ReloadingBean?) {
        // Mirrors bindVideoItem, except that it loads a still image from video_image instead of a
        // player thumbnail.
        if (bean == null) return
        val bind = holder.binding
        val context = holder.itemView.context
        ScreenAdaptUtils.adaptTitleLayout(context,bind.titleLayout)
        bind.videoTitle.text = bean.title
        bind.videoCollection.loadImage(
            if (bean.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked)
        bind.itemImageView.loadImage(bean.video_image)
        bind.startChangeFaceGroup.isVisible = bean.is_call_show_can_custom != 0
        bind.pageFinish.setOnClickListener {
            onEmptyClick?.invoke()
        }
        bind.videoCollection.setOnClickListener {
            onCollectionClick?.invoke(holder.layoutPosition, bean)
        }
        bind.setCallShow.setOnClickListener {
            onUseClick?.invoke(bean)
        }
        //开始换脸
        bind.startChangeFace.setOnClickListener {
            if (bean.api_type == 1){
                selectedBean = bean
                openImagePicker()
            } else {
                ToastHelper.show("暂不支持该类型，请检查版本更新")
            }
        }
    }
    //绑定GM广告
    private fun bindAdView(holder: GrawADPreviewViewHolder, ad: TTDrawFeedAd?) {
        ad ?: return
        // A View can have only one parent, so the ad view is detached first; otherwise addView
        // would throw if the ad was still inside another holder's layout.
        ad.adView.removeFromParent()
        val bind = holder.binding
        val adLayout = bind.adLayout
        // Clearing the container first leaves exactly one ad view in it, even when the holder is
        // reused.
        adLayout.removeAllViews()
        adLayout.addView(ad.adView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The returned value picks the holder in onCreateViewHolder, so content rows need dataType
        // -4 or -5.
        return data[position].dataType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are looked up by holder.layoutPosition rather than by the position argument.
        when (holder) {
            is CallShowVideoPreviewViewHolder -> {
                val layoutPosition = holder.layoutPosition
                bindVideoItem(holder, data[layoutPosition].reloadingBean)
            }
            is CallShowPicturePreviewViewHolder -> {
                val layoutPosition = holder.layoutPosition
                bindPictureItem(holder, data[layoutPosition].reloadingBean)
            }
            is GrawADPreviewViewHolder -> {
                val layoutPosition = holder.layoutPosition
                bindAdView(holder, data[layoutPosition].gmDrawAd)
            }
        }
    }

    /**
     * -4 builds a video holder, -5 builds a picture holder, and every other type builds an ad
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        -4 -> {
            val binding =
                ItemCallShowVideoPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CallShowVideoPreviewViewHolder(binding)
        }
        -5 -> {
            val binding =
                ItemCallShowPicturePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CallShowPicturePreviewViewHolder(binding)
        }
        else -> {
            val bind = ItemDrawAdPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GrawADPreviewViewHolder(bind)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when(holder){
            is CallShowVideoPreviewViewHolder->{
                //开始换脸界面播放
                val bind = holder.binding
                val itemPlayerView = bind.itemVideoView
                // Any player left on a reused view is released before a new TxVodPlayer is
                // attached.
                itemPlayerView.release()
                val position = holder.layoutPosition
                val reloadingBean = data[position].reloadingBean
                //播放视频
                itemPlayerView.setTXVodPlayer(TxVodPlayer(itemPlayerView.context))
                itemPlayerView.setLoop(true)
                // When the row has no reloadingBean, null is passed as the video source.
                itemPlayerView.play(reloadingBean?.video)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when(holder){
            is CallShowVideoPreviewViewHolder->{
                // Releasing on detach means only attached video rows keep a player running.
                holder.binding.itemVideoView.release()
            }
        }
    }

    //插入元素
    fun insertItem(position: Int, data: ReloadingMultitypeBean) {
        // position must be in 0..size, or add throws IndexOutOfBoundsException.
        this.data.add(position, data)
        notifyItemInserted(position)
    }

    //移除item
    fun removeItem(position: Int) {
        // Positions at or past the end are ignored without notifying.
        if (position >= data.size) {
            return
        }
        data.removeAt(position)
        notifyItemRemoved(position)
        // Every item after the removed one is rebound at its shifted position.
        notifyItemRangeChanged(position, data.size - position)
    }

    /**替换数据*/
    fun replaceData(data: List<ReloadingMultitypeBean>) {
        this.data.clear()
        // An empty list leaves the adapter empty, and the full refresh below still runs.
        if (data.isNotEmpty()) {
            this.data.addAll(data)
        }
        notifyDataSetChanged()
    }

    //获取item
    fun getItem(position: Int) = data[position]

    //获取第一个包含ReloadingBean的数据
    fun getFirstReloadingBean(): ReloadingBean? {
        // Rows whose reloadingBean is null are skipped; the result is null if no row has one or
        // the list is empty.
        val bean = data.firstOrNull { it.reloadingBean != null }
        return bean?.reloadingBean
    }

    //获取最后一个包含ReloadingBean的数据
    fun getLastReloadingBean(): ReloadingBean? {
        // Searches from the end with the same rules as getFirstReloadingBean.
        val bean = data.lastOrNull { it.reloadingBean != null }
        return bean?.reloadingBean
    }

    /**
     * Written by start-change-face taps and read by the popup's start callback.
     */
    private var selectedBean: ReloadingBean? = null

    /**
     * The popup is built once, on the first openImagePicker or applyFaceFile call, using whichever
     * activity is on top at that moment. It keeps pictureSecurityListener as it was then, so
     * setStartCheckPictureSecurityListener has to be called before first use to reach the popup.
     */
    private val popup : SingleFaceChangeXPopup by lazy {
        val activity =  ActivityUtils.getTopActivity()
        val singleFaceChangeXPopup = SingleFaceChangeXPopup(activity)
        singleFaceChangeXPopup.setStartCheckPictureSecurityListener(pictureSecurityListener)
        //开始换脸监听
        singleFaceChangeXPopup.setStartReloadingListener {
            // selectedBean is read when reloading starts, not when the popup was built, so it
            // carries the most recently tapped row.
            onFileSelected?.invoke(selectedBean, it)
        }
        return@lazy singleFaceChangeXPopup
    }

    private fun openImagePicker(){
        // Drag, back press and outside touches are all disabled, so the popup closes only through
        // its own controls.
        XPopup.Builder(ActivityUtils.getTopActivity())
            .enableDrag(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()
    }

    inner class CallShowVideoPreviewViewHolder(var binding: ItemCallShowVideoPreviewBinding) :
        ViewHolder(binding.root)

    inner class CallShowPicturePreviewViewHolder(var binding: ItemCallShowPicturePreviewBinding) :
        ViewHolder(binding.root)

    //设置图片安全检测的监听
    private var pictureSecurityListener : ((filePath:String)->Unit)? = null

    /**
     * This takes effect only if it is called before the lazy popup is first created.
     */
    fun setStartCheckPictureSecurityListener(listener : ((String)->Unit)? = null) {
        this.pictureSecurityListener = listener
    }

    //设置面部图片
    fun applyFaceFile(faceFile: File){
        // Calling this before any picker was opened creates the popup at this point.
        popup.addFace(faceFile)
    }

    //开始换脸回调，传出选中的数据和人脸图片文件
    private var onFileSelected: ((selectedBean:ReloadingBean?, File) -> Unit)? = null

    /**
     * Receives selectedBean and the chosen face file when the popup starts reloading.
     */
    fun setOnFileSelectedListener(listener: ((ReloadingBean?, File) -> Unit)? = null) {
        this.onFileSelected = listener
    }

    //设置来电秀点击监听
    private var onUseClick: ((ReloadingBean) -> Unit)? = null

    /**
     * Called with the row's bean when set-call-show is tapped.
     */
    fun setOnUseClickListener(listener: ((ReloadingBean) -> Unit)? = null) {
        this.onUseClick = listener
    }

    // 设置pageFinish点击监听
    private var onEmptyClick: (() -> Unit)? = null

    /**
     * Called when pageFinish is tapped on either content row type.
     */
    fun setOnEmptyClickListener(listener: (() -> Unit)? = null) {
        this.onEmptyClick = listener
    }

    // 设置收藏点击监听
    private var onCollectionClick: ((Int, ReloadingBean) -> Unit)? = null

    /**
     * Receives the clicked row's current layout position and its bean.
     */
    fun setOnCollectionClickListener(listener: ((Int, ReloadingBean) -> Unit)? = null) {
        this.onCollectionClick = listener
    }

    // 追加数据
    fun addItems(data: List<ReloadingMultitypeBean>, isRefresh: Boolean) {
        // A refresh prepends the new items. For example, with 3 items and 2 new ones, the new
        // items take positions 0 and 1, and the old ones shift to 2 through 4. Otherwise the new
        // items are appended at previousItemCount, giving positions 3 and 4.
        if (isRefresh) {
            this.data.addAll(0, data)
            notifyItemRangeInserted(0, data.size)
        } else {
            val previousItemCount = this.data.size
            this.data.addAll(data)
            notifyItemRangeInserted(previousItemCount, data.size)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, super runs the full two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)  // 执行完整的绑定
            return
        }

        // Any non-empty payload, whatever it contains, refreshes only the collection icon, and ad
        // rows are left unchanged.
        when (holder) {
            is CallShowVideoPreviewViewHolder -> {
                // 局部更新逻辑
                val reloadingBean = data[position].reloadingBean ?: return
                // 仅更新收藏状态
                holder.binding.videoCollection.loadImage(
                    if (reloadingBean.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked
                )

            }
            is CallShowPicturePreviewViewHolder -> {
                // Picture rows get the same icon-only update as video rows.
                val reloadingBean = data[position].reloadingBean ?: return
                holder.binding.videoCollection.loadImage(
                    if (reloadingBean.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked
                )
            }
        }
    }
}
