/*
 * The activity shows the user's saved templates in a paged list. From it the user can play a
 * template's audio, delete templates one at a time or in batches, and start an AI task by picking
 * a photo for a chosen template. Tapping a row in normal mode stores that template's audioLink and
 * opens the upload popup. The camera or gallery result then goes to presenter.searchTemplates
 * together with that link. Presenter callbacks return the results: page loads, deletions, task
 * status, coin info and recharge packages. The fields batchMode, selectedTemplates and
 * selectedTemplate are shared by the click handlers, the delete popup and onTemplateDeleted, while
 * the MusicPlayer singleton's state is mirrored by the adapter's playing flag.
 */
package com.elvivan.module.evmeria.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import player.MusicPlayer
import player.PlayStateListener
import player.PlayerListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.PSMyTemplateBean
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.popup.EvmeRiaUploadPhotoPopup
import com.elvivan.module.common.service.AITaskQueryService
import com.elvivan.module.common.util.ActivityCloser
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.creationcoin.popup.RechargeCreationCoinPopup
import com.elvivan.module.evmeria.R
import com.elvivan.module.evmeria.adapter.PSUserTemplateAdapter
import com.elvivan.module.evmeria.databinding.ActivityPsMyTemplateListBinding
import com.therouter.TheRouter
import contract.PSMyTemplateContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.color
import me.charity.core.ext.navigateTo
import me.charity.core.ext.post
import me.charity.core.ext.setTextGradient
import me.charity.core.ext.setVisible
import me.charity.core.frame.decoration.SpacesItemDecoration
import com.lxj.xpopup.XPopup
import presenter.PSMyTemplatePresenter
import toast.ToastUtils

/**
 * 拍照唱歌我的模板
 */
@AndroidEntryPoint
class PSMyTemplateListActivity :
    Hilt_PSMyTemplateListActivity<ActivityPsMyTemplateListBinding, PSMyTemplateContract.View, PSMyTemplatePresenter>(),
    PSMyTemplateContract.View {

    /**
     * The adapter owns the list data, the edit-mode flag, the selection set and which row is
     * marked as playing; this activity only reads those through its methods.
     */
    @Inject
    lateinit var userTemplateAdapter: PSUserTemplateAdapter

    // 是否编辑模式
    private var batchMode = false

    // 列表上单击选中的模板
    private var selectedTemplate: PSMyTemplateBean? = null

    // 被选中要删除的模板列表
    private var selectedTemplates: MutableList<PSMyTemplateBean>? = null

    // 选中模板的音频地址
    private var pendingAudioLink: String? = null

    // 用户创作币信息
    private var coinInfo: CreationCoinInfoBean? = null

    // 选择的图片路径
    private var searchKeyword: String? = null

    // 删除模板确认框
    private val deleteConfirmPopup by lazy {
        // The popup is built once and reused for both single and batch deletion; its listener
        // reads the fields when it fires, so it deletes whatever selection is current at confirm
        // time.
        MessageConfirmPopup(this).apply {
            setMessageTitle("是否删除模板")
            setMessageContent("模板删除后不可恢复")
            setCancelContent("删除")
            setSubmitContent("取消")
            setFocusButton(false)
            setOnMessageClickListener { isCancel ->
                if (!isCancel)
                    // Both targets are passed, but only one is set at a time: batch delete nulls
                    // selectedTemplate, and single delete clears the list. onTemplateDeleted later
                    // removes this same pair from the adapter, so neither field may change before
                    // that callback.
                    presenter.removeTemplates(selectedTemplates, selectedTemplate)
            }
        }
    }

    // 上传图片弹窗
    private val uploadPopup by lazy {
        // Both buttons end in searchTemplates with the local path the picker returns.
        EvmeRiaUploadPhotoPopup(this).apply {
            setOnStartCameraClickListener { startCamera() }
            setOnStartGalleryClickListener { openGallery() }
        }
    }

    // 创作币充值弹窗
    private val rechargePopup by lazy {
        RechargeCreationCoinPopup(this).apply {
            setOnConsumptionDetailsClickListener {
                navigateTo("/creationcoin/CreationCoinDetailsActivity")
            }
            // A type of 1 goes to payByWx; every other type value goes to payByAli, each with the
            // chosen package's id.
            setOnStartPayClickListener { type, coinPackageBean ->
                if (type == 1) {
                    presenter.payByWx(coinPackageBean.id)
                } else {
                    presenter.payByAli(coinPackageBean.id)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            // FLAG_SECURE is added only when both config checks return false; if either one is on,
            // screenshots stay allowed.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, mViewBinding.titleBar)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        // initView runs last because it ends with autoRefresh, which needs the binding, adapter
        // and refresh listener already in place.
        initView()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            // 关闭页面
            R.id.page_finish -> {
                finish()
            }
            // 编辑模式
            R.id.batch_operations -> {
                // The flag is set before the two calls below because both of them read batchMode.
                batchMode = true
                updateEditModeViews()
                userTemplateAdapter.setEditMode(batchMode)
            }
            // 取消编辑
            R.id.cancel_edit -> {
                batchMode = false
                updateEditModeViews()
                userTemplateAdapter.setEditMode(batchMode)
                // Leaving edit mode forces the delete button visible, whatever the selection count
                // was.
                mViewBinding.startDel.setVisible(true)
            }
            // 全选
            R.id.selected_all -> {
                userTemplateAdapter.toggleSelectAll()
                updateSelectionUi()
            }
            // 开始删除
            R.id.start_del -> {
                // toMutableList takes a copy, so later selection changes in the adapter do not
                // alter the list handed to the confirm popup. An empty selection shows a toast and
                // never opens the popup.
                selectedTemplates = userTemplateAdapter.getSelectedItems().toMutableList()
                if (selectedTemplates.isNullOrEmpty()) {
                    ToastUtils.showToast("请选择需要删除的音频模板")
                    return
                }
                // This is cleared so a single template picked earlier is not deleted along with
                // the batch.
                selectedTemplate = null
                showDeleteConfirm()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is stopped first, then both listeners are detached from the singleton so it no
        // longer calls into this activity's adapter.
        stopAudioPlayback()
        MusicPlayer.getInstance().setListener(null)
        MusicPlayer.getInstance().setPlayerListener(null)
    }

    override fun onPause() {
        super.onPause()
        // Audio stops whenever the page leaves the foreground, not only on destroy.
        stopAudioPlayback()
    }

    // 编辑模式下先退出编辑，不关闭页面
    override fun shouldInterceptBackPress(): Boolean {
        // In edit mode, Back only leaves edit mode and returns true to consume the event;
        // otherwise the base class decides.
        if (batchMode) {
            batchMode = false
            updateEditModeViews()
            userTemplateAdapter.setEditMode(batchMode)
            updateSelectionUi()
            return true
        }
        return super.shouldInterceptBackPress()
    }

    /**
     * 播放模板音频，正在播放时则停止
     */
    @SingleClick
    private fun startPlayMyTemplateAudio(position: Int) {
        val templateBean = userTemplateAdapter.getItem(position)
        // Tapping the play button of a row that is already playing acts as stop; any other row
        // becomes the playing one.
        if (templateBean.isPlaying) {
            stopAudioPlayback()
            return
        }
        userTemplateAdapter.startPlayAudio(position)

        MusicPlayer.getInstance().apply {
            // The player is stopped before the new source is set, so the previous template's audio
            // never overlaps the new one.
            stop()
            setMusic(templateBean.audioLink)
            setListener(object : PlayStateListener {
                override fun onCreated() {}

                // Only the stop and error callbacks react, and both only clear the adapter's
                // playing mark.
                override fun stop() {
                    userTemplateAdapter.stopPlayAudio()
                }

                override fun pause() {}

                override fun reset() {}

                override fun resume() {}

                override fun start() {}
            })
            setPlayerListener(object : PlayerListener {
                override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
                    userTemplateAdapter.stopPlayAudio()
                }

                override fun onCompletion(mp: MediaPlayer?) {}

                override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {}

                override fun onProgress(percent: Int) {}

                override fun onSeekComplete(mp: MediaPlayer?) {}

            })
            start()
        }
    }

    /**
     * 打开图库
     */
    private fun openGallery() {
        PictureSelectorUtil.startGallery(this) { searchTemplates(it) }
    }

    /**
     * 调起摄像头
     */
    private fun startCamera() {
        PictureSelectorUtil.startCameraAndCrop(this) { searchTemplates(it) }
    }

    /**
     * 保存所选图片路径，并与选中模板的音频一起提交
     */
    private fun searchTemplates(localPath: String) {
        // pendingAudioLink was set by the row tap that opened the upload popup, so the photo is
        // sent with that template's audio.
        searchKeyword = localPath
        presenter.searchTemplates(localPath, pendingAudioLink)
    }

    // The layout holds its own title bar, so the base's stays off.
    override fun isTitleBarEnabled() = false

    override fun isRefreshEnabled(): Boolean {
        return !super.isRefreshEnabled()
    }

    override fun onRechargeSuccess() {
        ToastUtils.showToast("创作充值成功")
        // The coin info is reloaded so the next recharge popup shows the new balance.
        presenter.refreshCoinInfo()
    }

    override fun onTemplateDeleted() {
        // The same pair the confirm popup sent to the presenter is removed here, then the page
        // number is reset and the list reloads.
        userTemplateAdapter.removeTemplates(selectedTemplates, selectedTemplate)
        setPageNumberAndRefresh()
    }

    override fun onAiTaskStatus(bean: AITaskBean) {
        // Code -2 starts the recharge flow, -1 opens the VIP center, and 0 stops the task query
        // service, finishes the last activity and posts event 18. Any other code is ignored.
        when (bean.code) {
            -2 -> {
                ToastUtils.showToast("创作币余额不足")
                rechargeOrShowPopup()
            }

            -1 -> {
                openVipCenter()
            }

            0 -> {
                AITaskQueryService.stop()
                ActivityCloser.finishLastActivity()
                post(EventBusMessageEvent(18))
            }
        }
    }

    override fun onCoinInfoLoaded(creationCoinInfoBean: CreationCoinInfoBean) {
        // This is cached for rechargeOrShowPopup and may still be null if the popup opens before
        // it arrives.
        this.coinInfo = creationCoinInfoBean
    }

    override fun onRechargeCoinsLoaded(
        wxPay: RechargeCreationCoinBean?,
        aliPay: RechargeCreationCoinBean?
    ) {
        // After the beans are stored, the second call to rechargeOrShowPopup shows the popup, as
        // long as at least one of wxPay and aliPay is non-null.
        rechargePopup.setRechargeBeans(wxPay, aliPay)
        rechargeOrShowPopup()
    }

    /**
     * 模板列表分页加载结果
     */
    override fun onTemplatePageLoaded(bean: BasePagingBean<PSMyTemplateBean>?) {
        handlePagingResult(mViewBinding.smartRefreshLayout, userTemplateAdapter, bean)
        // On the first page, edit-mode views are refreshed because one of them depends on whether
        // the adapter data is empty.
        if (pageNumber == 1) {
            updateEditModeViews()
        }
    }

    private fun initView() {
        setOnClickListeners(
            mViewBinding.pageFinish,
            mViewBinding.cancelEdit,
            mViewBinding.batchOperations,
            mViewBinding.selectedAll,
            mViewBinding.startDel
        )

        mViewBinding.cancelEdit.setTextGradient(
            color(R.color.c_85fbae),
            color(R.color.c_97f8dd)
        )
        mViewBinding.batchOperations.setTextGradient(
            color(R.color.c_85fbae),
            color(R.color.c_97f8dd)
        )
        mViewBinding.selectedAll.setTextGradient(
            color(R.color.c_85fbae),
            color(R.color.c_97f8dd)
        )

        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // In edit mode a row tap toggles that row's selection; otherwise it remembers the row's
        // audioLink and asks how to supply a photo.
        userTemplateAdapter.setOnItemClickListener { _, _, position ->
            if (batchMode) {
                userTemplateAdapter.toggleItemSelection(position)
                updateSelectionUi()
            } else {
                pendingAudioLink = userTemplateAdapter.getItem(position).audioLink
                showChooseUploadWayPopup()
            }
        }
        userTemplateAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // 删除单个模板
                R.id.my_template_del -> {
                    // Single delete stops audio and clears any batch list, so only
                    // selectedTemplate reaches the presenter.
                    stopAudioPlayback()
                    selectedTemplates?.clear()
                    selectedTemplate = userTemplateAdapter.getItem(position)
                    showDeleteConfirm()
                }
                // 播放模板音频
                R.id.start_play -> {
                    startPlayMyTemplateAudio(position)
                }
            }
        }
        mViewBinding.recyclerView.adapter = userTemplateAdapter
        mViewBinding.recyclerView.addItemDecoration(
            SpacesItemDecoration(this).apply {
                setColor(
                    R.color.transparent,
                    com.elvivan.module.screenmatch.R.dimen.dp_10
                )
            }
        )
        // Each refresh or load-more stops playback first, because the rows and their playing flag
        // are rebuilt by the new page.
        bindRefreshListener(mViewBinding.smartRefreshLayout) { page ->
            stopAudioPlayback()
            presenter.loadTemplates(page)
        }
        // The first load comes from this autoRefresh, which fires the listener above with the
        // first page.
        mViewBinding.smartRefreshLayout.autoRefresh()
    }

    /**
     * 根据选中数量更新删除按钮和全选文案
     */
    private fun updateSelectionUi() {
        mViewBinding.startDel.setVisible(userTemplateAdapter.getSelectedItems().isEmpty())
        mViewBinding.selectedAll.text = if (userTemplateAdapter.getSelectedItems().size == userTemplateAdapter.data.size)
            "取消全选" else "全选"
    }

    /**
     * 根据当前选中要删除的模板，显示确认弹窗
     */
    private fun showDeleteConfirm() {
        XPopup.Builder(this)
            .asCustom(deleteConfirmPopup)
            .show()
    }

    /**
     * 刷新编辑按钮状态
     */
    private fun updateEditModeViews() {
        mViewBinding.pageFinish.setVisible(batchMode)
        mViewBinding.cancelEdit.setVisible(!batchMode)
        mViewBinding.batchOperations.setVisible(batchMode || userTemplateAdapter.data.isEmpty())
        mViewBinding.selectedAll.setVisible(!batchMode)
        mViewBinding.smartRefreshLayout.setEnableRefresh(!batchMode)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(!batchMode)
    }

    /**
     * 选择上传图片的方式
     */
    @SingleClick
    private fun showChooseUploadWayPopup() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .hasShadowBg(false)
            .asCustom(uploadPopup)
            .show()
    }

    private fun openVipCenter() {
        // The orderFrom extra tags this VIP-center visit as coming from this page.
        TheRouter.build("/common/VIPCenterActivity")
            .withString("orderFrom", "chat_photo_singing")
            .navigation()
    }

    /**
     * 弹出充值弹窗
     */
    private fun rechargeOrShowPopup() {
        // The first call with no packages loaded only requests them; onRechargeCoinsLoaded stores
        // the packages and calls back here, which then shows the popup with the cached coinInfo.
        if (rechargePopup.wxPayRechargeCoinBean == null &&
            rechargePopup.aliPayRechargeCoinBean == null
        ) {
            presenter.requestRechargeCoinInfo()
        } else {
            rechargePopup.setUserCoinInfo(coinInfo)
            XPopup.Builder(this)
                .shadowBgColor(color(R.color.black_70))
                .asCustom(rechargePopup)
                .show()
        }
    }

    /**
     * 停止音频播放
     */
    private fun stopAudioPlayback() {
        // The adapter's mark is cleared directly instead of waiting for the player's stop
        // callback, which is null after onDestroy.
        MusicPlayer.getInstance().stop()
        userTemplateAdapter.stopPlayAudio()
    }
}
