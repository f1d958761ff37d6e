/*
 * Loads recommendation pages and the preview list for the recommend tab, reusing
 * ReloadingListPresenter's decoding and ad placement. Both calls decode the encoded payload into
 * ReloadingBean items and tag each one -4 when it has a video, or -5 when it has none. Only the
 * paged list gets -2 ad rows. A page failure reaches the view as null, while a preview failure
 * closes the dialog and shows a toast.
 */
package presenter

import app.api.ApiPaths
import app.contract2.RecommendListContract
import base.BasePresenter
import com.elvivan.module.function.bean.EncodeDataBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import com.rxjava.rxlife.lifeOnMain
import errors.ErrorUtils
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The recommend tab's presenter: the recommended templates of a face-swap kind page by page
 * (/index/quavedex/videoRecommendListNew; -4 a video template, -5 a picture one), and the preview
 * list around a tapped template (category -1, the recommend tab).
 */
class RecommendListPresenter @javax.inject.Inject constructor() :
    BasePresenter<RecommendListContract.RecommendListView>() {

    fun loadPage(type: Int, page: Int) {
        RxHttp.postForm(ApiPaths.specialVideoRecommendUrl)
            .add("type", type)
            .add("page", page)
            .add("limit", 20)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ bean ->
                view.showRecommendPage(BasePagingBean<ReloadingRecommendMultitypeBean>().apply {
                    // Worked case with a first ad position of 3 and an interval of 5: 20 templates
                    // become 24 rows, with -2 rows at 3, 8, 13 and 18. With 4 or fewer templates
                    // under that config, 3 >= size - 1 holds and no row is added.
                    data = ReloadingListPresenter.withAdSlots(ReloadingListPresenter.decode(bean)
                        .map { ReloadingRecommendMultitypeBean(if (it.video.isNullOrEmpty()) -5 else -4, it) }.toMutableList()) { ReloadingRecommendMultitypeBean(-2) }
                    nothing = bean.nothing
                })
            }, { view.showRecommendPage(null) })
    }

    fun selectCustomBusiness(type: Int, id: Long) {
        view.showLoading("请稍后", false)
        RxHttp.postForm(ApiPaths.faceVideoPreviewUrl)
            .add("type", type)
            .add("category_id", -1)
            .add("state", 1)
            .add("id", id)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ bean ->
                view.dismissLoading()
                val list = ReloadingListPresenter.decode(bean)
                // A missing id gives -1, which is clamped to 0, so the preview opens on the first
                // item. The preview list carries no ad rows, so the position matches the decoded
                // order.
                val position = list.indexOfFirst { it.customBusinessId == id }.coerceAtLeast(0)
                view.showList(position, list.map { ReloadingMultitypeBean(if (it.video.isNullOrEmpty()) -5 else -4, it) },
                    bean.hasprepage, bean.hasnextpage)
            }, {
                view.dismissLoading()
                view.showToast(ErrorUtils.getMessage(it))
            })
    }
}
