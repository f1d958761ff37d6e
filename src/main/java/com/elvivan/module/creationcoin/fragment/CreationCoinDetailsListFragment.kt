/*
 * Shows one type's creation-coin detail records as a paged list in a recycler view, with
 * pull-to-refresh and load-more. The router fills `type` before use. initView wires the refresh
 * layout so that each page index it asks for becomes a presenter request. loadInitialData asks for
 * page 1 only when the adapter is still empty. The presenter answers through showList, which hands
 * the page, possibly null, to the refresh layout together with the adapter.
 */
package com.elvivan.module.creationcoin.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.module.creationcoin.adapter.ConsumptionDetailsAdapter
import com.elvivan.module.creationcoin.bean.CreationCoinDetailsBean
import com.elvivan.module.creationcoin.databinding.FragmentCreationCoinDetailsBinding
import com.therouter.router.Autowired
import contract.CreationCoinDetailsListContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.SpacesItemDecoration
import presenter.CreationCoinDetailsListPresenter

@AndroidEntryPoint
class CreationCoinDetailsListFragment : Hilt_CreationCoinDetailsListFragment<FragmentCreationCoinDetailsBinding, CreationCoinDetailsListContract.View,CreationCoinDetailsListPresenter>(),
    CreationCoinDetailsListContract.View{

    /**
     * Filled by router injection and left at 0 when no parser supplies a value; it is sent with
     * every list request.
     */
    @Autowired
    @JvmField
    var type:Int =0

    @Inject
    lateinit var consumptionDetailsAdapter: ConsumptionDetailsAdapter


    override fun showList(bean: BasePagingBean<CreationCoinDetailsBean>?) {
        binding.smartRefreshLayout.handlePagingData(consumptionDetailsAdapter, bean)
    }

    override fun loadInitialData() {
        super.loadInitialData()
        // Only request the first page when nothing has been loaded yet
        if(consumptionDetailsAdapter.data.isEmpty()){
            // Resets the page counter to 1 so it matches the page requested on the next line.
            setCurrentPage(1)
            requirePresenter().requestDetailsList(type,1)
        }
    }

    override fun initView() {
        super.initView()
        // The refresh layout supplies the page index, which is passed on unchanged with the
        // current type.
        initRefreshLayout(binding.smartRefreshLayout){ index->
            requirePresenter().requestDetailsList(type,index)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = consumptionDetailsAdapter
            addItemDecoration(SpacesItemDecoration(requireContext()).apply {
                setParams(com.elvivan.module.creationcoin.R.color.transparent,com.elvivan.module.screenmatch.R.dimen.dp_10,com.elvivan.module.screenmatch.R.dimen.dp_12,com.elvivan.module.screenmatch.R.dimen.dp_12,)
            })
        }
    }
}
