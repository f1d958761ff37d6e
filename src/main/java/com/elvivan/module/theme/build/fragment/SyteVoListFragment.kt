/*
 * Shows a paged two-column grid of chat templates for one tab, requesting each page from the
 * presenter by mTabId and page number and receiving it back in showTemplates. When index is 0 and
 * page 1 arrives with data, the first three templates move into a header with three picture slots,
 * and only the rest reach the adapter through handlePagingData. Taps on a header picture or a grid
 * item open a screen chosen by template_type. index and mTabId must be injected before loading
 * starts, and onLazyLoad starts page 1 only while the adapter is empty.
 */
package com.elvivan.module.theme.build.fragment

import contract.TemplateContract
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.ChatTemplateBean
import com.elvivan.module.common.presenter.PresenterStateSeven
import com.elvivan.module.theme.R
import com.elvivan.module.theme.build.adapter.SyteVoAdapter
import com.elvivan.module.theme.databinding.FragmentSyteVoListBinding
import com.elvivan.module.theme.databinding.ItemSyteVoHeadBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.TheRouter
import com.therouter.router.Autowired
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.ext.loadRoundImage
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@AndroidEntryPoint
class SyteVoListFragment :
    Hilt_SyteVoListFragment<FragmentSyteVoListBinding, TemplateContract.View, PresenterStateSeven, ChatTemplateBean>(),
    TemplateContract.View{

    /**
     * Only the value 0 enables the header split in showTemplates; it stays 0 when no value is
     * injected.
     */
    @JvmField
    @Autowired
    var index = 0

    /**
     * Tab whose templates are requested; injected from the "tabId" key and left at 0 when no value
     * arrives.
     */
    @JvmField
    @Autowired(name = "tabId")
    var mTabId: Long = 0

    /**
     * Templates behind header slots 1 to 3. All three are reset to null on each first-page header
     * rebuild, and any slot without a template stays null, so tapping it does nothing.
     */
    var firstTemplate: ChatTemplateBean? = null
    var secondTemplate: ChatTemplateBean? = null
    var thirdTemplate: ChatTemplateBean? = null

    @Inject
    lateinit var mSyteVoAdapter: SyteVoAdapter

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun getAdapter(): BaseQuickAdapter<ChatTemplateBean, *> {
        return mSyteVoAdapter
    }

    /**
     * The page is passed unchanged with mTabId, and the result comes back through showTemplates.
     */
    override fun loadPage(page: Int) {
        mPresenter.loadTemplates(mTabId, page)
    }

    @SingleClick
    override fun onClick(v: View) {
        // Only the three header picture ids are handled; taps on any other view are ignored.
        when (v.id) {
            R.id.creation_pic1 -> {
                firstTemplate?.let {
                    startTemplateEditActivity(it)
                }
            }

            R.id.creation_pic2 -> {
                secondTemplate?.let {
                    startTemplateEditActivity(it)
                }
            }

            R.id.creation_pic3 -> {
                thirdTemplate?.let {
                    startTemplateEditActivity(it)
                }
            }
        }
    }

    @SingleClick
    private fun startTemplateEditActivity(bean: ChatTemplateBean) {
        val type = bean.template_type
        // Only types 1 and 2 open a screen; any other value does nothing.
        when (type) {
            1 -> {
                // A flag of 0 opens QuickBuildTemplateActivity, and any other value opens
                // OneKeyVideoActivity; for example, is_oneclick_video_creation = 1 goes to
                // OneKeyVideoActivity.
                val isVideo = bean.is_oneclick_video_creation == 0
                TheRouter.build(if (isVideo) "/build/QuickBuildTemplateActivity" else "/build/OneKeyVideoActivity")
                    .withObject("templateBean", bean)
                    .navigation()
            }

            2 -> {
                //视频类型
                TheRouter.build("/build/OneKeyVideoCustomActivity")
                    .withObject("templateBean", bean)
                    .navigation()
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Skipping the load when items already exist keeps the list on a repeat lazy load. The
        // page is set to 1 first, so showTemplates sees page 1 and may build the header.
        if (mSyteVoAdapter.data.isEmpty()) {
            setCurrentPage(1)
            loadPage(1)
        }
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        val context = requireContext()
        getRecyclerView().run {
            layoutManager = GridLayoutManager(context, 2)
            mSyteVoAdapter.setOnItemClickListener { _, _, position ->
                val bean = mSyteVoAdapter.getItem(position)
                startTemplateEditActivity(bean)
            }
            adapter = mSyteVoAdapter
            // Spacing comes from a dimension in the screenmatch module's resources.
            addItemDecoration(
                GridSpaceItemDecoration(
                    context,
                    com.elvivan.module.screenmatch.R.dimen.dp_13
                )
            )
        }

    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun showTemplates(bean: BasePagingBean<ChatTemplateBean>?) {
        // The header path needs index 0, page 1 and a non-null bean; every other case passes the
        // bean through unchanged.
        if (index == 0 && getCurrentPage() == 1 && bean != null) {
            bean.data?.let {
                if (it.isNotEmpty()) {
                    // The old header is removed so a refresh of page 1 does not stack a second
                    // header.
                    if(mSyteVoAdapter.headerLayoutCount != 0){
                        mSyteVoAdapter.removeAllHeaderView()
                    }
                    val headerView = ItemSyteVoHeadBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        mBinding.recyclerView,
                        false
                    )

                    // The header pictures are passed to clickView, and onClick handles their ids.
                    clickView(
                        headerView.creationPic1,
                        headerView.creationPic2,
                        headerView.creationPic3
                    )

                    val result = mutableListOf<ChatTemplateBean>()
                    firstTemplate = null
                    secondTemplate = null
                    thirdTemplate = null
                    // Inside the loop, index is the list position and shadows the field. For
                    // example, with 5 templates, positions 0 to 2 fill the header and positions 3
                    // and 4 go to result.
                    for ((index, templateBean) in it.withIndex()) {
                        when (index) {
                            0 -> {
                                firstTemplate = templateBean
                                headerView.creationPic1.loadRoundImage(templateBean.img)
                                headerView.creationName1.text = templateBean.name
                                headerView.creationDesc1.text = templateBean.description
                            }

                            1 -> {
                                secondTemplate = templateBean
                                headerView.creationPic2.loadRoundImage(templateBean.img)
                                headerView.creationName2.text = templateBean.name
                                headerView.creationDesc2.text = templateBean.description
                            }

                            2 -> {
                                thirdTemplate = templateBean
                                headerView.creationPic3.loadRoundImage(templateBean.img)
                                headerView.creationName3.text = templateBean.name
                                headerView.creationDesc3.text = templateBean.description
                            }

                            else -> {
                                result.add(templateBean)
                            }
                        }
                    }
                    mSyteVoAdapter.setHeaderView(headerView.root)
                    val pagingBean = BasePagingBean<ChatTemplateBean>()
                    // If every template fit in the header (three or fewer), result is empty and
                    // nothing is forced to true, so no further page is treated as available;
                    // otherwise the server flag is kept. For example, with 3 templates, nothing
                    // becomes true.
                    pagingBean.nothing = if (result.isNotEmpty()) bean.nothing else true
                    pagingBean.data = result
                    handlePagingData(pagingBean)
                    // Returning here prevents the original bean from also being handed on below.
                    return
                }
            }
            // Reached when page 1 carries null or empty data; the bean goes on unchanged.
            handlePagingData(bean)
        } else {
            handlePagingData(bean)
        }
    }
}
