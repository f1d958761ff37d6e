package me.charity.core.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import mvp.GoodsUseAgreement

/**
 * MVP fragment base, the fragment side of BaseMvpActivity: the injected presenter [mPresenter]
 * is attached to this fragment (which must implement V) once its views exist and detached when
 * they go away. It serves the view contract, and keeps the page number of a paged list as
 * BaseMvpActivity does.
 *
 * Every time the fragment is shown it also runs [loadData], [loadInitialData],
 * [loadFirstPageIfEmpty] and [autoRefreshIfEmpty] (empty here): a screen loads its data in the
 * one it overrides, usually only while its list is empty.
 */
abstract class BaseMvpFragment<VB : ViewBinding, V : GoodsUseAgreement, P : BasePresenter<V>> :
    BaseBindingFragment<VB>(), GoodsUseAgreement {

    @javax.inject.Inject
    lateinit var mPresenter: P

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast is unchecked, so the subclass itself must implement V.
        @Suppress("UNCHECKED_CAST")
        mPresenter.attachView(this as V)
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initRecyclerView()
    }

    /** Sets up the screen's list once the views exist; [initRecyclerView] is another name. */
    open fun setupRecyclerView() {}

    open fun initRecyclerView() {}

    override fun onDestroyView() {
        mPresenter.detachView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        loadData()
        loadInitialData()
        loadFirstPageIfEmpty()
        autoRefreshIfEmpty()
    }

    open fun loadData() {}

    open fun loadInitialData() {}

    open fun loadFirstPageIfEmpty() {}

    open fun autoRefreshIfEmpty() {}

    // ---- the view contract ----

    override fun showToast(message: String) = ToastUtils.showShort(message)

    override fun showToastTip(message: String) = ToastUtils.showShort(message)

    override fun showLoadingDialog(msg: String, canceled: Boolean) = showLoadingPopup(msg, canceled)

    override fun showLoadingDialog(msg: String) = showLoading(msg)

    override fun dismissLoadingDialog() = dismissLoading()

    override fun getLifecycleOwner(): LifecycleOwner = this

    // getContext() is Fragment's own.

    // ---- paging, as in BaseMvpActivity ----

    fun interface PagingCallback {
        fun onPageRequested(pageNum: Int)
    }

    /** The page asked for last: 1 after a refresh, then 2, 3 ... as more is loaded. */
    var pageNumber = 1

    private var pagingCallback: PagingCallback? = null

    /**
     * Shows one page: page 1 replaces the list, later pages are appended; the refresh layout
     * stops refreshing / loading and knows whether more follows. A null page (a failed request)
     * stops it too and steps the page number back, so the next load asks for the same page again.
     */
    fun <T> handlePagingResult(
        smartRefresh: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        pageInfo: BasePagingBean<T>?,
    ) {
        if (pageInfo == null) {
            if (pageNumber == 1) {
                adapter.setList(null)
                smartRefresh.finishRefresh()
            } else {
                smartRefresh.finishLoadMore()
            }
            pageNumber = if (pageNumber > 1) pageNumber - 1 else 1
            return
        }
        val data = pageInfo.getData()
        if (pageNumber == 1) {
            adapter.setList(data)
            if (pageInfo.hasNextPage()) smartRefresh.finishRefresh() else smartRefresh.finishRefreshWithNoMoreData()
        } else {
            if (!data.isNullOrEmpty()) adapter.addData(data)
            if (pageInfo.hasNextPage()) smartRefresh.finishLoadMore() else smartRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    /** Pull-to-refresh asks for page 1, loading more for the next page, through [callback]. */
    fun bindRefreshListener(smartRefresh: SmartRefreshLayout, callback: PagingCallback) {
        pagingCallback = callback
        smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNumber = 1
                callback.onPageRequested(pageNumber)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNumber++
                callback.onPageRequested(pageNumber)
            }
        })
    }

    /** Back to page 1, asked for again through the callback of [bindRefreshListener]. */
    fun refreshFirstPage() {
        pageNumber = 1
        pagingCallback?.onPageRequested(pageNumber)
    }

    // ---- other names the screens use for the members above ----

    val presenter: P
        @JvmName("presenterValue") get() = mPresenter

    fun getPresenter(): P = mPresenter

    fun requirePresenter(): P = mPresenter

    fun presenter(): P = mPresenter

    val viewModel: P
        get() = mPresenter

    fun <T> handlePagingData(
        smartRefresh: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        pageInfo: BasePagingBean<T>?,
    ) = handlePagingResult(smartRefresh, adapter, pageInfo)

    @JvmName("handlePagingResultOf")
    fun <T> SmartRefreshLayout.handlePagingResult(adapter: BaseQuickAdapter<T, *>, pageInfo: BasePagingBean<T>?) =
        handlePagingResult(this, adapter, pageInfo)

    @JvmName("handlePagingDataOf")
    fun <T> SmartRefreshLayout.handlePagingData(adapter: BaseQuickAdapter<T, *>, pageInfo: BasePagingBean<T>?) =
        handlePagingResult(this, adapter, pageInfo)

    @JvmName("bindRefreshListenerOf")
    fun SmartRefreshLayout.bindRefreshListener(callback: PagingCallback) = bindRefreshListener(this, callback)

    fun initRefreshLayout(smartRefresh: SmartRefreshLayout, callback: PagingCallback) =
        bindRefreshListener(smartRefresh, callback)

    var pageNum: Int
        get() = pageNumber
        set(value) {
            pageNumber = value
        }

    fun setCurrentPage(page: Int) {
        pageNumber = page
    }

    fun getCurrentPage(): Int = pageNumber

    fun setPageIndex(page: Int) {
        pageNumber = page
    }

    fun getPageIndex(): Int = pageNumber
}
