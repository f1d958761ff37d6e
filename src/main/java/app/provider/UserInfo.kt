/*
 * Fetches a category's videos one page at a time, and the preview list around one tapped video.
 * Both requests return an EncodeDataBean, and decode turns its data into ReloadingBean items. Each
 * item is then wrapped as a ReloadingMultitypeBean for the view's list. Results reach the view on
 * the main thread and stop with its lifecycle owner.
 */
package app.provider

import app.reload.RecordContract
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
 * A call-show category page's presenter: its paged videos, and the preview list around a tapped
 * video (the same list the preview screen pages through with /index/callshow/previewPage).
 */
class UserInfo @javax.inject.Inject constructor() : BasePresenter<RecordContract.RecordView>() {

    /**
     * DataDecoder.decode yields the JSON text that Gson reads as a list of ReloadingBean; the
     * anonymous TypeToken keeps the element type, which a plain class literal would lose to
     * erasure.
     */
    private fun decode(bean: EncodeDataBean): List<ReloadingBean> =
        GsonUtils.fromJson(DataDecoder.decode(bean.data), object : TypeToken<List<ReloadingBean>>() {}.type)

    /**
     * Asks for page number page, 20 items per page; on failure the view gets null instead of a
     * page object.
     */
    fun getReloadingList(type: Int, tabId: Long, page: Int) {
        RxHttp.postForm("/index/callshow/getVideoList")
            .add("type", type)
            .add("cid", tabId)
            .add("page", page)
            .add("limit", 20)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ bean ->
                getView().showPage(BasePagingBean<ReloadingMultitypeBean>().apply {
                    // Items here use the one-argument wrapper, unlike the preview list, which
                    // passes its own item type.
                    data = decode(bean).map { ReloadingMultitypeBean(it) }.toMutableList()
                    nothing = bean.nothing
                })
            }, { getView().showPage(null) })
    }

    /** The preview list starting at the tapped video; the preview opens at its place in it. */
    fun getRecordList(type: Int, tabId: Long, id: Long) {
        // The loading dialog covers the whole request; both the success and the failure path
        // dismiss it before touching the view again.
        getView().showLoading("请稍后", false)
        RxHttp.postForm("/index/callshow/previewPage")
            .add("type", type)
            .add("cid", tabId)
            .add("state", 1)
            .add("id", id)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ bean ->
                getView().dismissLoading()
                val list = decode(bean)
                // If the tapped id is the third item, position is 2; if the id is absent,
                // indexOfFirst gives -1, which coerceAtLeast turns into 0, so the preview opens at
                // the first item.
                val position = list.indexOfFirst { it.customBusinessId == id }.coerceAtLeast(0)
                // Items whose video is null or empty are tagged -5 and the rest -4; hasprepage and
                // hasnextpage are passed through so the view knows whether earlier or later pages
                // exist.
                getView().showRecords(position, list.map { ReloadingMultitypeBean(if (it.video.isNullOrEmpty()) -5 else -4, it) }.toMutableList(), bean.hasprepage, bean.hasnextpage)
            }, {
                getView().dismissLoading()
                getView().showToast(ErrorUtils.getMessage(it))
            })
    }
}
