/*
 * Shows a refreshable list of instruction entries loaded by the presenter and hands the one the
 * user picks back to the calling screen. onCreate may block screenshots, styles the status bar,
 * then calls initView, which sets up the title bar, the pull-to-refresh handler, the list with the
 * injected adapter and its spacing, and asks for the first load. Loaded data comes back through
 * showList, which gives it to bindList together with the refresh layout and adapter. A tap on a
 * child view inside a row sends that row's item to finishCallback, which returns it in the result
 * Intent and closes the screen.
 */
package com.elvivan.module.aichat.activity

import aop.AopInterceptor
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.aichat.adapter.InstructionEncyclopediaAdapter
import com.elvivan.module.aichat.bean.InstructionEncyclopediaBean
import com.elvivan.module.aichat.databinding.ActivityInstructionEncyclopediaBinding
import com.elvivan.module.aichat.presenter.InstructionEncyclopediaPresenter
import com.elvivan.module.common.util.AppConfigStore
import contract.GoodsUseAgreement
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.ext.getColor
import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 * 指令大全
 */
@AndroidEntryPoint
class InstructionEncyclopediaActivity :
    Hilt_InstructionEncyclopediaActivity<ActivityInstructionEncyclopediaBinding, GoodsUseAgreement.View, InstructionEncyclopediaPresenter>(),
    GoodsUseAgreement.View {

    /**
     * Hilt fills this during super.onCreate, so it is ready by the time initView runs; touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mInstructionEncyclopediaAdapter: InstructionEncyclopediaAdapter

    /**
     * Receives the presenter's result for both the first load and every refresh; a null list is
     * passed on unchanged for bindList to handle.
     */
    override fun showList(list: MutableList<InstructionEncyclopediaBean>?) {
        bindList(binding.smartRefreshLayout, mInstructionEncyclopediaAdapter, list)
    }

    fun initView() {
        titleBar()?.apply {
            setBackgroundColor(getColor(com.elvivan.module.common.R.color.c_171717))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
            setTitle("指令大全")
            setTitleColor(getColor(me.charity.core.R.color.white))
        }

        // Pull-to-refresh repeats the same presenter call as the first load, reloading the whole
        // list.
        binding.smartRefreshLayout.setOnRefreshListener {
            presenter.loadData()
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@InstructionEncyclopediaActivity)
            adapter = mInstructionEncyclopediaAdapter.apply {
                // Only clicks on child views inside a row pick an item; a tap elsewhere on the row
                // does nothing here.
                setOnItemChildClickListener { _, _, position ->
                    finishCallback(mInstructionEncyclopediaAdapter.getItem(position))
                }
            }
            // The divider colour is transparent, so rows are separated by empty space rather than
            // a visible line.
            addItemDecoration(SpacesItemDecoration(this@InstructionEncyclopediaActivity).apply {
                setDividerWithMargins(
                    me.charity.core.R.color.transparent,
                    com.elvivan.module.screenmatch.R.dimen.dp_16,
                    com.elvivan.module.screenmatch.R.dimen.dp_16,
                    com.elvivan.module.screenmatch.R.dimen.dp_16
                )
            })
        }

        // Without this first call the list stays empty until the user pulls to refresh.
        presenter.loadData()
    }

    /**
     * 选中指令
     */
    @SingleClick
    @AopInterceptor
    private fun finishCallback(bean: InstructionEncyclopediaBean?) {
        val intent = Intent()
        // The caller must read the result under this same key; the bean may be null if the adapter
        // returns no item.
        intent.putExtra("instructionEncyclopediaBean", bean)
        // The result is set before finish so that it is delivered to the caller when this screen
        // closes.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 两项开关均未开启时禁止截屏录屏
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Light status bar icons match the dark c_171717 title bar set in initView.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        // Runs last so that the binding, presenter and injected adapter all exist before the view
        // is set up.
        initView()
    }

}
