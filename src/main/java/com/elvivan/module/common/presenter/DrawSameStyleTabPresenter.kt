/*
 * Fetches the category tabs for the draw-same-style screen and passes the list to a
 * TabListContract view.
 */
package com.elvivan.module.common.presenter

import com.elvivan.module.common.bean.TabBean
import com.rxjava.rxlife.lifeOnMain
import app.contract.TabListContract
import javax.inject.Inject
import base.BasePresenter
import rxhttp.wrapper.param.RxHttp

class DrawSameStyleTabPresenter @Inject constructor() :
    BasePresenter<TabListContract.TabListView>(),
    TabListContract.TabListPresenter {

    override fun loadTabList() {
        // A failed request is consumed by the error handler and never leads to a showTabList call.
        RxHttp.get("/index/drawsamestyle/drawSameStyleCategory")
            .toObservableResponseList(TabBean::class.java)
            .lifeOnMain(getView().getLifeScope())
            .subscribe({ getView().showTabList(it) }, { it.printStackTrace() })
    }
}
