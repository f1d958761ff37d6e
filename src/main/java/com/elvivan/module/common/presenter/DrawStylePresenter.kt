/*
 * Loads the list of drawing styles from the server and hands it to a DrawStyleContract view.
 */
package com.elvivan.module.common.presenter

import com.elvivan.module.common.bean.AIDrawStyleBaseBean
import com.rxjava.rxlife.lifeOnMain
import app.contract.DrawStyleContract
import javax.inject.Inject
import base.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class DrawStylePresenter @Inject constructor() :
    BasePresenter<DrawStyleContract.DrawStyleView>(), DrawStyleContract.DrawStylePresenter {

    override fun loadDrawStyles() {
        RxHttp.get("/index/ai_painting/getPaintingStyle")
            .toObservableResponse<AIDrawStyleBaseBean>()
            .lifeOnMain(getView().getLifeScope())
            .subscribe({
                // Only the style field of the response is passed on, and on error the view
                // receives null instead.
                getView().showDrawStyles(it.style)
            }) {
                getView().showDrawStyles(null)
            }
    }
}
