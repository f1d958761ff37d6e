/*
 * The pager's adapter reports taps back here, and each tap becomes a presenter call whose answer
 * returns through the DownloadContract.DownloadView methods. Two fields carry a choice across
 * those round trips: chosenBean, the template last acted on, and madeTask, a finished face swap;
 * onBuyState reads both to pick the next screen. The paging fields (hasPrePage, hasNextPage,
 * loadingPage, loadingPrevious) let a swipe near either end fetch one more page at a time, which
 * showItems then adds at the matching end.
 */
package com.elvivan.module.function.reloading.extra.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.provider.CallShowPreviewPresenter
import app.reload.DownloadContract
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.function.bean.ChangeFaceTaskBean
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ActivityCallShowPreviewBinding
import com.elvivan.module.function.reloading.extra.adapter.CallShowPreviewAdapter
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.navigation
import toast.ToastUtils
import java.io.File

/**
 * Full-screen vertical pager of call-show videos (and pictures): collect one, set one as call show
 * (bought: downloaded and set; not bought: the pay screen), or swap one's face with the user's.
 * It pages on through the list it came from: a category or special (previewPage) or the user's
 * collection (previewPageVideoCt). A changed collection answers RESULT_OK.
 */
@AndroidEntryPoint
class CallShowPreviewActivity :
    Hilt_CallShowPreviewActivity<ActivityCallShowPreviewBinding, DownloadContract.DownloadView, CallShowPreviewPresenter>(),
    DownloadContract.DownloadView {

    private val adapter = CallShowPreviewAdapter()
    /**
     * MODE_COLLECTION pages through presenter.onChunkDone; every other mode pages through
     * presenter.onRangeUpdate with tabType and listId.
     */
    private var pageFrom = MODE_TAB
    private var tabType = 0
    /**
     * Read from the "tabId" extra: the category or special whose pages are fetched.
     */
    private var listId = 0L
    private var hasPrePage = false
    private var hasNextPage = false
    /**
     * Direction of the page being fetched, so showItems updates the matching flag and inserts at
     * that end.
     */
    private var loadingPrevious = false
    /**
     * True while a page request is out; further requests are blocked until showItems runs.
     */
    private var loadingPage = false
    private var chosenBean: ReloadingBean? = null
    /** A made face swap waiting for its call show's price before the waiting screen opens. */
    private var madeTask: ChangeFaceTaskBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the typed overload is used; older releases have only the untyped one.
        val list: ArrayList<ReloadingMultitypeBean>? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("reloadingMultitypeBeanList", ReloadingMultitypeBean::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableArrayListExtra("reloadingMultitypeBeanList")
        }
        // A missing or empty list gets a toast and finish; the return skips the rest of the setup.
        if (list.isNullOrEmpty()) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }
        pageFrom = intent.getIntExtra("pageFrom", MODE_TAB)
        tabType = intent.getIntExtra("tabType", 0)
        listId = intent.getLongExtra("tabId", 0L)
        hasPrePage = intent.getBooleanExtra("hasPrePage", false)
        hasNextPage = intent.getBooleanExtra("hasNextPage", false)
        adapter.replaceData(list)
        adapter.setOnEmptyClickListener { onBackPressedDispatcher.onBackPressed() }
        adapter.setOnCollectionClickListener { position, bean -> presenter.bindItem(position, bean) }
        adapter.setOnUseClickListener { bean ->
            chosenBean = bean
            // Cleared so the coming onBuyState takes the buy-or-pay path, not the face-swap one.
            madeTask = null
            presenter.onSizeKnown(bean.customBusinessId)
        }
        adapter.setStartCheckPictureSecurityListener { path -> presenter.deleteFile(File(path)) }
        adapter.setOnFileSelectedListener { bean, file ->
            chosenBean = bean
            // With no bean nothing is saved, only a toast is shown.
            if (bean == null) ToastUtils.show("数据异常，请稍后再试") else presenter.saveFile(file, bean.customBusinessId)
        }
        binding.viewPager.apply {
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            adapter = this@CallShowPreviewActivity.adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = loadPageAround(position)
            })
            // The callback is registered before this jump, so a start position near either end can
            // already fetch a page.
            setCurrentItem(intent.getIntExtra("startPosition", 0), false)
        }
    }

    /** Near either end of the list the page before or after it is asked for, once at a time. */
    private fun loadPageAround(position: Int) {
        if (loadingPage) return
        // The previous page wins when both ends apply. E.g. with 20 items and hasNextPage set,
        // positions 17 to 19 ask for the next page (state 3) after the last template; positions 0
        // to 2 ask for the previous page (state 2) only when hasPrePage is set.
        val previous = position <= 2 && hasPrePage
        if (!previous && !(position >= adapter.itemCount - 3 && hasNextPage)) return
        // The template at that end anchors the request; without one nothing is sent and
        // loadingPage stays false.
        val edge = (if (previous) adapter.getFirstReloadingBean() else adapter.getLastReloadingBean()) ?: return
        loadingPage = true
        loadingPrevious = previous
        val state = if (previous) 2 else 3
        if (pageFrom == MODE_COLLECTION) {
            presenter.onChunkDone(edge.collection_id, edge.customBusinessId, state)
        } else {
            presenter.onRangeUpdate(tabType, listId, state, edge.customBusinessId)
        }
    }

    override fun showItems(items: List<ReloadingMultitypeBean>?, hasPrePage: Boolean, hasNextPage: Boolean) {
        // Reset even when items is null, so the next page change can try again.
        loadingPage = false
        if (items == null) return
        // Only the flag for the direction just loaded is updated.
        if (loadingPrevious) this.hasPrePage = hasPrePage else this.hasNextPage = hasNextPage
        adapter.addItems(items, loadingPrevious)
    }

    override fun showMember(member: CheckMemberBean) = dismissLoading()

    override fun showWaitDialog(message: String) = showLoading(message)

    override fun onCollectionChanged(position: Int) {
        // The "collection" payload lets the adapter rebind only that part of the page; RESULT_OK
        // tells the opener the collection changed.
        adapter.notifyItemChanged(position, "collection")
        setResult(Activity.RESULT_OK)
    }

    override fun onBuyState(state: ReloadingExtraServiceBuyStateBean) {
        dismissLoading()
        val bean = chosenBean ?: return
        val task = madeTask
        // A waiting face swap comes first: it is cleared, then the making screen opens with the
        // price as a plain string.
        if (task != null) {
            madeTask = null
            navigation("/function/reloading/CallShowMakingActivity", bundleOf("changeFaceTaskBean" to task,
                "changeFaceBean" to bean, "videoPrice" to state.salesprice?.toPlainString()))
        } else if (state.ispurchased == 1) {
            presenter.onUrlResolved(bean.customBusinessId, bean.video)
        } else {
            navigation("/function/reloading/SetCallShowPreviewActivity", bundleOf(
                "videoId" to bean.customBusinessId,
                "videoCover" to bean.cover,
                "videoUrl" to bean.video,
                "videoPrice" to state.salesprice
            ))
        }
    }

    override fun startDownload() = showLoading("下载中 0%", false)

    /**
     * E.g. progress 45 shows "下载中 45%".
     */
    override fun onDownloadProgress(progress: Int) = showLoading("下载中 $progress%", false)

    override fun onDownloadSuccess() {
        dismissLoading()
        val bean = chosenBean ?: return
        navigation("/function/reloading/SetCallShowSuccessActivity", bundleOf("videoId" to bean.customBusinessId, "videoCover" to bean.cover))
    }

    override fun onDownloadFailed() {
        dismissLoading()
        ToastUtils.show("下载失败，请稍后再试")
    }

    override fun onImageDetected(response: String?, file: File?) {
        // Only a returned file is applied; the response text is not used.
        if (file != null) adapter.applyFaceFile(file)
    }

    override fun onVerifySuccess(faceFile: File) = adapter.applyFaceFile(faceFile)

    override fun onFaceTaskResult(task: ChangeFaceTaskBean?) {
        // A null task is ignored; otherwise it is kept and the price is asked for again, so the
        // next onBuyState opens the making screen.
        madeTask = task ?: return
        // The waiting screen hands the call show's price on to the made call show's pay button.
        presenter.onSizeKnown(chosenBean?.customBusinessId ?: return)
    }

    override fun getActivity(): Activity = this

    /** Each page has its own close button over the video; no title bar above it. */
    override fun isTitleBarEnabled() = false

    companion object {
        const val MODE_TAB = 1
        const val MODE_SPECIAL = 2
        const val MODE_COLLECTION = 3

        /** Opens the preview at [startPosition] of [list], a page of the category or special [id]. */
        fun launch(activity: Activity, pageFrom: Int, tabType: Int, id: Long, startPosition: Int,
                   list: List<ReloadingMultitypeBean>, hasPrePage: Boolean, hasNextPage: Boolean) {
            // The keys match the ones onCreate reads, and the list is copied into the ArrayList
            // type that onCreate reads back.
            activity.navigation("/function/reloading/CallShowPreviewActivity", bundleOf(
                "pageFrom" to pageFrom,
                "tabType" to tabType,
                "tabId" to id,
                "startPosition" to startPosition,
                "reloadingMultitypeBeanList" to ArrayList(list),
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            ))
        }
    }
}
