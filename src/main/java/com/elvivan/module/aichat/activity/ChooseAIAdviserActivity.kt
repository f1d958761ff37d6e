/*
 * Lets the user pick an AI adviser and hands the pick back to the screen that opened this one. The
 * user can tap an item in the horizontal row of custom advisers or in the vertical platform list,
 * or get one back from the create screen or the "我的顾问" screen; every path ends in switchAIAdviser.
 * onCreate calls initView to set up the title bar, lists and listeners. onResume and
 * pull-to-refresh both ask viewModel for both lists. The view callbacks then fill the two injected
 * adapters.
 */
package com.elvivan.module.aichat.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ktx.immersionBar
import com.hjq.bar.TitleBar
import com.elvivan.module.aichat.adapter.AIAdviserAdapter
import com.elvivan.module.aichat.adapter.CustomAIAdviserAdapter
import com.elvivan.module.aichat.databinding.ActivityChooseAiAdviserBinding
import com.elvivan.module.aichat.presenter.AIAdviserPresenter
import com.elvivan.module.common.bean.AIRoleInfoBean
import com.elvivan.module.common.util.AppConfigStore
import contract.AIAdviserContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.ext.getResColor
import me.charity.core.ext.getResDimension
import me.charity.core.ext.setViewGone
import me.charity.core.ext.parcelable
import me.charity.core.ext.startRouteForResult
import me.charity.core.frame.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

/**
 * 选择AI顾问
 */
@AndroidEntryPoint
class ChooseAIAdviserActivity : Hilt_ChooseAIAdviserActivity<ActivityChooseAiAdviserBinding, AIAdviserContract.AdviserView, AIAdviserPresenter>(),
    AIAdviserContract.AdviserView {

    //自建顾问
    @Inject
    lateinit var mCustomAIAdviserAdapter: CustomAIAdviserAdapter

    @Inject
    lateinit var mAIAdviserAdapter: AIAdviserAdapter

    /**
     * The platform list goes to replaceAdapterData together with the refresh layout, and a null
     * list is passed on as it is.
     */
    override fun onSuccessLoadPlatformAdvisers(list: List<AIRoleInfoBean>?) {
        val smartRefreshLayout = binding.smartRefreshLayout
        replaceAdapterData(smartRefreshLayout, mAIAdviserAdapter, list)
    }

    /**
     * The right title set in initView ("顾问编辑") triggers this, opening the custom adviser list
     * screen for a result.
     */
    override fun onRightClick(bar: TitleBar?) {
        // An adviser tapped in 我的顾问 comes back under "roleInfoBean" and is taken as if picked here.
        startRouteForResult("/chatgpt/CustomAIAdviserListActivity", startActivityLauncher, { _, data ->
            data?.parcelable<AIRoleInfoBean>("roleInfoBean")?.let(this::switchAIAdviser)
        })
    }

    /**
     * Must run after super.onCreate so that binding and the title bar exist; onCreate calls it
     * once.
     */
    fun initView() {
        getTitleBar()?.apply {
            setBackgroundColor(getResColor(com.elvivan.module.common.R.color.c_171717))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
            setTitle("选择顾问")
            setTitleColor(getResColor(me.charity.core.R.color.white))
            setRightTitle("顾问编辑")
            setRightTitleSize(0, getResDimension(com.elvivan.module.screenmatch.R.dimen.sp_12))
            setRightTitleColor(getResColor(com.elvivan.module.aichat.R.color.c_d9d9d9))
        }

        val binding = this.binding

        val createCustomAIAdviser = binding.createAdviser

        setClickListeners(createCustomAIAdviser)

        val smartRefreshLayout = binding.smartRefreshLayout
        // A pull reloads both lists, the same two calls onResume makes.
        setRefreshListener(smartRefreshLayout) {
            viewModel.loadCustomAdvisers()
            viewModel.loadPlatformAdvisers()
        }
        smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {})

        val recyclerViewCustomAdviser = binding.customRecyclerView
        recyclerViewCustomAdviser.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        // A tap on a custom item returns it at once; the position indexes the adapter's current
        // list.
        mCustomAIAdviserAdapter.setOnItemClickListener { adapter, view, position ->
            switchAIAdviser(mCustomAIAdviserAdapter.getItem(position))
        }
        recyclerViewCustomAdviser.adapter = mCustomAIAdviserAdapter
        val spacesItemDecoration = SpacesItemDecoration(this, RecyclerView.HORIZONTAL)
        // The horizontal row gets transparent gaps sized from dp_20 dimensions.
        spacesItemDecoration.setDividerParams(me.charity.core.R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_20, com.elvivan.module.screenmatch.R.dimen.dp_20, com.elvivan.module.screenmatch.R.dimen.dp_20)
        recyclerViewCustomAdviser.addItemDecoration(spacesItemDecoration)

        val recyclerViewAIAdviserList = binding.adviserRecyclerView
        recyclerViewAIAdviserList.setLayoutManager(LinearLayoutManager(this))
        mAIAdviserAdapter.setOnItemClickListener { adapter, view, position ->
            switchAIAdviser(mAIAdviserAdapter.getItem(position))
        }
        recyclerViewAIAdviserList.adapter = mAIAdviserAdapter
        // Only the platform list drives this: the create button hides on any non-idle state and
        // shows again once scrolling settles to IDLE.
        recyclerViewAIAdviserList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 列表滚动时隐藏创建顾问按钮
                setViewGone(binding.createAdviser, newState != RecyclerView.SCROLL_STATE_IDLE)
            }
        })
    }

    /**
     * createAdviser is the only view handed to setClickListeners, so every click here opens the
     * create screen.
     */
    @SingleClick
    override fun onClick(v: View) {
        startActivityLauncher.launch(CreateCustomAIAdviserActivity::class.java, bundleOf()) { _, data ->
            val aiRoleInfoBean = data?.let {
                // From API 33 the typed getParcelableExtra is used. Older versions use the untyped
                // call with a safe cast, so a missing or wrong-typed extra gives null and nothing
                // is selected.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra("roleInfoBean", AIRoleInfoBean::class.java)
                } else {
                    it.getParcelableExtra<Parcelable>("roleInfoBean") as? AIRoleInfoBean
                }
            }
            aiRoleInfoBean?.let(this::switchAIAdviser)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏录屏
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        immersionBar {
            statusBarDarkFont(false)
        }
        initView()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first start and after each return from a child screen, so advisers
        // created or edited there appear without a manual refresh.
        viewModel.loadCustomAdvisers()
        viewModel.loadPlatformAdvisers()
    }

    @SingleClick
    private fun switchAIAdviser(aiRoleInfoBean: AIRoleInfoBean) {
        // Callers read the adviser from the "roleInfoBean" extra, the same key this screen reads
        // from its own child screens.
        val result = Intent()
        result.putExtras(bundleOf("roleInfoBean" to aiRoleInfoBean))
        setResult(RESULT_OK, result)
        finish()
    }

    override fun showCustomAdvisers(roleInfoBeanList: MutableList<AIRoleInfoBean>) {
        val recyclerViewCustomAdviser = binding.customRecyclerView
        // When the list is empty the custom row is hidden, but the adapter still gets the empty
        // list, so stale items do not show if the row becomes visible again.
        setViewGone(recyclerViewCustomAdviser, roleInfoBeanList.isEmpty())
        mCustomAIAdviserAdapter.setList(roleInfoBeanList)
    }
}
