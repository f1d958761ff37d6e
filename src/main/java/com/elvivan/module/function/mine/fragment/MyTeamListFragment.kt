/*
 * Shows the current user's team members as a paged vertical list under a header that holds the
 * user's avatar, name, member total and a share button. Paging goes through
 * presenter.loadMoreTeamMembers with the page, teamType (injected by the router) and teamLevel
 * (changed by switchTeamLevel). The share button opens ShareXPopup, and the chosen item goes to
 * the presenter, which calls back shareMember. Sharing loads a thumbnail on an IO thread, then
 * returns to the UI thread to send a web-page share through WechatShare, reporting the outcome as
 * a toast or message.
 */
package com.elvivan.module.function.mine.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ImageUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.MyTeamInfoBean
import com.elvivan.module.function.bean.ShareInfoBean
import com.elvivan.module.function.databinding.FragmentMyTeamListBinding
import com.elvivan.module.function.databinding.ItemMyTeamHeadBinding
import com.elvivan.module.function.mine.adapter.MyTeamListAdapter
import com.elvivan.module.function.widget.dialog.ShareXPopup
import contract.MyTeamContract
import dagger.hilt.android.AndroidEntryPoint
import image.BitmapLoader
import javax.inject.Inject
import com.therouter.router.Autowired
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.ext.load
import me.charity.core.frame.decoration.SpacesItemDecoration
import com.lxj.xpopup.XPopup
import presenter.MyTeamPresenter
import share.ShareCallback
import wechat.WechatShare
import wechat.WechatShareInfo
import wechatext.shareWebPage

@AndroidEntryPoint
class MyTeamListFragment : Hilt_MyTeamListFragment<FragmentMyTeamListBinding, MyTeamContract.View, MyTeamPresenter>(),
    MyTeamContract.View {

    @Inject
    lateinit var mMyTeamListAdapter: MyTeamListAdapter

    /**
     * Bound in initView; being lateinit, any earlier access throws.
     */
    private lateinit var mItemMyTeamHeadBinding: ItemMyTeamHeadBinding

    @Autowired
    var teamType = 0
    /**
     * Read on every load request, so a level stored by switchTeamLevel before the view exists
     * still applies to later loads.
     */
    private var teamLevel = 0

    /**
     * Set in initView; it keeps switchTeamLevel from touching binding before the view is built.
     */
    private var viewCreated = false

    override fun initView() {
        viewCreated = true
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inflated with the RecyclerView as parent for layout params but left unattached,
            // because the adapter attaches it as its header.
            mItemMyTeamHeadBinding = ItemMyTeamHeadBinding.bind(
                layoutInflater.inflate(R.layout.item_my_team_head, this, false)
            )
            mMyTeamListAdapter.addHeaderView(mItemMyTeamHeadBinding.root)
            adapter = mMyTeamListAdapter
            addItemDecoration(SpacesItemDecoration(requireContext()).apply {
                setSpaces(
                    R.color.transparent,
                    com.elvivan.module.screenmatch.R.dimen.dp_16,
                    com.elvivan.module.screenmatch.R.dimen.dp_16,
                    com.elvivan.module.screenmatch.R.dimen.dp_16
                )
            })
        }
        binding.refreshLayout.bindRefreshListener {
            presenter.loadMoreTeamMembers(it, teamType, teamLevel)
        }
        // Routes the header's share view to this fragment's onClick, which opens the share popup.
        setOnClickListener(mItemMyTeamHeadBinding.shareApp)
        mItemMyTeamHeadBinding.userAvatar.load(AppConfigStore.getUserAvatar())
        mItemMyTeamHeadBinding.userName.text = AppConfigStore.getUserName()
    }

    override fun shareMember(shareType: Int, shareInfoBean: ShareInfoBean) {
        startShare(shareType, shareInfoBean)
    }

    fun startShare(shareType: Int, shareInfoBean: ShareInfoBean) {
        // Bitmap loading blocks, so it runs on the IO pool instead of the UI thread.
        ThreadUtils.getIoPool().execute {
            shareInBackground(shareType, shareInfoBean)
        }
    }

    override fun showTeamList(bean: BasePagingBean<MyTeamInfoBean>?) {
        // A null bean leaves the previous total in the header but is still handed to
        // handlePagingResult.
        bean?.let { mItemMyTeamHeadBinding.totalText.text = it.total.toString() }
        binding.refreshLayout.handlePagingResult(mMyTeamListAdapter, bean)
    }

    override fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
    }

    fun showSharePopup() {
        XPopup.Builder(requireActivity()).hasShadowBg(true).asCustom(ShareXPopup(requireActivity()).apply {
            setThemeMode(false)
            setOnShareItemClickListener {
                presenter.onSharePopupItem(it)
            }
        }).show()
    }

    private fun shareInBackground(shareType: Int, shareInfoBean: ShareInfoBean) {
        // Returns without sharing if the fragment has lost its context by the time the background
        // task runs.
        val ctx = context ?: return
        // The thumbnail is requested at 50 by 50 before being converted to bytes for the share
        // request.
        val appIcon = BitmapLoader.loadBitmap(ctx, shareInfoBean.img, 50, 50)
        val request = WechatShareInfo().apply {
            type = 1
            title = shareInfoBean.title
            description = shareInfoBean.content
            webpageUrl = shareInfoBean.url
            thumb = ImageUtils.bitmap2Bytes(appIcon)
            // Share type 2 marks the request as a mini program; every other type leaves it false.
            miniProgram = shareType == 2
        }
        ThreadUtils.runOnUiThread {
            // The fragment may detach during the background load, so both the activity and isAdded
            // are checked before sharing.
            val host = activity ?: return@runOnUiThread
            if (!isAdded) return@runOnUiThread
            WechatShare.shareWebPage(host, request, object : ShareCallback {
                override fun onSuccess() {
                    showToast("分享成功")
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    // A null or empty errorMsg falls back to the generic failure text, so the !!
                    // is only reached with a non-empty message.
                    showMessage(if (StringUtils.isEmpty(errorMsg)) "分享失败" else errorMsg!!)
                }
            })
        }
    }


    override fun autoRefreshIfEmpty() {
        // Only refreshes when no members are shown, leaving a populated list as it is.
        if (mMyTeamListAdapter.data.isEmpty()) {
            binding.refreshLayout.autoRefresh()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        showSharePopup()
    }

    /**
     * Stores the level for later loads. Once the view exists, it also triggers a refresh so the
     * list follows the new level.
     */
    fun switchTeamLevel(teamLevel: Int) {
        this.teamLevel = teamLevel
        if (viewCreated) {
            binding.refreshLayout.autoRefresh()
        }
    }
}
