/*
 * Loads the call-show recommend list a page at a time, and the preview list around a tapped video.
 * Both responses carry an EncodeDataBean whose data DataDecoder decodes and Gson parses into
 * ReloadingBeans, each then wrapped with the view type dataTypeOf picks. Results reach the view on
 * the main thread, tied to its lifecycle owner. A failed page reaches showRecommendPage as null,
 * and a failed preview shows as a toast.
 */
package app.provider

import app.reload.RecommendContract
import base.BasePresenter
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.util.DataDecoder
import com.elvivan.module.function.bean.EncodeDataBean
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import com.google.gson.reflect.TypeToken
import com.rxjava.rxlife.lifeOnMain
import errors.ErrorUtils
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The call-show recommend page's presenter (the tab with id -1, whose list is every category's
 * videos, cid -1): its paged videos, and the preview list around a tapped video.
 */
class PeopleVideo @javax.inject.Inject constructor() : BasePresenter<RecommendContract.RecommendView>() {

    private fun decode(bean: EncodeDataBean): List<ReloadingBean> =
        GsonUtils.fromJson(DataDecoder.decode(bean.data), object : TypeToken<List<ReloadingBean>>() {}.type)

    /**
     * Entries whose video is null or empty get -5, the rest -4.
     */
    private fun dataTypeOf(bean: ReloadingBean) = if (bean.video.isNullOrEmpty()) -5 else -4

    fun getRecommendList(type: Int, page: Int) {
        RxHttp.postForm("/index/callshow/getVideoList")
            .add("type", type)
            .add("cid", -1)
            .add("page", page)
            .add("limit", 20)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ bean ->
                getView().showRecommendPage(BasePagingBean<ReloadingRecommendMultitypeBean>().apply {
                    data = decode(bean).map { ReloadingRecommendMultitypeBean(dataTypeOf(it), it) }.toMutableList()
                    nothing = bean.nothing
                })
            }, { getView().showRecommendPage(null) })
    }

    /** The preview list starting at the tapped video; the preview opens at its place in it. */
    fun getRecommendRecords(type: Int, id: Long) {
        // This progress is dismissed on both success and failure.
        getView().showLoading("请稍后", false)
        RxHttp.postForm("/index/callshow/previewPage")
            .add("type", type)
            .add("cid", -1)
            .add("state", 1)
            .add("id", id)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ bean ->
                getView().dismissLoading()
                val list = decode(bean)
                // This is the tapped video's index in the returned list. If the video is absent,
                // indexOfFirst gives -1 and coerceAtLeast turns it into 0, so the preview opens at
                // the first entry.
                val position = list.indexOfFirst { it.customBusinessId == id }.coerceAtLeast(0)
                // hasprepage and hasnextpage are passed on as the response gave them.
                getView().showRecommendRecords(position, list.map { ReloadingMultitypeBean(dataTypeOf(it), it) }.toMutableList(), bean.hasprepage, bean.hasnextpage)
            }, {
                getView().dismissLoading()
                getView().showToast(ErrorUtils.getMessage(it))
            })
    }
}
