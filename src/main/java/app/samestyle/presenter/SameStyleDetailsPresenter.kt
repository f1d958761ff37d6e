/*
 * Asks the server to flip a material's collected state and reports loading, success or a parsed
 * error to the bound view, on the main thread within the view's lifecycle.
 */
package app.samestyle.presenter

import base.BasePresenter
import com.elvivan.module.common.bean.SameStyleBean
import com.rxjava.rxlife.lifeOnMain
import contract.SameStyleDetailsContract
import errors.parse
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class SameStyleDetailsPresenter @javax.inject.Inject constructor() : BasePresenter<SameStyleDetailsContract.View>(), SameStyleDetailsContract.Presenter {

    override fun toggleCollect(bean: SameStyleBean) {

        view.showLoading("请稍后")
        // type 1 adds the material to the collection, 2 removes it
        RxHttp.get("/index/drawsamestyle/addCollectMaterial")
            .add("type", if (bean.is_collect == 0) 1 else 2)
            .add("material_id", bean.id)
            .toObservableResponse<String>()
            .lifeOnMain(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                // Only the view flips its state, after the server accepts; the bean itself stays
                // unchanged here.
                view.toggleCollection()
            }, {
                // Loading is hidden on both paths so the dialog never stays open.
                view.hideLoading()
                view.showError(it.parse())
            })

    }
}
