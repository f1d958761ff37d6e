/*
 * Loads paged hair-style lists for a category, checks membership of a given type and turns a
 * material URL into a local file, reporting each result to the attached view. List loads show no
 * loading indicator and report null on error. The membership check shows a toast when it fails.
 * The material download checks for an empty URL first, then for a cached file, and only then uses
 * the network, always hiding the indicator before showMaterial. All requests are bound to the
 * view's scope, and they need mView to be non-null.
 */
package app.norvivio.presenter

import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.rxjava.rxlife.lifeOnMain
import contract.HairStyleSelectorListContract
import javax.inject.Inject
import base.BasePresenter
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class HairStyleSelectorListPresenter @Inject constructor() :
        BasePresenter<HairStyleSelectorListContract.View>(),
        HairStyleSelectorListContract.Presenter
{
    override fun loadHairStyles(cateId: Long, page: Int)
    {
        RxHttp.postForm("/index/hairdo/getList")
                .add("cate_id", cateId)
                .add("page", page)
                .add("limit", 30)
                .toObservableResponseBasePagingBean(HairStyleBean::class.java).lifeOnMain(mView!!.getScope())
                .subscribe({ t ->
                               mView!!.showHairStyleList(t)
                           }, {
                               // A null list tells the view the page failed, which is different
                               // from a page that loaded but holds no items.
                               mView!!.showHairStyleList(null)
                           })
    }

    // typeOf(...).javaType needs the experimental opt-in, and it supplies the full Java type used
    // to parse the response.
    @OptIn(ExperimentalStdlibApi::class)
    override fun checkMember(type: String)
    {
        mView!!.showLoading("Tony老师造型中", false)
        RxHttp.postForm("/index/member/checkMember")
                .add("type", type)
                .toObservableResponse<CheckMemberBean>(typeOf<CheckMemberBean>().javaType).lifeOnMain(mView!!.getScope())
                .subscribe({ t ->
                               mView!!.hideLoading()
                               mView!!.showCheckMember(t)
                           }, {
                               mView!!.hideLoading()
                               mView!!.showToast("会员状态异常，请稍后再试")
                           })
    }

    override fun downloadMaterial(materialUrl: String?)
    {
        mView!!.showLoading("Tony老师造型中", false)
        if (materialUrl.isNullOrEmpty())
        {
            mView!!.hideLoading()
            mView!!.showMaterial(null)
            return
        }
        // This builds the path the same way as HairStyleChoosePresenter, with the download
        // directory plus the URL's file name, so a material fetched by either presenter is reused
        // by the other.
        val destPath = FilePathUtil.getDownloadDir() + FilePathUtil.getFileName(materialUrl)
        // Reuse the material if it was downloaded before
        if (FileUtils.isFileExists(destPath))
        {
            mView!!.hideLoading()
            mView!!.showMaterial(destPath)
            return
        }
        RxHttp.get(materialUrl)
                .toDownloadObservable(destPath)
                .lifeOnMain(mView!!.getScope())
                .subscribe({ t ->
                               mView!!.hideLoading()
                               mView!!.showMaterial(t)
                           }, {
                               mView!!.hideLoading()
                               mView!!.showMaterial(null)
                           })
    }
}
