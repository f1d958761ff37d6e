package me.charity.core.base.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.TheRouter
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import mvp.GoodsUseAgreement

/**
 * Base of a lazily loaded, paged list page (a tab inside a ViewPager2): items of type T in
 * [getRecyclerView], shown by [getAdapter], paged by [getSmartRefreshLayout].
 *
 * Nothing loads until the page is first shown; then [onLazyLoad] runs (see BaseBindingFragment)
 * and the page loads its first page in it or in one of the other "shown" hooks. Pull-to-refresh
 * asks for page 1 and loading more for the next page, through [loadPage]; a page that arrives is
 * given to [handlePagingData].
 *
 * Subclasses name the refresh layout and the adapter under either of two names
 * ([getSmartRefreshLayout] / [getRefreshLayout], [getAdapter] / [getListAdapter]) and take page
 * requests under any of [loadPage], [requestPage], [loadData] (with a page) or [onLoadMore]:
 * each default hands on to the next, so the one a subclass overrides is reached.
 */
abstract class BasePreloadFragment<VB : ViewBinding, V : GoodsUseAgreement, P : BasePresenter<V>, T> :
    BaseMvpFragment<VB, V, P>() {

    abstract fun getRecyclerView(): RecyclerView

    open fun getSmartRefreshLayout(): SmartRefreshLayout? = getRefreshLayout()

    open fun getRefreshLayout(): SmartRefreshLayout? = null

    open fun getAdapter(): BaseQuickAdapter<T, *>? = getListAdapter()

    open fun getListAdapter(): BaseQuickAdapter<T, *>? = null

    /** Whether pull-to-refresh is on. */
    open fun isRefreshEnabled() = true

    open fun loadPage(page: Int) = requestPage(page)

    open fun requestPage(page: Int) = loadData(page)

    open fun loadData(page: Int) = onLoadMore(page)

    open fun onLoadMore(page: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A list page is created by its route with its tab's arguments (@Autowired fields).
        TheRouter.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getSmartRefreshLayout()?.let { refresh ->
            refresh.setEnableRefresh(isRefreshEnabled())
            bindRefreshListener(refresh) { page -> loadPage(page) }
        }
    }

    /**
     * Shows one page in this fragment's list (see [handlePagingResult]). The page may be typed
     * with nullable items; they are the list's items all the same.
     */
    fun handlePagingData(pageInfo: BasePagingBean<out T?>?) {
        val refresh = getSmartRefreshLayout() ?: return
        val adapter = getAdapter() ?: return
        @Suppress("UNCHECKED_CAST")
        handlePagingResult(refresh, adapter, pageInfo as BasePagingBean<T>?)
    }

    fun handlePagingResult(pageInfo: BasePagingBean<out T?>?) = handlePagingData(pageInfo)
}
