/*
 * Shows a tutorial picture and a refreshable list of tutorial entries of the type held in
 * mTutorialType. That field starts at 2 and can be replaced by TheRouter's autowiring from a route
 * parameter. The same type is sent to the presenter on the first load and on every refresh, and
 * results return through showList to bindList. Tapping a row routes to the common user-agreement
 * screen with type 6 and the row's id as businessId. The layout supplies its own title bar instead
 * of the base class one, and ImmersionBar pads it below the status bar.
 */
package com.elvivan.module.aichat.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.adapter.UseTutorialAdapter
import com.elvivan.module.aichat.bean.UseTutorialBean
import com.elvivan.module.aichat.databinding.ActivityUseTutorialBinding
import com.elvivan.module.aichat.presenter.UseTutorialPresenter
import com.elvivan.module.common.util.AppConfigStore
import com.therouter.router.Autowired
import contract.UseTutorialContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.ext.loadImage
import me.charity.core.ext.navigate
import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 * 使用教程
 */
@AndroidEntryPoint
class UseTutorialActivity :
    Hilt_UseTutorialActivity<ActivityUseTutorialBinding, UseTutorialContract.View, UseTutorialPresenter>(),
    UseTutorialContract.View {

    /**
     * Injected by Hilt during super.onCreate, before initView uses it.
     */
    @Inject
    lateinit var mUseTutorialAdapter: UseTutorialAdapter

    /**
     * Kept as a plain Java field so the autowiring code can assign it directly; stays 2 when no
     * route parameter is found.
     */
    @Autowired
    @JvmField
    var mTutorialType = 2

    /**
     * Inverts whatever the base class returns instead of fixing a value, so this screen always
     * gets the opposite setting to its parent.
     */
    override fun isFitsSystemDisabled() = !super.isFitsSystemDisabled()

    // The layout's own title bar (its stand-in reads no XML attributes, so its words are set here).
    override fun isTitleBarEnabled() = false

    fun initView() {
        // Passing this makes the activity receive the title bar's click events.
        binding.titleBar.setOnTitleBarListener(this).setLeftIcon(me.charity.core.R.mipmap.ic_black_finish).setTitle("使用教程")
        binding.useTutorialImage.loadImage(R.mipmap.ic_chat_use_tutorial)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@UseTutorialActivity)
            adapter = mUseTutorialAdapter.apply {
                // Whole-row clicks open the detail; the id is sent as a String, so the receiving
                // screen must read businessId as text.
                setOnItemClickListener { _, _, position ->
                    navigate(this@UseTutorialActivity, "/common/UserAgreementActivity", bundleOf(
                        "type" to 6,
                        "businessId" to mUseTutorialAdapter.getItem(position).id.toString()
                    ))
                }
            }

            addItemDecoration(SpacesItemDecoration(this@UseTutorialActivity).apply {
                // A 0.5dp c_eeeeee line separates rows.
                setDivider(R.color.c_eeeeee, com.elvivan.module.screenmatch.R.dimen.dp_0_5)
            })
        }

        // Refreshing reloads with the same tutorial type as the first load.
        setRefreshListener(binding.smartRefreshLayout) {
            presenter.loadData(mTutorialType)
        }

        presenter.loadData(mTutorialType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 两项开关均未开启时禁止截屏录屏
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Needs the binding created in super.onCreate, so it must follow that call.
        ImmersionBar.setTitleBar(this, binding.titleBar)
        initView()
    }

    override fun showList(list: MutableList<UseTutorialBean>?) {
        bindList(binding.smartRefreshLayout, mUseTutorialAdapter, list)
    }

}
