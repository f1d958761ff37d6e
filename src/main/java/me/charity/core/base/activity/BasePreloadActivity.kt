package me.charity.core.base.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import mvp.GoodsUseAgreement

/**
 * Base of a screen that is one paged list of T (the activity form of BasePreloadFragment): items
 * in [getRecyclerView], shown by [getAdapter], paged by [getSmartRefreshLayout]. Pull-to-refresh
 * asks [loadPage] for page 1 and loading more (when [isLoadMoreEnabled]) for the next page; a page
 * that arrives is given to [handlePage].
 */
abstract class BasePreloadActivity<VB : ViewBinding, V : GoodsUseAgreement, P : BasePresenter<V>, T : Any> :
    BaseMvpActivity<VB, V, P>() {

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getSmartRefreshLayout(): SmartRefreshLayout

    abstract fun getAdapter(): BaseQuickAdapter<T, *>

    /** Whether loading more is on; pull-to-refresh always is. */
    open fun isLoadMoreEnabled() = false

    open fun loadPage(page: Int) {}

    /** The page asked for last. */
    var page: Int
        get() = pageNumber
        set(value) {
            pageNumber = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getSmartRefreshLayout().setEnableLoadMore(isLoadMoreEnabled())
        bindRefreshListener(getSmartRefreshLayout()) { loadPage(it) }
    }

    /** On leaving the screen: a pull-to-refresh or load-more still showing is ended. */
    fun handlePause() {
        getSmartRefreshLayout().finishRefresh()
        getSmartRefreshLayout().finishLoadMore()
    }

    fun handlePage(pageInfo: BasePagingBean<T>?) = handlePagingResult(getSmartRefreshLayout(), getAdapter(), pageInfo)
}
