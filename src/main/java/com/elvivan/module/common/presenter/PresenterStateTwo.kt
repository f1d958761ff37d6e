/*
 * Loads the template group list for the tab screen. One GET request is parsed into a list of
 * TabBean, bound to the view's lifecycle owner, and passed to showTabs. Only a
 * successful response reaches the view.
 */
package com.elvivan.module.common.presenter

import base.BasePresenter
import com.elvivan.module.common.bean.TabBean
import com.rxjava.rxlife.lifeOnMain
import app.contract.TabContract
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

class PresenterStateTwo @Inject constructor() : BasePresenter<TabContract.TabView>(), TabContract.TabPresenter {

    override fun loadTabs() {
        RxHttp.get("/index/chatgpt/templateGroupList")
            .toObservableResponseList(TabBean::class.java)
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                getView().showTabs(it)
            }, {
                it.printStackTrace()
            })
    }
}
