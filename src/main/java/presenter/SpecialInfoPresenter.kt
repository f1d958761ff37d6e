/*
 * Drives a special's screen with three independent requests keyed by the special id: the header
 * info, paged templates with ad rows, and a preview window of up to 30 items. Decoding and ad
 * placement come from ReloadingListPresenter, so page rows here are built the same way as in the
 * category lists. Header and preview failures show a toast, while a page failure hands the view
 * null.
 */
package presenter

import app.api.ApiPaths
import app.contract2.SpecialInfoContract
import base.BasePresenter
import com.elvivan.module.function.bean.EncodeDataBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.SpecialInfoBean
import com.rxjava.rxlife.lifeOnMain
import errors.ErrorUtils
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * A face-swap special's presenter: its header (/index/Quavedex/specialDetailsCover), its templates
 * page by page (/index/quavedex/getVideoList, cid the special) and the preview list around a tapped
 * template (/index/quavedex/previewPage).
 */
class SpecialInfoPresenter @javax.inject.Inject constructor() :
    BasePresenter<SpecialInfoContract.SpecialInfoView>() {

    /**
     * The header info goes straight to showInfo, with no loading dialog for this request.
     */
    fun loadSpecialInfo(specialId: Long) {
        RxHttp.postForm(ApiPaths.specialDetailsCoverUrl)
            .add("id", specialId)
            .toObservableResponse<SpecialInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ view.showInfo(it) }, { view.showToast(ErrorUtils.getMessage(it)) })
    }

    fun loadSpecialList(specialId: Long, page: Int) {
        RxHttp.postForm(ApiPaths.specialVideoListUrl)
            .add("cid", specialId)
            .add("page", page)
            .add("limit", 20)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ bean ->
                view.showPage(BasePagingBean<ReloadingMultitypeBean>().apply {
                    // Each template is wrapped with the single-argument ReloadingMultitypeBean,
                    // unlike the preview list below, which picks -4 or -5 from the video field.
                    data = ReloadingListPresenter.withAdSlots(ReloadingListPresenter.decode(bean).map { ReloadingMultitypeBean(it) }.toMutableList()) { ReloadingMultitypeBean(-2) }
                    nothing = bean.nothing
                })
            }, { view.showPage(null) })
    }

    /** The tapped template (with its weigh in the special) and the preview list from it on. */
    fun loadPreviewList(specialId: Long, id: Long, weigh: Int) {
        view.showLoading("请稍后", false)
        // The tapped template's weigh is sent along with its id and the special as cid, and the
        // special id is handed back to showList alongside the list.
        RxHttp.postForm(ApiPaths.specialPreviewPageUrl)
            .add("cid", specialId)
            .add("state", 1)
            .add("id", id)
            .add("weigh", weigh)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ bean ->
                view.dismissLoading()
                val list = ReloadingListPresenter.decode(bean)
                // When [id] is not in the returned window, the position falls back to 0.
                val position = list.indexOfFirst { it.customBusinessId == id }.coerceAtLeast(0)
                view.showList(position, specialId, list.map { ReloadingMultitypeBean(if (it.video.isNullOrEmpty()) -5 else -4, it) },
                    bean.hasprepage, bean.hasnextpage)
            }, {
                view.dismissLoading()
                view.showToast(ErrorUtils.getMessage(it))
            })
    }
}
