/*
 * Fetches the colour variants of a hair style and turns a style's material image into a local file
 * path, handing each result to the attached view. Each call shows a loading indicator, and every
 * exit path hides it before the matching show call. Material files are stored in the download
 * directory under the file name taken from the URL, so an existing file skips the network.
 * Requests are bound to the view's scope, and mView must be non-null whenever a method or callback
 * runs.
 */
package app.norvivio.presenter

import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.rxjava.rxlife.lifeOnMain
import contract.HairStyleChooseContract
import javax.inject.Inject
import base.BasePresenter
import rxhttp.wrapper.param.RxHttp

class HairStyleChoosePresenter @Inject constructor() :
        BasePresenter<HairStyleChooseContract.View>(),
        HairStyleChooseContract.Presenter
{
    override fun loadColorList(id: Long)
    {
        mView!!.showLoading("Tony老师造型中")
        RxHttp.postForm("/index/hairdo/getColorList")
                .add("id", id)
                .toObservableResponseList(HairStyleBean::class.java).lifeOnMain(mView!!.getScope())
                .subscribe({ t ->
                               mView!!.hideLoading()
                               mView!!.showColorList(t)
                           }, {
                               // On failure the view's loading indicator is hidden, but
                               // showColorList is not called, so no list is delivered.
                               mView!!.hideLoading()
                           })
    }

    override fun applyHairStyle(hairStyleBean: HairStyleBean, position: Int)
    {
        mView!!.showLoading("Tony老师造型中", false)
        // A style with no material image goes straight to showHairStyle with a null path, and no
        // download is attempted.
        if (hairStyleBean.material_image.isNullOrEmpty())
        {
            mView!!.hideLoading()
            mView!!.showHairStyle(null, hairStyleBean, position)
            return
        }
        val destPath = FilePathUtil.getDownloadDir() + FilePathUtil.getFileName(hairStyleBean.material_image!!)
        // Reuse the material if it was downloaded before
        if (FileUtils.isFileExists(destPath))
        {
            mView!!.hideLoading()
            mView!!.showHairStyle(destPath, hairStyleBean, position)
            return
        }
        RxHttp.get(hairStyleBean.material_image)
                .toDownloadObservable(destPath)
                .lifeOnMain(mView!!.getScope())
                .subscribe({ t ->
                               mView!!.hideLoading()
                               mView!!.showHairStyle(t, hairStyleBean, position)
                           }, {
                               mView!!.hideLoading()
                               // A failed download also reports a null path, the same as the
                               // no-material case, so the view always gets a showHairStyle call.
                               mView!!.showHairStyle(null, hairStyleBean, position)
                           })
    }
}
