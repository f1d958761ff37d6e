/*
 * Turns server replies into lists of ReloadingBean items for the collection view. Both calls run
 * an RxHttp chain on a path and parse the reply as EncodeDataBean. Its data string then goes
 * through DecodeUtils.decode, and Gson turns the result into a List<ReloadingBean>.
 * loadCollectionList wraps that list in a BasePagingBean with the reply's nothing flag, or passes
 * null on failure. previewCollectionVideos instead mixes in ad placeholders and opens the preview
 * at the item whose customBusinessId matches the given businessId.
 */
package presenter

import android.view.View

import base.BasePresenter

import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.DataDecoder
import com.elvivan.module.function.bean.EncodeDataBean
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.rxjava.rxlife.lifeOnMain

import contract.CallShowMyCollectionListContract

import errors.ErrorUtils

import me.charity.core.base.mvp.BasePagingBean

import parser.ResponseParser

import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import rxhttp.wrapper.param.RxHttp

import kotlin.reflect.typeOf

class CallShowMyCollectionListPresenter @Inject constructor(): BasePresenter<CallShowMyCollectionListContract.View>(), CallShowMyCollectionListContract.Presenter {
    /**
     * Gson target type for loadCollectionList; it has the same shape as ReloadingListTokenAlt,
     * which previewCollectionVideos uses.
     */
    private class ReloadingListToken : TypeToken<List<ReloadingBean>>()

    private class ReloadingListTokenAlt : TypeToken<List<ReloadingBean>>()

    private fun showReloadingList(businessId : Long, list: List<ReloadingBean>, hasPre: Boolean, hasNext: Boolean, view: View) {
        val listData = list.map { ReloadingMultitypeBean(it) }.toMutableList()
        // Ad placeholders (-2) go at the first configured position, then after every configured interval
        if (AppConfigStore.isImmersiveADShow2() && listData.isNotEmpty() && AppConfigStore.sharedInstance.listFirstADShowPosition2 < listData.size - 1) {
            // Example: with 6 items, a first position of 1 and an interval of 2, the list becomes
            // item, ad, item, ad, item, ad, item, item, item. The loop range is fixed from the
            // size after this first insert (7), so later inserts do not extend it and no ad goes
            // past index 6.
            listData.add(AppConfigStore.sharedInstance.listFirstADShowPosition2, ReloadingMultitypeBean(-2))
            var addIndex = AppConfigStore.sharedInstance.listFirstADShowPosition2+ AppConfigStore.sharedInstance.listADShowPosition2
            for (index in AppConfigStore.sharedInstance.listFirstADShowPosition2 until listData.size) {
                if (index == addIndex) {
                    listData.add(index, ReloadingMultitypeBean(-2))
                    addIndex = index + AppConfigStore.sharedInstance.listADShowPosition2
                }
            }
        }
        /**
         * The position counts the ad placeholders, so it matches the mixed list the view receives;
         * when nothing matches, the preview opens at 0.
         */
        val index = listData.indexOfFirst { it.reloadingBean?.customBusinessId == businessId }.takeIf { it != -1 } ?: 0
        getView().openPreviewPage(index, listData, hasPre, hasNext, view)
    }

    override fun addCollectResourceAppearPinBatch(collection_id: Long, businessId: Long, type : Int, itemView : View) {
        // Both callbacks call hideLoading, so this indicator is cleared on success and on failure.
        getView().showLoading("请稍后")
        RxHttp.postForm("/index/callshow/collectionVideoPreviewPage")
            .add("collection_id", collection_id)
            .add("type", type)
            .add("state", 1)
            .add("limit", 30)
            .toObservable<EncodeDataBean>(ResponseParser.create(typeOf<EncodeDataBean>()))
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                getView().hideLoading()
                val response = GsonUtils.fromJson(DataDecoder.decode(it.data), ReloadingListTokenAlt().type) as List<ReloadingBean>
                // businessId is never passed to the chain; it only picks the starting item.
                showReloadingList(businessId, response, it.hasprepage, it.hasnextpage, itemView)
            }, {
                getView().hideLoading()
                getView().showError(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun getCallShowListData(page: Int) {
        RxHttp.postForm("/index/callshow/CollectionList")
            .add("page", page)
            .add("limit", 30)
            .toObservable<EncodeDataBean>(ResponseParser.create(typeOf<EncodeDataBean>()))
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                val response = GsonUtils.fromJson(DataDecoder.decode(it.data), ReloadingListToken().type) as List<ReloadingBean>
                getView().onPageLoaded(BasePagingBean<ReloadingBean>().apply {
                    data = response.toMutableList()
                    nothing = it.nothing
                })
            }, {
                // A failure reaches the view only as null, without the error message that
                // previewCollectionVideos shows.
                getView().onPageLoaded(null)
            })
    }
}
