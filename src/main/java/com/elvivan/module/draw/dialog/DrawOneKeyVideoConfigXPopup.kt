/*
 * A bottom popup that collects the settings for turning drawn pictures into a video: which
 * pictures to use, a background track, a picture count from 3 to 10, and a frame ratio. Callers
 * can supply pictures and tracks through setVideoPicData and setBGMData either before or after
 * onCreate. The lists live in fields and are handed to the adapters once those exist. onCreate
 * builds three horizontal lists, plus a header item that clears the track choice. Tapping start
 * passes the selected pictures' contents, track id, count and frame id to startGenerateListener.
 * Track previews drive the shared MusicPlayer singleton, whose listeners are detached on dismiss.
 */
package com.elvivan.module.draw.dialog

import toast.ToastUtils
import player.PlayerListener
import player.MusicPlayer
import player.PlayStateListener
import tts.HuoshanTtsPlayer
import tts.TtsPlayer
import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.adapter.OneKeyVideoBGMAdapter
import com.elvivan.module.common.bean.AIDrawMessageBean
import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.common.bean.OneKeyVideoFrameBean
import com.elvivan.module.common.databinding.ItemOneKeyVideoBgmHeadBinding
import com.elvivan.module.draw.R
import com.elvivan.module.draw.databinding.XpopupDrawOneKeyVideoConfigBinding
import com.elvivan.module.draw.dialog.adapter.DrawOneKeyVideoFrameAdapter
import com.elvivan.module.draw.dialog.adapter.DrawOneKeyVideoPicAdapter
import com.lxj.xpopup.core.BottomPopupView
import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 * AI视频生成界面
 */
class DrawOneKeyVideoConfigXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {
    /**
     * Held here so that data set before onCreate is not lost. onCreate passes this same list to
     * picAdapter.
     */
    private var videoPicList: MutableList<AIDrawMessageBean> = mutableListOf()// 配图列表
    /**
     * Assigned in the init block at the end of the class, together with frameList.
     */
    private var bgmList: MutableList<BGMConfigBean>//背景音乐列表
    private var binding: XpopupDrawOneKeyVideoConfigBinding? = null
    private var frameList: MutableList<OneKeyVideoFrameBean>
    private var popupCloseListener: (() -> Unit)? = null
    /**
     * Receives the non-empty contents of the selected pictures, the selected track id (0 when
     * none), picCount, and the selected frame id (0 when none).
     */
    private var startGenerateListener: ((List<String>, Long, Int, Long) -> Unit)? = null
    private var picAdapter: DrawOneKeyVideoPicAdapter? = null
    private var bgmAdapter: OneKeyVideoBGMAdapter? = null
    private var bgmHeadBinding: ItemOneKeyVideoBgmHeadBinding? = null
    private var frameAdapter: DrawOneKeyVideoFrameAdapter? = null
    /**
     * Kept within 3..10 by the add and reduce handlers. updateCountButtons disables the button for
     * whichever bound has been reached.
     */
    private var picCount = 3
    override fun getImplLayoutId(): Int = R.layout.xpopup_draw_one_key_video_config

    override fun onCreate() {
        super.onCreate()
        val b = XpopupDrawOneKeyVideoConfigBinding.bind(popupImplView)
        b.xpopupClose.setOnClickListener(this)
        b.startGenerate.setOnClickListener(this)
        b.screenSwitchAdd.setOnClickListener {
            // At the upper bound the click is ignored, so picCount never passes 10.
            if (picCount == 10){
                return@setOnClickListener
            }
            picCount++
            b.screenSwitchTime.text = "$picCount"
            updateCountButtons()
        }
        b.screenSwitchReduce.setOnClickListener {
            // At the lower bound the click is ignored, so picCount never drops below 3.
            if (picCount == 3){
                return@setOnClickListener
            }
            picCount--
            b.screenSwitchTime.text = "$picCount"
            updateCountButtons()
        }
        //配图recyclerview
        val pRecyclerView = b.picRecyclerView
        val pLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        pRecyclerView.layoutManager = pLayoutManager
        picAdapter = DrawOneKeyVideoPicAdapter()
        picAdapter!!.setList(videoPicList)
        // The adapter decides whether this tap may change the selection. When it may not, the user
        // is told that at least one picture must be selected.
        picAdapter!!.setOnItemClickListener { _, _, position ->
            if (!picAdapter!!.isSelectionChangeable(position)) {
                ToastUtils.showToast("至少选择一张配图")
            } else {
                picAdapter!!.setPicItemSelected(position)
            }
        }
        pRecyclerView.adapter = picAdapter
        val pItemDecoration = SpacesItemDecoration(
            context,
            0,
        )
        pItemDecoration.setParams(
            me.charity.core.R.color.transparent,
            com.elvivan.module.screenmatch.R.dimen.dp_8,
            com.elvivan.module.screenmatch.R.dimen.dp_16,
            com.elvivan.module.screenmatch.R.dimen.dp_16,
        )
        pRecyclerView.addItemDecoration(pItemDecoration)

        //背景音乐recyclerview
        val bRecyclerView = b.bgmRecyclerView
        val bLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        bRecyclerView.layoutManager = bLayoutManager
        bgmAdapter = OneKeyVideoBGMAdapter()
        bgmAdapter!!.setList(bgmList)
        // Tapping an item's child view toggles the preview. Any TTS playback is reset and released
        // first.
        bgmAdapter!!.setOnItemChildClickListener { _, _, i ->
            //释放资源
            TtsPlayer.instance().reset()
            HuoshanTtsPlayer.instance.release()
            val item = bgmAdapter!!.getItem(i) as BGMConfigBean
            // A playing item is stopped both in the adapter and in the shared player. Otherwise
            // the preview starts and the row is marked as playing.
            if (item.isPlaying) {
                bgmAdapter!!.stopPlayBGM()
                MusicPlayer.getInstance().stop()
            } else {
                startBgmPreview(bgmAdapter!!.getItem(i) as BGMConfigBean)
                bgmAdapter?.startPlayBGM(i)
            }
        }
        // Choosing a track takes the selected look off the clear header, so only one of the two
        // appears chosen.
        bgmAdapter!!.setOnItemClickListener { _, _, position ->
            setClearBGMSelected(false)
            bgmAdapter!!.setBGMItemSelected(position)
        }
        bRecyclerView.adapter = bgmAdapter
        val bItemDecoration = SpacesItemDecoration(
            context,
            0
        )
        bItemDecoration.setParams(
            me.charity.core.R.color.transparent,
            com.elvivan.module.screenmatch.R.dimen.dp_8,
            com.elvivan.module.screenmatch.R.dimen.dp_16,
            com.elvivan.module.screenmatch.R.dimen.dp_16,
        )
        bRecyclerView.addItemDecoration(bItemDecoration)

        //视频比例 recyclerview
        val fRecyclerView = b.frameRecyclerView
        val fLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        fRecyclerView.layoutManager = fLayoutManager
        frameAdapter = DrawOneKeyVideoFrameAdapter()
        frameAdapter!!.setList(frameList)
        // Only the frame selection changes here. Its id is read back through findSelectedFrameId
        // when generating.
        frameAdapter!!.setOnItemClickListener { _, _, position -> frameAdapter!!.setFrameItemSelected(position) }
        fRecyclerView.adapter = frameAdapter
        val fItemDecoration = SpacesItemDecoration(
            context,
            0
        )
        // Same spacing as the other two lists, except the first size is dp_27 instead of dp_8.
        fItemDecoration.setParams(
            me.charity.core.R.color.transparent,
            com.elvivan.module.screenmatch.R.dimen.dp_27,
            com.elvivan.module.screenmatch.R.dimen.dp_16,
            com.elvivan.module.screenmatch.R.dimen.dp_16,
        )
        fRecyclerView.addItemDecoration(fItemDecoration)


        // 设置空布局
        picAdapter?.setEmptyView(R.layout.item_draw_one_key_video_pic_empty)

        //设置header
        bgmHeadBinding = ItemOneKeyVideoBgmHeadBinding.inflate(
            LayoutInflater.from(context),
            b.bgmRecyclerView,
            false
        )
        // The header's clear button is handled by the clear_bgm branch of onClick.
        bgmHeadBinding!!.clearBgm.setOnClickListener(this)
        // No track is chosen at first, so the clear header starts selected.
        setClearBGMSelected(true)
        bgmAdapter?.addHeaderView(bgmHeadBinding!!.root, orientation = LinearLayout.HORIZONTAL)

        // binding is set only now, so updateCountButtons is a no-op before this point.
        binding = b
        b.screenSwitchTime.text = "$picCount"
        updateCountButtons()
    }


    /**
     * 关闭弹窗
     */
    override fun onBackPressed(): Boolean {
        // dismissWith runs the close listener after the popup is dismissed. Returning true
        // consumes the back press.
        dismissWith { popupCloseListener?.invoke() }
        return true
    }

    /**
     * Null before onCreate, because the adapter is created there.
     */
    fun getBGMData(): List<BGMConfigBean>? = bgmAdapter?.data

    fun getVideoPicData(): List<AIDrawMessageBean>? = picAdapter?.data

    /**
     * The SingleClick annotation filters repeated rapid clicks on these views.
     */
    @SingleClick
    override fun onClick(view: View?) {
        when (view?.id) {
            // Same close path as onBackPressed.
            R.id.xpopup_close -> dismissWith { popupCloseListener?.invoke() }
            com.elvivan.module.common.R.id.clear_bgm -> {
                // Clears the adapter's track choice and marks the header, so getSelectedBgmId
                // falls back to 0 at generate time.
                bgmAdapter?.setClearItemSelected()
                setClearBGMSelected(true)
            }
            // Generation needs at least one selected picture. Otherwise the user is told to make
            // pictures first.
            R.id.start_generate -> if (
                picAdapter?.getSelectedItems().isNullOrEmpty()
            ) {
                ToastUtils.showToast("还未生成绘画，请先制作图片")
            } else {
                // Pictures whose content is null or empty are dropped. For example, selected
                // contents "a", "" and null yield ["a"]. With nothing chosen in the track list,
                // the id sent is 0.
                startGenerateListener?.invoke(picAdapter!!.getSelectedItems().mapNotNull {
                    if (it.content.isNullOrEmpty()) null else it.content
                },
                    bgmAdapter?.getSelectedBgmId() ?: 0L,
                    picCount,
                    frameAdapter?.findSelectedFrameId() ?: 0L)
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's generate callback once the popup is destroyed.
        setOnStartGenerateClickListener(null)
    }

    /**
     * Replaces the list contents, then marks the first two entries selected. With five pictures,
     * indices 0 and 1 become selected and the rest keep whatever isSelected they already had. A
     * null or empty list leaves no pictures, which shows the empty view.
     */
    fun setVideoPicData(list: List<AIDrawMessageBean>?): Unit = videoPicList.run {
        clear()
        if (!list.isNullOrEmpty()) {
            addAll(list)
        }
        var count = 0
        forEach {
            // count tracks the index, so only positions 0 and 1 are forced to selected.
            if (count == 0 || count == 1){
                it.isSelected = true
            }
            count++
        }

        // Before onCreate, picAdapter is null. The list is handed over there instead.
        picAdapter?.setList(this)
    }

    /**
     * Copies the entries into the popup's own list rather than keeping the caller's list.
     */
    fun setBGMData(bgmList: List<BGMConfigBean>) {
        this.bgmList.clear()
        this.bgmList.addAll(bgmList)
        // Before onCreate, bgmAdapter is null. bgmList is handed over there instead.
        bgmAdapter?.setList(this.bgmList)
    }

    fun setOnPopupCloseClickListener(listener: (() -> Unit)? = null) {
        popupCloseListener = listener
    }

    fun setOnStartGenerateClickListener(listener: ((List<String>, Long, Int, Long) -> Unit)? = null) {
        startGenerateListener = listener
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops any preview and detaches this popup's listeners from the shared player, so later
        // player events do not touch this popup's adapter.
        bgmAdapter?.stopPlayBGM()
        MusicPlayer.getInstance().stop()
        MusicPlayer.getInstance().setListener(null)
        MusicPlayer.getInstance().setPlayerListener(null)
    }

    /**
     * BGM headView选择状态
     */
    private fun setClearBGMSelected(selected: Boolean) {
        // The selected header is also drawn in fake bold, and the bold is removed when it is
        // deselected.
        bgmHeadBinding?.clearBgm?.run {
            isSelected = selected
            paint.isFakeBoldText = selected
        }
    }

    fun updateCountButtons() {
        val b = binding ?: return
        // Each button is enabled only while picCount is away from its bound: 10 for add, 3 for
        // reduce.
        b.screenSwitchAdd.isEnabled = picCount != 10
        b.screenSwitchReduce.isEnabled = picCount != 3
    }

    /**
     * Stops whatever the shared player was playing before loading this track's music. The
     * listeners set here replace any earlier ones.
     */
    fun startBgmPreview(bgm: BGMConfigBean) {
        val player = MusicPlayer.getInstance()
        player.stop()
        player.setMusic(bgm.music)
        player.setListener(object : PlayStateListener {
            override fun onCreated() = Unit
            override fun start() = Unit
            override fun pause() = Unit
            override fun resume() = Unit
            // A stop from the player clears the adapter's playing mark, so the row does not stay
            // in the playing state.
            override fun stop() {
                bgmAdapter?.stopPlayBGM()
            }
            override fun reset() = Unit
        })
        player.setPlayerListener(object : PlayerListener {
            override fun onCompletion(mp: MediaPlayer?) = Unit
            // A playback error also clears the playing mark. Completion is not handled here.
            override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
                bgmAdapter?.stopPlayBGM()
            }
            override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) = Unit
            override fun onProgress(progress: Int) = Unit
            override fun onSeekComplete(mp: MediaPlayer?) = Unit
        })
        player.start()
    }

    //私有变量初始化
    init {
        // Three ratios with ids 1, 2 and 3. Only the first is built with the extra true argument,
        // making it the initial choice.
        bgmList = mutableListOf()
        frameList = mutableListOf()
        frameList.add(
            OneKeyVideoFrameBean(
                1,
                "3:2",
                R.mipmap.ic_frame_16_9_selected,
                R.mipmap.ic_frame_16_9_unselected,
                true
            )
        )
        frameList.add(
            OneKeyVideoFrameBean(
                2,
                "9:16",
                R.mipmap.ic_frame_9_16_selected,
                R.mipmap.ic_frame_9_16_unselected
            )
        )
        frameList.add(
            OneKeyVideoFrameBean(
                3,
                "1:1",
                R.mipmap.ic_frame_1_1_selected,
                R.mipmap.ic_frame_1_1_unselected
            )
        )
    }
}
