/*
 * Previews a chosen hair style or hair color on the user's photo, lets the user build a comparison
 * list and saves the shown image to the album. The face key points and the starting style come in
 * through routing injection, and refreshPreview turns them into an effect image with
 * HairTransferUtil. Paid steps first set currentTab and ask the presenter to check membership.
 * onMemberChecked then either runs showCurrentTab or opens the VIP center, and an OK result from
 * there runs showCurrentTab as well. A two-page pager holds the style and color fragments, and the
 * color fragment is kept so that style changes can be passed on to it.
 */
package com.elvivan.module.norvivio.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.util.BitmapSaver
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ActivityNorviVioEditBinding
import com.elvivan.module.norvivio.fragment.HairColorSelectorFragment
import contract.HairPaintEditContract
import dagger.hilt.android.AndroidEntryPoint
import com.therouter.router.Autowired
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.ext.ImageExt
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.TextStyleUtil
import presenter.NorviVioEditPresenter
import toast.ToastUtils
import app.api.paths.TrackEvents
import transfer.HairTransferUtil

/**
 * 发型换色编辑
 */
@AndroidEntryPoint
class NorviVioEditActivity :
    Hilt_NorviVioEditActivity<ActivityNorviVioEditBinding, HairPaintEditContract.NorviVioEditView, NorviVioEditPresenter>(),
    HairPaintEditContract.NorviVioEditView {
    /**
     * 人脸关键点
     */
    @JvmField
    @Autowired(name = "faceKeyPointsBean")
    var faceKeyPoints: FaceKeyPointsBean? = null

    /**
     * 当前选择的发型
     */
    @JvmField
    @Autowired(name = "hairStyleBean")
    var selectedHairStyle: HairStyleBean? = null

    /**
     * 发色Fragment
     */
    lateinit var hairColorSelectorFragment: HairColorSelectorFragment

    /**
     * 换发的id
     */
    var hairStyleId: String = "0"

    /**
     * 对比列表
     */
    val comparisonList = mutableListOf<HairStyleBean>()

    /**
     * 会员校验通过后要执行的操作（1=展示效果图，2=切换到发色，3=进入对比）
     */
    var currentTab: Int = 1

    /**
     * 检查会员回调
     */
    override fun onMemberChecked(checkMemberBean: CheckMemberBean, index: Int) {
        // For a paying member the step stored in currentTab runs at once. Anyone else is sent to
        // the VIP center, and only a RESULT_OK return from it replays that step.
        if (checkMemberBean.isNormalVIP) {
            //会员
            showCurrentTab()
        } else {
            //非付费会员
            startActivityLauncher.launch(
                VIPCenterActivity::class.java,
                bundleOf("orderFrom" to "hair_paint")
            ) { resultCode, data -> onActivityResultRefresh(resultCode, data) }
        }
    }

    /**
     * 添加到对比列表
     */
    fun addToComparison() {
        if (selectedHairStyle == null) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        val maxSelectedCount = 9
        // Entries are added one at a time, so an equality check is enough to cap the list: at 9
        // entries a toast is shown and nothing is added.
        if (comparisonList.size == maxSelectedCount) {
            ToastUtils.show("已超过最大选择数量")
            return
        }

        // 重复检测 只有存在id一致，并显示一样的才重复
        val isDuplicate = comparisonList.any {
            // Id 5 with type 2 and id 5 with type 4 are both accepted, because only a match on
            // both fields counts as a duplicate.
            it.id == selectedHairStyle!!.id &&
                    it.hairStyleType == selectedHairStyle!!.hairStyleType
        }
        if (isDuplicate) {
            ToastUtils.show("已加入过对比")
            return
        }
        // The list stores the same object as selectedHairStyle, so a later refreshPreview that
        // rewrites userNorviVioDesPath on that object also changes this entry.
        comparisonList.add(selectedHairStyle!!)
        // The list is never empty after the add, so the label always shows the count here, for
        // example 3/9.
        binding.addComparison.text = if (comparisonList.isNotEmpty())
            "加入对比${comparisonList.size}/$maxSelectedCount" else "加入对比"
        binding.startComparison.isVisible = true
    }

    /**
     * 切换 Tab & ViewPager
     */
    fun switchTab(index: Int) {
        // Each tab is styled on its own, so an index other than 0 or 1 clears the gradient and
        // bold text on both tabs.
        if (index == 0) {
            TextStyleUtil.setGradient(
                binding.tabHairStyle,
                R.color.c_1fe9ca,
                R.color.c_0579ee
            )
        } else {
            TextStyleUtil.clearGradient(binding.tabHairStyle)
        }
        binding.tabHairStyle.paint.isFakeBoldText = index == 0

        if (index == 1) {
            TextStyleUtil.setGradient(
                binding.tabHairColor,
                R.color.c_1fe9ca,
                R.color.c_0579ee
            )
        } else {
            TextStyleUtil.clearGradient(binding.tabHairColor)
        }
        binding.tabHairColor.paint.isFakeBoldText = index == 1
        // Passing false jumps straight to the page with no scroll animation.
        binding.viewPager.setCurrentItem(index, false)
    }

    /**
     * Inverts whatever the base class returns by default.
     */
    override fun isTitleBarEnabled(): Boolean = !super.isTitleBarEnabled()

    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        binding.titleBar.setOnTitleBarListener(this)
        setClickListeners(
            binding.tabHairStyle,
            binding.tabHairColor,
            binding.exportImage,
            binding.addComparison,
            binding.startComparison
        )
        // 按住显示原图，松开显示效果图
        binding.switchOriginalHairStyle.setOnTouchListener { _, event ->
            when (event?.action) {
                // While the finger is down or moving, the original photo replaces the effect
                // image.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    binding.userPicture.isVisible = true
                    binding.norviVioPicture.isInvisible = true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.userPicture.isInvisible = true
                    binding.norviVioPicture.isVisible = true
                    // Returning true below consumes the touch, so performClick is fired by hand,
                    // and only on a real release, not on cancel.
                    if (event.action == MotionEvent.ACTION_UP) binding.switchOriginalHairStyle.performClick()
                }
            }
            true
        }
        // The effect image is rendered before the membership check. For any style that is not the
        // original, the block below hides it again until showCurrentTab with tab 1 reveals it.
        refreshPreview()
        // The non-null assertion relies on onCreate having finished the activity when no style was
        // injected.
        if (selectedHairStyle!!.hairStyleType != 1) {
            currentTab = 1
            presenter.checkMember("hair_paint", currentTab)
            // 展示原图
            binding.userPicture.isVisible = true
            binding.norviVioPicture.isInvisible = true
            binding.switchOriginalHairStyle.isVisible = false
        }
        setupViewPager()
        switchTab(0)
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            // Swiping is turned off, so pages change only through switchTab.
            isUserInputEnabled = false
            val adapter = InnerPagerState2Adapter(this@NorviVioEditActivity)
            val fragments = ArrayList<Fragment>().apply {
                add(
                    RouteUtil.createFragmentFromAdapter(
                        adapter, "/norvivio/HairStyleEditFragment",
                        bundleOf(
                            "hairStyleBean" to selectedHairStyle
                        )
                    )
                )
                // The color route must produce a HairColorSelectorFragment, or this cast throws.
                // The reference is kept for updateColorFragment, and both pages get the starting
                // style in their arguments.
                hairColorSelectorFragment =
                    (RouteUtil.createFragmentFromAdapter(
                        adapter, "/norvivio/HairColorEditFragment",
                        bundleOf(
                            "hairStyleBean" to selectedHairStyle
                        )
                    ) as HairColorSelectorFragment).also {
                        add(it)
                    }
            }
            adapter.setFragments(fragments)
            this.adapter = adapter
            // A limit of 2 keeps both pages alive, so the color fragment can take updates while
            // hidden.
            offscreenPageLimit = 2
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tab_hair_style -> {
                switchTab(0)
            }
            R.id.tab_hair_color -> {
                // Color editing is refused for the original photo (type 1). Otherwise the color
                // tab opens only after the membership check, through showCurrentTab.
                if (selectedHairStyle == null || selectedHairStyle!!.hairStyleType == 1) {
                    ToastUtils.show("请先选择发型")
                    return
                }
                currentTab = 2
                presenter.checkMember("hair_paint", currentTab)
            }
            R.id.add_comparison -> {
                addToComparison()
            }
            R.id.start_comparison_activity -> {
                currentTab = 3
                presenter.checkMember("hair_paint", currentTab)
            }
            R.id.export_image -> {
                Tracker.postTrack(this, "hairchange_save_click")
                // Saves whichever image is on screen: the original while it is visible, the effect
                // image otherwise. A null path is passed as an empty string.
                val path = if (binding.userPicture.isVisible) {
                    selectedHairStyle?.userPictureDesPath
                } else {
                    selectedHairStyle?.userNorviVioDesPath
                }
                ToastUtils.show(if (BitmapSaver.saveToAlbum(this, path.orEmpty())) "已保存到系统相册" else "保存失败")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, binding.titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
        }.init()
        // Every later !! on these two fields depends on this early finish.
        if (selectedHairStyle == null || faceKeyPoints == null) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }

        // The page node is set before the show event is posted. The thread node added afterwards
        // is the one onHairStyleSelected updates, so it must exist before any style is picked.
        Tracker.setPageTrackNode(
            this,
            PageTrackNode(
                this,
                TrackEvents.getPageParams(),
                "page_name" to "hairchange_make"
            )
        )
        Tracker.postTrack(
            this,
            "hairchange_make_show"
        )
        Tracker.putThreadTrackNode(this, CustomTrackNode())

        // The view is built only after the injected data has passed validation.
        initView()
    }

    fun showCurrentTab() {
        // 1 reveals the effect image, 2 switches to the color page, and 3 reveals the effect image
        // and opens the comparison screen with the current list. Any other value does nothing.
        when (currentTab) {
            1 -> {
                binding.userPicture.isInvisible = true
                binding.norviVioPicture.isVisible = true
                binding.switchOriginalHairStyle.isVisible = true
            }

            2 -> {
                switchTab(1)
            }

            3 -> {
                binding.userPicture.isInvisible = true
                binding.norviVioPicture.isVisible = true
                binding.switchOriginalHairStyle.isVisible = true
                startActivityLauncher.launch(
                    HairStyleComparisonActivity::class.java,
                    bundleOf(
                        "hairStyleBeanList" to comparisonList
                    )
                ) { resultCode, data -> onComparisonResult(resultCode, data) }
            }
        }
    }

    /**
     * 对比结果的回调，用取到的列表替换对比列表
     */
    private fun onComparisonResult(resultCode: Int, data: Intent?) {
        // The list is replaced whenever the returned data carries it, whatever the result code is.
        if (data != null) {
            // From API 33 the typed overload is used. Older versions use the deprecated untyped
            // call plus a cast.
            val hairStyleBeanList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("hairStyleBeanList", ArrayList::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getSerializableExtra("hairStyleBeanList") as List<*>?
            }
            // A result without the extra leaves the current list unchanged.
            if (hairStyleBeanList == null) {
                return
            }
            comparisonList.clear()
            @Suppress("UNCHECKED_CAST")
            comparisonList.addAll(hairStyleBeanList as Collection<HairStyleBean>)
            // The button state is recomputed, so the start button is hidden if the returned list
            // is empty.
            updateComparisonButton()
        }
    }

    /**
     * 会员中心返回结果的回调
     */
    private fun onActivityResultRefresh(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            showCurrentTab()
        }
    }

    /**
     * 通知发色界面刷新数据
     */
    fun updateColorFragment(hairStyleBean: HairStyleBean) {
        // This depends on setupViewPager having run. Before that the lateinit field throws when
        // read.
        hairColorSelectorFragment.updateHairStyle(hairStyleBean)
    }

    /**
     * 选择了新的发型
     */
    fun onHairStyleSelected(hairStyleBean: HairStyleBean) {
        // hairStyleId comes from the previous selection, before it is replaced: type 2 gives its
        // id and type 1 gives "0". Any other type, such as a type 4 color, keeps the earlier
        // value.
        when (this.selectedHairStyle!!.hairStyleType) {
            2 -> {
                hairStyleId = this.selectedHairStyle!!.id.toString()
            }

            1 -> {
                hairStyleId = "0"
            }
        }
        this@NorviVioEditActivity.selectedHairStyle = hairStyleBean
        // The thread node's params are replaced first, so the click event posted next carries the
        // new hair id, plus the new color id when the new selection is type 4.
        Tracker.updateThreadTrackNode(this, CustomTrackNode::class.java) {
            val map = mutableMapOf<String, String>()
            map["hairchange_make_hair_id"] = hairStyleId
            if (this@NorviVioEditActivity.selectedHairStyle!!.hairStyleType == 4) {
                map["hairchange_make_color_id"] = this@NorviVioEditActivity.selectedHairStyle!!.id.toString()
            } else {
                map["hairchange_make_color_id"] = "0"
            }
            paramsMap = map
        }
        Tracker.postTrack(
            this,
            "hairchange_make_hair_click",
            CustomTrackNode::class.java
        )
        refreshPreview()
    }

    /**
     * 刷新预览图片
     */
    fun refreshPreview() {
        // The original photo is always loaded, so holding the switch button or saving always has
        // an image to show.
        ImageExt.loadImage(binding.userPicture, selectedHairStyle!!.userPictureDesPath)
        if (selectedHairStyle!!.hairStyleType == 1) {//原图
            // 展示原图
            binding.userPicture.isVisible = true
            binding.norviVioPicture.isInvisible = true
            binding.switchOriginalHairStyle.isVisible = false
        } else {
            // 生成换发效果图
            if (FileUtils.isFileExists(selectedHairStyle!!.userPictureDesPath)
                && FileUtils.isFileExists(selectedHairStyle!!.hairMaterialDesPath)
            ) {
                val userBitmap = ImageUtils.getBitmap(selectedHairStyle!!.userPictureDesPath)
                val resultBitmap =
                    HairTransferUtil.transfer(userBitmap, faceKeyPoints!!, selectedHairStyle!!)
                val path = BitmapSaver.savePNG(resultBitmap, FilePathUtil.getImageSavePath())
                selectedHairStyle!!.userNorviVioDesPath = path ?: ""
            }
            // 展示生图
            ImageExt.loadImage(binding.norviVioPicture, selectedHairStyle!!.userNorviVioDesPath)
            binding.userPicture.isInvisible = true
            binding.norviVioPicture.isVisible = true
            binding.switchOriginalHairStyle.isVisible = true
        }
    }

    /**
     * Unlike addToComparison, this derives both the label and the start button's visibility from
     * the list as it now stands, including when it is empty.
     */
    fun updateComparisonButton() {
        binding.addComparison.text = if (comparisonList.isNotEmpty())
            "加入对比${comparisonList.size}/9" else "加入对比"
        binding.startComparison.isVisible = comparisonList.isNotEmpty()
    }
}
