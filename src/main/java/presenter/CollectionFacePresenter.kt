package presenter

import app.api.ApiPaths
import base.BasePresenter
import com.elvivan.module.function.bean.EncodeDataBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.rxjava.rxlife.lifeOnMain
import contract.CollectionFaceContract
import errors.ErrorUtils
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The lists of my collection: the collected templates of one kind page by page
 * (/index/memberupgrade/collectionListnew), and the preview list from a tapped one on (the list the
 * preview pages through with /index/memberupgrade/previewPageVdAndTpnew). [type] is the kind, the
 * tab's reloadingType: 1 video face swap, 2 photo singing, 3 picture face swap, 4 effect avatar.
 */
class CollectionFacePresenter(private val type: Int) : BasePresenter<CollectionFaceContract.View>() {

    fun loadCollectionList(page: Int) {
        RxHttp.postForm(ApiPaths.memberCollectionListUrl)
            .add("type", type)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ bean ->
                view.showPagingData(BasePagingBean<com.elvivan.module.function.bean.ReloadingBean>().apply {
                    data = ReloadingListPresenter.decode(bean).toMutableList()
                    nothing = bean.nothing
                })
            }, { view.showPagingData(null) })
    }

    /** The preview list from collection record [collectionId] on; the preview opens at template [businessId]. */
    fun requestFacePreview(collectionId: Long, businessId: Long, itemView: android.view.View) {
        view.showLoading("请稍后", false)
        RxHttp.postForm(ApiPaths.previewPageVdTpUrl)
            .add("collection_id", collectionId)
            .add("state", 1)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ bean ->
                view.hideLoading()
                val list = ReloadingListPresenter.decode(bean)
                val position = list.indexOfFirst { it.customBusinessId == businessId }.coerceAtLeast(0)
                view.openReloadingPreview(position,
                    list.map { ReloadingMultitypeBean(if (it.video.isNullOrEmpty()) -5 else -4, it) }.toMutableList(),
                    bean.hasprepage, bean.hasnextpage, itemView)
            }, {
                view.hideLoading()
                view.showToast(ErrorUtils.getMessage(it))
            })
    }
}
