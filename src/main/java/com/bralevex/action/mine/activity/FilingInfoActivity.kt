/*
 * Lists filing records in a refreshable list and opens the url of a tapped record through a VIEW
 * intent. A load starts from pull-to-refresh, or from onResume while the adapter has no data. The
 * presenter then calls showFilingInfoList, which passes the list and the refresh layout to
 * showRefreshData.
 */
package com.bralevex.action.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import aop.AopInterceptor
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.bralevex.action.bean.FilingInfoBean
import com.bralevex.action.databinding.ActivityFilingInfoBinding
import com.bralevex.action.mine.adapter.FilingInfoAdapter
import contract.FilingInfoContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.frame.decoration.SpacesItemDecoration
import me.charity.core.base.activity.BaseMvpActivity
import presenter.FilingInfoPresenter
import javax.inject.Inject

@AndroidEntryPoint
class FilingInfoActivity :
    Hilt_FilingInfoActivity<ActivityFilingInfoBinding, FilingInfoContract.FilingInfoView, FilingInfoPresenter>(),
    FilingInfoContract.FilingInfoView {

    @Inject
    lateinit var mFilingInfoAdapter: FilingInfoAdapter

    /**
     * The list, which may be null, goes to showRefreshData unchanged, so the shared helper decides
     * how an empty or missing result is shown.
     */
    override fun showFilingInfoList(filingInfoBeanList: List<FilingInfoBean>?) {
        showRefreshData(binding.smartRefreshLayout, mFilingInfoAdapter, filingInfoBeanList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageTitle("备案信息")
        initView()
    }

    fun initView() {
        setRefreshListener(binding.smartRefreshLayout) {
            presenter.loadFilingInfo()
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@FilingInfoActivity)
            // The click position is read back through the adapter to get the record that is shown
            // in that row.
            mFilingInfoAdapter.setOnItemClickListener { _, _, position ->
                startFilingInfoDetails(mFilingInfoAdapter.getItem(position))
            }
            adapter = mFilingInfoAdapter
            // Adds transparent spacing built from three dp_16 dimensions between the list items.
            addItemDecoration(SpacesItemDecoration(this@FilingInfoActivity).apply {
                setSpaces(
                    me.charity.core.R.color.transparent,
                    com.elvivan.module.screenmatch.R.dimen.dp_16,
                    com.elvivan.module.screenmatch.R.dimen.dp_16,
                    com.elvivan.module.screenmatch.R.dimen.dp_16
                )
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading only while the list is empty means that coming back to this screen, for example
        // from the opened page, keeps the current rows, and only pull-to-refresh reloads them.
        if (mFilingInfoAdapter.data.isEmpty()) {
            presenter.loadFilingInfo()
        }
    }

    @SingleClick
    @AopInterceptor
    private fun startFilingInfoDetails(filingInfoBean: FilingInfoBean) {
        // Any failure, such as no app being able to handle the url, is caught and only printed, so
        // a tap can do nothing with no message to the user.
        try {
            val uri: Uri = Uri.parse(filingInfoBean.url)
            val intent = Intent("android.intent.action.VIEW", uri)
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
