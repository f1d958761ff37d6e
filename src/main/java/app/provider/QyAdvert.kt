/*
 * Loads one call-show special's videos a page at a time, and the preview list around a tapped
 * video in it. Both responses carry encoded data that DataDecoder turns into JSON and Gson parses
 * into ReloadingBeans. Results reach the view on the main thread, tied to its lifecycle owner. A
 * failed page reaches showPage as null, and a failed preview shows as a toast.
 */
package app.provider

import app.reload.ListContract
import base.BasePresenter
import com.blankj.utilcode.util.GsonUtils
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
 * A call-show special's presenter: the special's paged videos (type 0, cid the special), and the
 * preview list around a tapped video.
 */
class QyAdvert @javax.inject.Inject constructor() : BasePresenter<ListContract.ListView>() {

    private fun decode(bean: EncodeDataBean): List<ReloadingBean> =
        GsonUtils.fromJson(DataDecoder.decode(bean.data), object : TypeToken<List<ReloadingBean>>() {}.type)

    fun requestPage(specialId: Long, page: Int) {
        RxHttp.postForm("/index/callshow/getVideoList")
            .add("type", 0)
            .add("cid", specialId)
            .add("page", page)
            .add("limit", 20)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ bean ->
                getView().showPage(BasePagingBean<ReloadingMultitypeBean>().apply {
                    // Page entries use the one-argument ReloadingMultitypeBean constructor, so no
                    // view type is picked here, unlike the preview list.
                    data = decode(bean).map { ReloadingMultitypeBean(it) }.toMutableList()
                    nothing = bean.nothing
                })
            }, { getView().showPage(null) })
    }

    /** The tapped video (with its weigh in the special) and the preview list from it on. */
    fun reportFaceClick(specialId: Long, id: Long, weigh: Int) {
        getView().showLoading("请稍后", false)
        // The request names the special through cid and the tapped video by id and weigh; type
        // stays 0, as it does for pages.
        RxHttp.postForm("/index/callshow/previewPage")
            .add("type", 0)
            .add("cid", specialId)
            .add("state", 1)
            .add("id", id)
            .add("weigh", weigh)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ bean ->
                getView().dismissLoading()
                val list = decode(bean)
                // If the tapped video is missing from the list, the index is -1, which is lifted
                // to 0, so the preview opens at the start.
                val position = list.indexOfFirst { it.customBusinessId == id }.coerceAtLeast(0)
                // Entries with a null or empty video get view type -5, the rest -4.
                getView().showList(position, specialId, list.map { ReloadingMultitypeBean(if (it.video.isNullOrEmpty()) -5 else -4, it) }.toMutableList(), bean.hasprepage, bean.hasnextpage)
            }, {
                // The progress shown at the start of the call is dismissed before the toast.
                getView().dismissLoading()
                getView().showToast(ErrorUtils.getMessage(it))
            })
    }
}
