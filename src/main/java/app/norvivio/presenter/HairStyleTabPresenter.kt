/*
 * Fetches the hair-style category list and passes it straight to the view, without a loading
 * indicator. Failures are consumed without touching the view, so the view is called only when
 * the request succeeds.
 */
package app.norvivio.presenter

import com.elvivan.module.norvivio.bean.HairStyleTabBean
import com.rxjava.rxlife.lifeOnMain
import contract.HairStyleTabContract
import javax.inject.Inject
import base.BasePresenter
import rxhttp.wrapper.param.RxHttp

class HairStyleTabPresenter @Inject constructor() :
        BasePresenter<HairStyleTabContract.View>(),
        HairStyleTabContract.Presenter
{
    override fun loadCategories()
    {
        RxHttp.get("/index/hairdo/getCateList")
                .toObservableResponseList(HairStyleTabBean::class.java).lifeOnMain(mView!!.getScope())
                .subscribe({ t -> mView!!.showCategories(t) }, { e -> e.printStackTrace() })
    }
}
