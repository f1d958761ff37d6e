/*
 * Shows drawing styles from the presenter in a two-column grid and opens the drawing screen for
 * the chosen style. The presenter is asked to load styles when the page becomes visible with an
 * empty list, and again on pull-to-refresh. Its answer comes back through showDrawStyles, which
 * fills the adapter and ends the refresh. Taps on a grid item or on the quick-start button both go
 * through startAIDrawActivity.
 */
package com.elvivan.module.theme.painting

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.DrawStyleBean
import com.elvivan.module.common.bean.MainTrackBean
import com.elvivan.module.common.presenter.DrawStylePresenter
import com.elvivan.module.common.util.ActivityCloser
import com.elvivan.module.theme.R
import com.elvivan.module.theme.databinding.FragmentAiDrawStyleBinding
import com.elvivan.module.theme.painting.adapter.AIDrawStyleAdapter
import app.contract.DrawStyleContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.navigateFromFragment
import me.charity.core.ext.postEvent
import me.charity.core.ext.setGone
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@AndroidEntryPoint
class AIDrawStyleFragment : Hilt_AIDrawStyleFragment<FragmentAiDrawStyleBinding, DrawStyleContract.DrawStyleView, DrawStylePresenter>(), DrawStyleContract.DrawStyleView {

    @Inject
    lateinit var mAIDrawStyleAdapter: AIDrawStyleAdapter

    /**
     * The quick-start button is gone when the list is null or empty, so its click, which reads
     * item 0, only happens once a style exists.
     */
    override fun showDrawStyles(list: List<DrawStyleBean>?) {
        mAIDrawStyleAdapter.setList(list)
        // Ends the pull-to-refresh animation started by the swipe.
        binding.smartRefreshLayout.finishRefresh()
        binding.quickStartOneKeyVideo.setGone(list.isNullOrEmpty())
    }

    override fun initViews() {
        super.initViews()

        binding.run {
            // Registers this fragment as the click listener, so these views reach onClick.
            setOnClickListener(startMyOneKeyVideo, startMyCreate, quickStartOneKeyVideo)

            quickStartOneKeyVideo.setFloatImage(com.elvivan.module.common.R.mipmap.ic_quick_start_one_key_video)

            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            mAIDrawStyleAdapter.run {
                // The click position indexes the adapter's data, so the style passed is the one
                // shown in that cell.
                setOnItemClickListener { _, _, position ->
                    startAIDrawActivity(getItem(position))
                }
                // The page's list (the adapter's own recyclerView is only set once attached).
                binding.recyclerView.adapter = this
            }
            recyclerView.addItemDecoration(GridSpaceItemDecoration(requireContext(), com.elvivan.module.screenmatch.R.dimen.dp_16))

            smartRefreshLayout.run {
                setOnRefreshListener {
                    // 加载艺术风格
                    presenter.loadDrawStyles()
                }
            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, binding.titleLayout)
    }

    override fun onVisible() {
        super.onVisible()

        // Loading only when the adapter holds nothing keeps the list from reloading each time the
        // page returns; pull-to-refresh reloads it.
        if (mAIDrawStyleAdapter.data.isEmpty()) {
            // 加载艺术风格
            presenter.loadDrawStyles()
        }

        // report the page-show tracking event
        postEvent(EventBusMessageEvent(4, MainTrackBean("ai_draw_model_list", "aidraw_model_list_show")))
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_my_one_key_video -> {
                // Closes the last activity tracked by ActivityCloser, then posts bus event 18.
                ActivityCloser.finishLastActivity()
                postEvent(EventBusMessageEvent(18))
            }

            R.id.quick_start_one_key_video -> {
                startAIDrawActivity(mAIDrawStyleAdapter.getItem(0))
            }
        }
    }

    /**
     * The route's target receives the style as a bundle entry under the key "bean".
     */
    @SingleClick
    private fun startAIDrawActivity(drawStyleBean: DrawStyleBean) {
        // AI绘画
        navigateFromFragment(this, "/draw/AIDrawActivity", bundleOf("bean" to drawStyleBean))
    }
}
