package presenter

import app.api.ApiPaths
import app.contract2.MemberCheckContract
import base.BasePresenter
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.picturesdance.bean.LandeRiaTemplateBean
import com.rxjava.rxlife.lifeOnMain
import contract.PictureDanceContract
import errors.ErrorUtils
import java.io.File
import javax.inject.Inject
import mvp.GoodsUseAgreement
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * Presenter of two screens under one name: the picture-dance template list (a PictureDanceContract.View:
 * pages of templates) and the save screen of a swap picture (a MemberCheckView: the member check
 * before saving, and the download of a picture given by address).
 */
class GoodsUseAgreement<V : GoodsUseAgreement> @Inject constructor() : BasePresenter<V>() {

    fun loadTemplates(page: Int) {
        val view = mView as PictureDanceContract.View
        RxHttp.get("/index/picturedance/templateList")
            .add("page", page)
            .add("limit", 10)
            .toObservableResponseBasePagingBean(LandeRiaTemplateBean::class.java)
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({ view.onTemplateListLoaded(it) }, {
                view.showToast(ErrorUtils.getErrorMessage(it))
                view.onTemplateListLoaded(null)
            })
    }

    /** The member state before a swap picture is saved. */
    fun checkMemberState() {
        val view = mView as MemberCheckContract.MemberCheckView
        view.showLoading("校验会员状态", false)
        RxHttp.postForm(ApiPaths.checkMemberUrl)
            .add("type", "faceAI")
            .toObservableResponse<CheckMemberBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ view.hideLoading(); view.showMemberState(it) },
                { view.hideLoading(); view.showToast(ErrorUtils.getMessage(it)) })
    }

    /** Downloads the picture at [url] with progress; the file goes to showResult, a failure to showError. */
    fun downloadImage(url: String?) {
        val view = mView as MemberCheckContract.MemberCheckView
        if (url.isNullOrEmpty()) {
            view.showError()
            return
        }
        view.startDownload()
        val name = "face_" + url.hashCode().toUInt() + ".png"
        val target = File(FilePathUtil.getSecondaryDownloadDir(), name).absolutePath
        RxHttp.get(url)
            .toDownloadObservable(target)
            .onMainProgress { view.showCount(it.getProgress()) }
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ view.showResult(it, name) }, { view.showError() })
    }
}
