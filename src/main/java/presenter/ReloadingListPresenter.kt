package presenter

import app.api.ApiPaths
import app.contract2.MultitypeListContract
import base.BasePresenter
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.DataDecoder
import com.elvivan.module.function.bean.EncodeDataBean
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.google.gson.reflect.TypeToken
import com.rxjava.rxlife.lifeOnMain
import errors.ErrorUtils
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * A face-swap category page's presenter: the category's templates page by page
 * (/index/face/faceVideoList), and the preview list around a tapped template (the list the
 * preview screen pages through with /index/face/faceVideoPreviewPage).
 */
class ReloadingListPresenter @javax.inject.Inject constructor() :
    BasePresenter<MultitypeListContract.MultitypeListView>() {

    fun loadReloadingList(type: Int, tabId: Long, page: Int) {
        RxHttp.postForm(ApiPaths.faceVideoListUrl)
            .add("type", type)
            .add("category_id", tabId)
            .add("page", page)
            .add("limit", 20)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ bean ->
                view.showPage(BasePagingBean<ReloadingMultitypeBean>().apply {
                    data = withAdSlots(decode(bean).map { ReloadingMultitypeBean(it) }.toMutableList()) { ReloadingMultitypeBean(-2) }
                    nothing = bean.nothing
                })
            }, { view.showPage(null) })
    }

    /** The preview list starting at the tapped template; the preview opens at its place in it. */
    fun loadPreviewList(type: Int, tabId: Long, id: Long) {
        view.showLoading("请稍后", false)
        RxHttp.postForm(ApiPaths.faceVideoPreviewUrl)
            .add("type", type)
            .add("category_id", tabId)
            .add("state", 1)
            .add("id", id)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ bean ->
                view.dismissLoading()
                val list = decode(bean)
                val position = list.indexOfFirst { it.customBusinessId == id }.coerceAtLeast(0)
                view.showList(position, list.map { ReloadingMultitypeBean(if (it.video.isNullOrEmpty()) -5 else -4, it) },
                    bean.hasprepage, bean.hasnextpage)
            }, {
                view.dismissLoading()
                view.showToast(ErrorUtils.getMessage(it))
            })
    }

    companion object {
        /** A list page's templates, encoded as the list endpoints answer. */
        fun decode(bean: EncodeDataBean): List<ReloadingBean> =
            GsonUtils.fromJson(DataDecoder.decode(bean.data), object : TypeToken<List<ReloadingBean>>() {}.type)

        /**
         * A page of templates with the feed's ad slots (dataType -2) where the config shows them, as
         * the call-show lists place them: a first ad only when its position is below size - 1, then
         * one an interval after each ad placed, within the range fixed after that first insert.
         */
        fun <T> withAdSlots(items: MutableList<T>, slot: () -> T): MutableList<T> {
            val first = AppConfigStore.listFirstADShowPosition
            if (!AppConfigStore.isFaceTemplateListADShow || first >= items.size - 1) return items
            items.add(first, slot())
            var next = first + AppConfigStore.listADShowPosition
            for (at in first until items.size) {
                if (at == next) {
                    items.add(at, slot())
                    next = at + AppConfigStore.listADShowPosition
                }
            }
            return items
        }
    }
}
