package me.charity.core.base.activity

import com.blankj.utilcode.util.ToastUtils
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import mvp.GoodsUseAgreement
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * description: 绑定MVP
 *
 * P may be bound to any view type that V extends, so one presenter can serve several screens.
 */
abstract class BaseMvpActivity<VB : ViewBinding, V : GoodsUseAgreement, P : BasePresenter<in V>> :
    BaseBindingActivity<VB>(),
    GoodsUseAgreement {

    @javax.inject.Inject
    lateinit var mPresenter: P


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is unchecked, so the subclass itself must implement V. The presenter is
        // attached after the base onCreate, so the binding and views already exist.
        mPresenter.attachView(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detached after the base onDestroy, which unregisters the event bus first.
        mPresenter.detachView()
    }

    /**
     * 普通Toast
     * @param message String
     */
    override fun showToast(message: String) = ToastUtils.showShort(message)

    /**
     * Toast提示
     * @param message String
     */
    override fun showToastTip(message: String) = ToastUtils.showShort(message)

    /**
     * 显示Loading
     * @param msg String
     * @param canceled Boolean
     */
    override fun showLoadingDialog(msg: String, canceled: Boolean) = showLoadingPopup(msg, canceled)

    /**
     * Description： 显示Loading
     * @param msg String
     */
    override fun showLoadingDialog(msg: String) = showLoading(msg)

    override fun dismissLoadingDialog() = dismissLoading()

    override fun getContext(): Context = this

    override fun getLifecycleOwner(): LifecycleOwner = this


    // ==================== 分页刷新公共处理 ====================

    /**
     * 分页请求回调，由[BaseMvpActivity]统一管理页码并通过此接口通知子类请求对应页的数据。
     */
    fun interface PagingCallback {
        fun onPageRequested(pageNum: Int)
    }

    /** 分页页码，首次从第1页开始，加载更多时自增到2、3…… */
    protected var pageNumber = 1

    /** The callback given to the last [bindRefreshListener] or [bindFirstPageRefresh]. */
    private var pagingCallback: PagingCallback? = null

    /**
     * 处理分页返回的数据：下拉刷新时替换列表数据，上拉加载时追加数据。
     * 泛型[T]由调用处根据 pageInfo 内部列表类型自动推断。
     *
     * @param smartRefresh 对应页面的 SmartRefreshLayout
     * @param adapter      对应页面的 RecyclerView Adapter，从[BaseQuickAdapter]获取
     * @param pageInfo     分页数据，为 null 时不做处理
     */
    protected fun <T : Any> applyPagingData(
        smartRefresh: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        pageInfo: BasePagingBean<T>?,
    ) {
        pageInfo?.let {
            if (pageNumber == 1) {
                // On page 1 the data is passed as-is, even when it is null or empty.
                adapter.setList(it.getData())
                if (it.hasNextPage()) {
                    smartRefresh.finishRefresh()
                } else {
                    smartRefresh.finishRefreshWithNoMoreData()
                }
            } else {
                // On later pages only non-empty data is passed, which also keeps the !! below from
                // seeing null.
                if (!it.getData().isNullOrEmpty()) {
                    adapter.addData(it.getData()!!)
                }
                if (it.hasNextPage()) {
                    smartRefresh.finishLoadMore()
                } else {
                    smartRefresh.finishLoadMoreWithNoMoreData()
                }

            }
        }


    }

    /**
     * 替换列表数据并结束刷新（用于非分页场景）。
     * 泛型[T]由调用处数据类型自动推断。
     *
     * @param mSmartRefreshLayout 对应页面的 SmartRefreshLayout
     * @param baseQuickAdapter    对应页面的 RecyclerView Adapter
     * @param list                需要展示的数据列表，可为 null
     */
    protected fun <T : Any> replaceAdapterData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        list: List<T>?,
    ) {
        // The non-paged path never reads or changes pageNumber.
        baseQuickAdapter.setList(list)
        mSmartRefreshLayout.finishRefresh()
    }

    /**
     * 绑定 SmartRefreshLayout 的上拉加载和下拉刷新事件。
     *
     * @param mSmartRefreshLayout 对应页面的 SmartRefreshLayout
     * @param mPagingCallback     分页请求回调
     */
    protected fun bindRefreshListener(
        mSmartRefreshLayout: SmartRefreshLayout,
        mPagingCallback: BaseMvpActivity.PagingCallback,
    ) {
        pagingCallback = mPagingCallback
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request. If the request fails, the caller should
                // pass null to handlePagingResult so handleEmptyPaging rolls it back.
                pageNumber++
                mPagingCallback.onPageRequested(pageNumber)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always restarts at page 1.
                pageNumber = 1
                mPagingCallback.onPageRequested(pageNumber)
            }
        })
    }

    /**
     * 仅绑定下拉刷新，页码重置为第1页。
     *
     * @param mSmartRefreshLayout 对应页面的 SmartRefreshLayout
     * @param mPagingCallback     分页请求回调
     */
    protected fun bindFirstPageRefresh(
        mSmartRefreshLayout: SmartRefreshLayout,
        mPagingCallback: BaseMvpActivity.PagingCallback,
    ) {
        pagingCallback = mPagingCallback
        mSmartRefreshLayout.setOnRefreshListener {
            pageNumber = 1
            // Only refresh is bound here, so pageNumber stays 1 unless onLoadMore is bound
            // elsewhere.
            mPagingCallback.onPageRequested(1)
        }
    }

    /**
     * 分页数据为空时的统一处理，终止当前页的下拉刷新/上拉加载状态，
     * 并将 [pageNumber] 回退，确保后续分页状态一致。
     */
    protected fun <T : Any> handleEmptyPaging(
        smartRefresh: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
    ) {
        // The branch is tested before the rollback, so it reflects the page that was requested.
        if (pageNumber == 1) {
            adapter.setList(null)
            smartRefresh.finishRefresh()
        } else {
            smartRefresh.finishLoadMore()
        }
        // Steps back one page with a floor of 1. For example, a failed load of page 3 leaves
        // pageNumber at 2, and the next load more asks for 3 again.
        pageNumber = if (pageNumber > 1) pageNumber - 1 else 1
    }

    /**
     * 分页数据统一处理入口：
     * - [pageInfo] 不为 null 时，调用 [applyPagingData] 处理分页数据。
     * - [pageInfo] 为 null 时，调用 [handleEmptyPaging] 终止当前页并回退页码。
     *
     * 泛型[T]由调用处数据类型自动推断。
     *
     * @param mSmartRefreshLayout 对应页面的 SmartRefreshLayout
     * @param baseQuickAdapter    对应页面的 RecyclerView Adapter
     * @param pageInfo            分页数据
     */
    protected fun <T : Any> handlePagingResult(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        pageInfo: BasePagingBean<T>?,
    ) {
        // 数据为空时直接终止刷新/加载并回退页码
        if (pageInfo == null) {
            // A null result is treated like an empty page, and the page number is rolled back.
            handleEmptyPaging(mSmartRefreshLayout, baseQuickAdapter)
        } else {
            applyPagingData(mSmartRefreshLayout, baseQuickAdapter, pageInfo)
        }
    }
// ==================== 分页刷新公共处理 ====================

    // ---- other names the screens use for the members above ----

    /** The screen's presenter: [mPresenter]. */
    val presenter: P
        @JvmName("presenterValue") get() = mPresenter

    fun getPresenter(): P = mPresenter

    fun presenter(): P = mPresenter

    val viewModel: P
        get() = mPresenter

    val mPresent: P
        get() = mPresenter

    protected fun <T : Any> showRefreshData(
        smartRefresh: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        list: List<T>?,
    ) = replaceAdapterData(smartRefresh, adapter, list)

    protected fun <T : Any> bindList(
        smartRefresh: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        list: List<T>?,
    ) = replaceAdapterData(smartRefresh, adapter, list)

    protected fun setRefreshListener(smartRefresh: SmartRefreshLayout, callback: PagingCallback) =
        bindFirstPageRefresh(smartRefresh, callback)

    @JvmName("changePageNumber")
    fun setPageNumber(page: Int) {
        pageNumber = page
    }

    /** Back to page 1, asked for again through the callback of [bindRefreshListener]. */
    fun setPageNumberAndRefresh() {
        pageNumber = 1
        pagingCallback?.onPageRequested(pageNumber)
    }

    protected fun <T : Any> handlePagingData(
        smartRefresh: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        pageInfo: BasePagingBean<T>?,
    ) = handlePagingResult(smartRefresh, adapter, pageInfo)

    @JvmName("handlePagingResultOf")
    protected fun <T : Any> SmartRefreshLayout.handlePagingResult(
        adapter: BaseQuickAdapter<T, *>,
        pageInfo: BasePagingBean<T>?,
    ) = handlePagingResult(this, adapter, pageInfo)

    @JvmName("handlePagingDataOf")
    protected fun <T : Any> SmartRefreshLayout.handlePagingData(
        adapter: BaseQuickAdapter<T, *>,
        pageInfo: BasePagingBean<T>?,
    ) = handlePagingResult(this, adapter, pageInfo)

    @JvmName("bindRefreshListenerOf")
    protected fun SmartRefreshLayout.bindRefreshListener(callback: PagingCallback) =
        bindRefreshListener(this, callback)
}
