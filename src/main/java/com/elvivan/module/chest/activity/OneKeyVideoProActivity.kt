/*
 * Runs a three-step flow in a ViewPager2 (enter an article, build content storyboards, choose
 * parameters), with the step fragments reporting back through ActivityCallback. The activity keeps
 * the state they share: the article split into paragraphs, the auto-picture flag, the
 * choice-confirmed flag, and a server parameter bean filled in over the later steps. Picking
 * parameters asks the presenter for a membership check; onMemberChecked then either creates the
 * task from the bean or sends the user to the VIP center. Back presses step one page back, and on
 * the first page ask whether to leave.
 */
package com.elvivan.module.chest.activity

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.interfaces.SimpleCallback
import com.dylanc.tracker.postTrack
import com.dylanc.tracker.updateThreadTrackNode
import com.dylanc.tracker.putThreadTrackNode
import com.dylanc.tracker.setPageTrackNode
import com.dylanc.tracker.PageTrackNode
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.chest.R
import com.elvivan.module.chest.bean.ContentStoryboardServerBean
import com.elvivan.module.chest.bean.OneKeyVideoProServerParamBean
import com.elvivan.module.chest.databinding.ActivityOneKeyVideoProBinding
import com.elvivan.module.chest.fragment.ChoiceParamFragment
import com.elvivan.module.chest.fragment.ContentStoryboardFragment
import com.elvivan.module.chest.fragment.EnterArticleFragment
import com.elvivan.module.chest.presenter.OneKeyVideoProPresenter
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.ext.navigateActivity
import com.elvivan.module.common.popup.AiChatWarningPopup
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.service.AITaskQueryService
import com.elvivan.module.common.util.AppConfigStore
import com.lxj.xpopup.core.BasePopupView
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.ext.setHidden
import contract.OneKeyVideoProContract
import com.lxj.xpopup.XPopup
import text.TextSplitter
import app.api.paths.TrackEvents

@AndroidEntryPoint
class OneKeyVideoProActivity : Hilt_OneKeyVideoProActivity<ActivityOneKeyVideoProBinding, OneKeyVideoProContract.View, OneKeyVideoProPresenter>(),
    OneKeyVideoProContract.View {

    /**
     * Built once on first use. The cancel button is the leave action ("狠心离开"), so a click result
     * of false finishes the activity, while the submit button ("留下") leaves the activity open.
     */
    private val exitConfirmPopup by lazy {
        MessageConfirmPopup(this).apply {
            setMessageTitle("确认要离开吗？")
            setMessageContent("已编辑的内容将不会保存！")
            setFocusButton(false)
            setCancelContent("狠心离开")
            setSubmitContent("留下")
            setOnMessageClickListener { isConfirm ->
                if (!isConfirm) {
                    finish()
                }
            }
        }
    }

    /**
     * Lazy, so the instance placed in the pager is the same one the callbacks refresh later.
     * childCallback is read only when this first runs in initView, after construction, so it is
     * already set.
     */
    private val contentStoryboardFragment: ContentStoryboardFragment by lazy {
        ContentStoryboardFragment.newInstance(childCallback)
    }

    private val choiceParamFragment: ChoiceParamFragment by lazy {
        ChoiceParamFragment.newInstance(childCallback)
    }

    private var isChoiceConfirmed = false
    /**
     * getArticleParagraphsList hands out this same list object. onArticleEdited refills it in
     * place, so a fragment holding the reference sees later edits.
     */
    private var articleParagraphs = mutableListOf<String>()
    /**
     * Filled step by step: onStoryboardGenerated sets the auto-picture flag, copywriting and
     * storyboards, and onParamsSelected sets the four ids. The whole bean is then passed to
     * createTask.
     */
    private var serverParam: OneKeyVideoProServerParamBean = OneKeyVideoProServerParamBean()
    private var isAutoVideoPic = false

    // Shared by the step fragments to read and update the activity's state.
    interface ActivityCallback {
        fun isAutoVideoPicChoice(): Boolean
        fun isChoiceConfirmedState(): Boolean
        fun onChoiceConfirmed(confirmed: Boolean)
        fun onParamsSelected(
            dubbingId: Long,
            musicId: Long,
            paintingTemplateId: Long,
            videoFrameTemplateId: Long
        )

        fun onArticleEdited(content: String)
        fun getArticleParagraphsList(): List<String>
        fun onStoryboardGenerated(
            isAutoVideoPic: Boolean,
            copywriting: String,
            contentStoryboardList: List<ContentStoryboardServerBean>
        )

    }

    private val childCallback: ActivityCallback = object : ActivityCallback {
        override fun isAutoVideoPicChoice(): Boolean = isAutoVideoPic
        override fun getArticleParagraphsList(): List<String> = articleParagraphs
        override fun isChoiceConfirmedState(): Boolean = isChoiceConfirmed

        // Moves to the storyboard page and refreshes it, whether confirmed is true or false.
        override fun onChoiceConfirmed(confirmed: Boolean) {
            isChoiceConfirmed = confirmed
            viewBinding.viewPager2.setCurrentItem(1)
            contentStoryboardFragment.refreshStoryboards()
        }

        override fun onParamsSelected(
            dubbingId: Long,
            musicId: Long,
            paintingTemplateId: Long,
            videoFrameTemplateId: Long
        ) {
            // The ids are stored before the membership check, because the VIP result in
            // onMemberChecked submits this bean as it stands.
            serverParam.apply {
                dubbing_id = dubbingId
                music_id = musicId
                painting_template_id = paintingTemplateId
                video_frame_id = videoFrameTemplateId
            }
            presenter.checkMember()
        }

        override fun onArticleEdited(content: String) {
            // Clearing and adding, rather than assigning a new list, keeps the reference already
            // given out by getArticleParagraphsList valid.
            articleParagraphs.clear()
            articleParagraphs.addAll(
                TextSplitter.split(
                    content,
                    false
                )
            )
        }

        override fun onStoryboardGenerated(
            isAutoVideoPic: Boolean,
            copywriting: String,
            contentStoryboardList: List<ContentStoryboardServerBean>
        ) {
            // The qualified this is needed because the parameter has the same name as the property
            // and would otherwise shadow it.
            this@OneKeyVideoProActivity.isAutoVideoPic = isAutoVideoPic
            serverParam.apply {
                // The server field is an integer: true becomes 1 and false becomes 0.
                is_auto_video_pic = if (isAutoVideoPic) 1 else 0
                this.copywriting = copywriting
                content_storyboard_list = contentStoryboardList
            }
            // The flag is stored before the page change, so updateGroupVisibility can already read
            // the new value through isAutoVideoPicChoice.
            viewBinding.viewPager2.setCurrentItem(2)
            choiceParamFragment.updateGroupVisibility()
        }
    }

    /**
     * When the AI warning popup is about to close, it writes false through
     * setShowAiChatWarningPopup.
     */
    private class AiChatWarningCallback : SimpleCallback() {
        override fun beforeDismiss(popupView: BasePopupView?) {
            super.beforeDismiss(popupView)
            AppConfigStore.setShowAiChatWarningPopup(false)
        }
    }

    /**
     * Starts AI task polling, then opens the task records screen with functionType 1.
     */
    override fun onGuidePage(taskId: Long) {
        AITaskQueryService.startQuery()
        TheRouter.build("/common/AITaskRecordsActivity")
            .withInt("functionType", 1)
            .navigation()
    }

    private fun showExitConfirmPopup() {
        XPopup.Builder(this).asCustom(exitConfirmPopup).show()
    }

    private fun trackVipCenterEntry() {
        // The thread track node gets the function_type parameter before the event is posted, so
        // the event carries it.
        updateThreadTrackNode<CustomTrackNode> { applyTrackParams() }
        postTrack("start_vip_center", CustomTrackNode::class.java)
    }

    /**
     * Example: on page 2 this moves to page 1; on page 0 it opens the exit confirmation instead of
     * leaving at once.
     */
    fun goToPreviousPage() {
        val currentItem = viewBinding.viewPager2.getCurrentItem()
        if (currentItem == 0) {
            showExitConfirmPopup()
        } else {
            viewBinding.viewPager2.setCurrentItem(currentItem - 1)
        }
    }

    /**
     * Members go straight to task creation. Non-members get the loading indicator hidden, a track
     * event, and the VIP center.
     */
    override fun onMemberChecked(checkMemberBean: CheckMemberBean) {
        if (checkMemberBean.isVIP) {
            presenter.createTask(serverParam)
        } else {
            dismissLoading()
            trackVipCenterEntry()
            startVIPCenterActivity()
        }
    }

    /**
     * Returns the opposite of the base class's answer.
     */
    override fun shouldInterceptBackPress(): Boolean = !super.shouldInterceptBackPress()

    // The screen draws its own title row (back a step, exit), so the base title bar stays off.
    override fun isTitleBarEnabled(): Boolean = !super.isTitleBarEnabled()

    /**
     * The page track node and thread track node are set up before anything can post a track event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageTrackNode(PageTrackNode(TrackEvents.getPageParams(), "page_name" to "pro_video_make"))
        putThreadTrackNode(CustomTrackNode())
        showAiChatWarningIfNeeded()
        initView()
    }

    private fun showAiChatWarningIfNeeded() {
        // Shown only on devices that isSpecialBrandDevice accepts, and only while
        // isShowAiChatWarningPopup2 returns true.
        if (AppConfigStore.isSpecialBrandDevice()) {
            val shouldShowPopup =
                AppConfigStore.isShowAiChatWarningPopup2()
            if (shouldShowPopup) {
                // isDestroyOnDismiss(true) makes each showing use a fresh popup instance.
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .setPopupCallback(AiChatWarningCallback())
                    .asCustom(AiChatWarningPopup(this))
                    .show()
            }
        }
    }

    private fun CustomTrackNode.applyTrackParams() {
        paramsMap = mutableMapOf(
            "function_type" to "pro_video_make_one_key_video"
        )
    }

    private fun initView() {
        val binding = viewBinding
        // This callback is enabled from the start, so system back runs goToPreviousPage instead of
        // the default finish.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goToPreviousPage()
            }
        })
        ImmersionBar.setTitleBar(this, binding.titleLayout)
        // Clicks on these two views are routed to onClick.
        setClickViews(binding.pageBack, binding.pageFinish)
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(EnterArticleFragment.newInstance(childCallback))
        fragmentList.add(contentStoryboardFragment)
        fragmentList.add(choiceParamFragment)
        binding.viewPager2.apply {
            // Swiping is off, so pages change only through the callbacks and the back handling.
            isUserInputEnabled = false
            adapter = InnerPagerState2Adapter(this@OneKeyVideoProActivity).apply {
                setFragmentList(fragmentList)
            }
            // With a limit of 3 and only 3 pages, all fragments stay alive, so each step keeps its
            // state when the user moves back.
            offscreenPageLimit = 3
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Highlights the step indicator matching the page and hides the back button on
                    // the first page, where only exit applies.
                    binding.stepEnterArticleNode.isSelected = (position == 0)
                    binding.stepEnterArticle.isSelected = (position == 0)
                    binding.stepContentStoryboardNode.isSelected = (position == 1)
                    binding.stepContentStoryboard.isSelected = (position == 1)
                    binding.stepChoiceParamNode.isSelected = (position == 2)
                    binding.stepChoiceParam.isSelected = (position == 2)
                    binding.pageBack.setHidden(position == 0)
                }
            })
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_back -> {
                // Goes through the dispatcher, so the on-screen back button follows the same path
                // as the system back key.
                onBackPressedDispatcher.onBackPressed()
            }

            R.id.page_finish -> {
                // Exit asks for confirmation from any page, not just the first.
                showExitConfirmPopup()
            }
        }
    }

    fun startVIPCenterActivity() {
        val bundle = Bundle()
        // orderFrom tells the VIP center which entry point opened it.
        bundle.putString("orderFrom", "one_key_to_video_pro")
        navigateActivity("/common/VIPCenterActivity", bundle)
    }
}
