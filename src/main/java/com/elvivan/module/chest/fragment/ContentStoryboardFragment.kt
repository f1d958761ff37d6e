/*
 * Shows an editable list of storyboard entries, each with text and an optional picture, held in an
 * injected adapter. The activity callback picks the starting mode: either a blank list that can
 * grow to 15 entries or one entry per article paragraph. Item clicks open the picture picker,
 * whose result goes to the presenter for upload, or open a shared edit popup that writes text back
 * into the adapter. The next-step button checks every entry, then hands the server beans and the
 * joined text to the presenter. The presenter's onSaveStoryboard result is then forwarded to the
 * activity. The autoVideoPic flag is shared by the toggle, new entries, the checks and bean
 * building, and each refresh clears it.
 */
package com.elvivan.module.chest.fragment

import toast.ToastUtils
import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.chest.R
import com.elvivan.module.chest.activity.OneKeyVideoProActivity
import com.elvivan.module.chest.adapter.ContentStoryboardAdapter
import com.elvivan.module.chest.bean.ContentStoryboardBean
import com.elvivan.module.chest.bean.ContentStoryboardServerBean
import com.elvivan.module.chest.databinding.FragmentContentStoryboardBinding
import com.elvivan.module.chest.databinding.ItemContentStoryboardFootBinding
import com.elvivan.module.chest.dialog.ContentStoryboardEditXPopup
import com.elvivan.module.chest.presenter.ContentStoryboardPresenter
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.PictureSelectorUtil
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import contract.OneKeyVideoProContract.StoryboardView
import me.charity.core.frame.decoration.SpacesItemDecoration

@AndroidEntryPoint
class ContentStoryboardFragment : Hilt_ContentStoryboardFragment<FragmentContentStoryboardBinding, StoryboardView, ContentStoryboardPresenter>(), StoryboardView {

    /**
     * Set only by newInstance. While it is null, refreshStoryboards changes nothing but the auto
     * flag and onSaveStoryboard drops its result.
     */
    private var activityListener: OneKeyVideoProActivity.ActivityCallback? = null
    @Inject
    lateinit var mContentStoryboardAdapter: ContentStoryboardAdapter
    /**
     * When true, pictures are not required and no picture URL goes into the server beans. The
     * toggle view's selected state and the adapter are kept in step with it.
     */
    private var autoVideoPic = false

    /**
     * Inflated against the RecyclerView without attaching, so the adapter can add it as a footer.
     * The click listener is wired once, on first access.
     */
    private val footBinding by lazy {
        ItemContentStoryboardFootBinding.inflate(LayoutInflater.from(requireContext()), viewBinding.recyclerView, false).also {
            applyClickListeners(
                it.addStoryboard
            )
        }
    }

    /**
     * Built once and reused. Its listener writes the edited text back into the adapter at the
     * position the popup was given.
     */
    private val editPopup: ContentStoryboardEditXPopup by lazy {
        ContentStoryboardEditXPopup(requireActivity()).also {
            it.setOnStartNextStepClickListener { position, content ->
                mContentStoryboardAdapter.updateContent(position, content)
            }
        }
    }

    override fun updatePicture(position: Int, picUrl: String) {
        mContentStoryboardAdapter.setPicture(position, picUrl)
    }

    fun showEditPopup(position: Int, content: String?) {
        // The popup is reused, so its position and text must be reset before every show.
        editPopup.setStoryboardContent(position, content)
        XPopup.Builder(requireActivity())
            .asCustom(editPopup)
            .show()
    }

    /**
     * Clears the auto flag and its toggle view first, so a rebuilt list never inherits an earlier
     * choice.
     */
    fun refreshStoryboards() {
        autoVideoPic = false
        viewBinding.autoVideoPicText.isSelected = autoVideoPic
        activityListener?.run {
            // Confirmed mode starts with two entries, a blank one and one flagged isAddButton. It
            // also adds the footer so more entries can be added, guarding against adding it twice.
            if (isChoiceConfirmedState()) {
                if (mContentStoryboardAdapter.footerLayoutCount == 0) {
                    mContentStoryboardAdapter.addFooterView(footBinding.root)
                }
                val storyboards = mutableListOf<ContentStoryboardBean>()
                storyboards.add(ContentStoryboardBean())
                storyboards.add(ContentStoryboardBean(isAddButton = true))
                mContentStoryboardAdapter.setList(storyboards)
                updateTitle()
            } else {
                if (mContentStoryboardAdapter.footerLayoutCount != 0) {
                    mContentStoryboardAdapter.removeAllFooterView()
                }
                val storyboards = mutableListOf<ContentStoryboardBean>()
                for (content in getArticleParagraphsList()) {
                    storyboards.add(ContentStoryboardBean(videoContent = content.trim()))
                }
                mContentStoryboardAdapter.setList(storyboards)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTitle() {
        // The counter shows current entries against the cap of 15 checked in onClick. Right after
        // a confirmed-mode refresh it reads 2/15.
        footBinding.addStoryboard.text = "新增分镜(${mContentStoryboardAdapter.data.size}/15)"
    }

    /**
     * Reached through the adapter's child-click listener set in initViews. The position is the
     * adapter position of the tapped item.
     */
    @SingleClick
    private fun onAdapterItemChildClick(v: View, position: Int) {
        when (v.id) {
            R.id.storyboard_pic -> {
                startAppCameraGallery(position)
            }

            R.id.storyboard_pic_del -> {
                mContentStoryboardAdapter.clearPicture(position)
            }

            R.id.storyboard_content -> {
                showEditPopup(position, mContentStoryboardAdapter.getItem(position).videoContent)
            }

            R.id.storyboard_content_del -> {
                // The counter is refreshed after removal so it keeps matching the list size.
                mContentStoryboardAdapter.removeContent(position)
                updateTitle()
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.add_storyboard -> {
                // Only this branch adds entries, one at a time, so stopping at exactly 15 keeps
                // the list at or below the cap.
                if (mContentStoryboardAdapter.data.size == 15) {
                    ToastUtils.showToast("最多只能添加15个内容分镜")
                    return
                }
                // A new entry copies the current auto flag so it matches the existing entries.
                mContentStoryboardAdapter.addData(ContentStoryboardBean(isAutoVideoPic = autoVideoPic, isAddButton = true))
                updateTitle()
                postScrollToBottom()
            }

            R.id.auto_video_pic -> {
                val autoVideoPicView = viewBinding.autoVideoPicText
                // The new value is the inverse of the view's selected state, then written back to
                // the view, the field and the adapter.
                autoVideoPic = !autoVideoPicView.isSelected
                autoVideoPicView.isSelected = autoVideoPic
                mContentStoryboardAdapter.setAutoVideoPic(autoVideoPic)
            }

            R.id.start_next_step -> {
                // The checks run in order: empty text, then text over 50 characters, then a
                // missing picture when auto is off. Only the first failing entry is reported,
                // 1-based, and scrolled into view. For example, if the third entry is empty,
                // errorPosition is 2 and the message names entry 3.
                var errorPosition = mContentStoryboardAdapter.data.indexOfFirst { it.videoContent.isNullOrEmpty() }
                if (errorPosition != -1) {
                    ToastUtils.showToast("第${errorPosition + 1}个分镜内容不能为空，请修改")
                    viewBinding.recyclerView.scrollToPosition(errorPosition)
                    return
                }
                // The check above means every videoContent is non-null and non-empty by this
                // point.
                errorPosition = mContentStoryboardAdapter.data.indexOfFirst { it.videoContent!!.length > 50 }
                if (errorPosition != -1) {
                    ToastUtils.showToast("第${errorPosition + 1}个分镜内容超过50个字符，请修改")
                    viewBinding.recyclerView.scrollToPosition(errorPosition)
                    return
                }
                if (!autoVideoPic) {
                    errorPosition = mContentStoryboardAdapter.data.indexOfFirst { it.videoPic.isNullOrEmpty() }
                    if (errorPosition != -1) {
                        ToastUtils.showToast("第${errorPosition + 1}个分镜图片不能为空，请上传")
                        viewBinding.recyclerView.scrollToPosition(errorPosition)
                        return
                    }
                }
                val storyboardServerBeans: MutableList<ContentStoryboardServerBean> = mutableListOf()
                // Each entry's text is followed by a blank line, so entries "a" and "b" give
                // "a\n\nb\n\n".
                val contentBuilder = StringBuffer()
                mContentStoryboardAdapter.data.forEach {
                    val newBean = ContentStoryboardServerBean()
                    if (!autoVideoPic) newBean.video_pic_url = it.videoPic ?: ""
                    newBean.video_content = it.videoContent ?: ""
                    storyboardServerBeans.add(newBean)
                    contentBuilder.append(it.videoContent ?: "").append("\n\n")
                }
                // Only an empty list reaches this point, since the checks above fail on any entry
                // before this.
                if (storyboardServerBeans.isEmpty()) {
                    ToastUtils.showToast("分镜图片和分镜内容不能为空，请确认")
                    return
                }
                val content = contentBuilder.toString()
                presenter.saveStoryboard(content, storyboardServerBeans)
            }
        }
    }

    /**
     * The aspect annotation gates this call on camera and image-read permissions.
     */
    @Permission(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    private fun startAppCameraGallery(position: Int) {
        // The picked image is compressed in JPEG format. It is passed to the presenter with its
        // position so the uploaded URL can be applied to the same entry.
        PictureSelectorUtil.startCameraGallery(requireActivity() as AppCompatActivity) {
            presenter.uploadCompressedPicture(
                position,
                ImageCompressor.compressPng(requireContext(), it, Bitmap.CompressFormat.JPEG)
            )
        }
    }

    override fun onSaveStoryboard(
        contentStoryboard: String,
        contentStoryboardServerBeanList: MutableList<ContentStoryboardServerBean>
    ) {
        // The auto flag travels with the content so the receiver knows whether the beans carry
        // picture URLs.
        activityListener?.onStoryboardGenerated(autoVideoPic, contentStoryboard, contentStoryboardServerBeanList)
    }

    fun postScrollToBottom() {
        viewBinding.recyclerView.run {
            // Wait for the new item to be laid out before scrolling to the end
            post {
                // Total content height minus the visible height is the distance left to scroll.
                // For example, a range of 2000 and a height of 1200 scroll by 800. Zero or less
                // means everything fits already.
                val scrollDistance = computeVerticalScrollRange() - height
                if (scrollDistance > 0) {
                    smoothScrollBy(0, scrollDistance)
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        viewBinding.run {
            applyClickListeners(
                autoVideoPicText,
                startNextStepButton
            )
        }

        // The adapter must be set before child clicks can be routed to onAdapterItemChildClick.
        viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mContentStoryboardAdapter
            mContentStoryboardAdapter.setOnItemChildClickListener { _, view, position -> this@ContentStoryboardFragment.onAdapterItemChildClick(view, position) }

            val spacesItemDecoration = SpacesItemDecoration(requireContext())
            spacesItemDecoration.setParam(me.charity.core.R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_6, com.elvivan.module.screenmatch.R.dimen.dp_6, com.elvivan.module.screenmatch.R.dimen.dp_6)
            addItemDecoration(spacesItemDecoration)
        }
    }

    companion object {
        /**
         * The listener is attached right after construction, before the fragment's views exist.
         */
        fun newInstance(listener: OneKeyVideoProActivity.ActivityCallback) = ContentStoryboardFragment().apply { activityListener = listener }
    }
}
