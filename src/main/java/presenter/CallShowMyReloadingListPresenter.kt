/*
 * Loads one page of up to 30 ReloadingBean items for its view. The RxHttp chain's EncodeDataBean
 * reply has its data string decoded by DecodeUtils and parsed by Gson into a list. That list goes
 * to the view in a BasePagingBean together with the reply's nothing flag.
 */
package presenter

import base.BasePresenter

import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.util.DataDecoder
import com.elvivan.module.function.bean.EncodeDataBean
import com.elvivan.module.function.bean.ReloadingBean
import com.rxjava.rxlife.lifeOnMain

import contract.CallShowMyReloadingListContract

import me.charity.core.base.mvp.BasePagingBean

import parser.ResponseParser

import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import rxhttp.wrapper.param.RxHttp

import kotlin.reflect.typeOf

class CallShowMyReloadingListPresenter @Inject constructor(): BasePresenter<CallShowMyReloadingListContract.View>(), CallShowMyReloadingListContract.Presenter {

    /**
     * Gson target type used to parse the decoded data string into a List<ReloadingBean>.
     */
    private class ReloadingListPageType : TypeToken<List<ReloadingBean>>()

    override fun loadMyReloadingList(page: Int) {
        RxHttp.postForm("/index/face/purchasedVideoListSpecial")
            .add("page", page)
            .add("limit", 30)
            .toObservable<EncodeDataBean>(ResponseParser.create(typeOf<EncodeDataBean>()))
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                val response = GsonUtils.fromJson(DataDecoder.decode(it.data), ReloadingListPageType().type) as List<ReloadingBean>
                getView().onDataLoaded(BasePagingBean<ReloadingBean>().apply {
                    data = response.toMutableList()
                    nothing = it.nothing
                })
            }, {
                // A failed page reaches the view as null rather than as an empty BasePagingBean,
                // and no error text is passed along.
                getView().onDataLoaded(null)
            })
    }

}
