/*
 * Fetches the function type list with a GET request, parses it into MyWorksTabBean items and
 * passes them to the view's showWorks on the main thread, bound to the view's lifecycle owner.
 */
package com.elvivan.module.common.presenter

import com.elvivan.module.common.bean.MyWorksTabBean
import com.rxjava.rxlife.lifeOnMain
import app.contract.MyWorksContract
import base.BasePresenter
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

class FunctionTypeListPresenter  @Inject constructor() : BasePresenter<MyWorksContract.MyWorksView>(),
    MyWorksContract.MyWorksPresenter {

    override fun loadWorks() {
        RxHttp.get("/index/chatgpt/functionTypeList")
            .toObservableResponseList(MyWorksTabBean::class.java)
            .lifeOnMain(this.view.getLifecycleOwner()).subscribe({
                this.view.showWorks(it)
            }, {
                // Errors are only printed, so the view gets no callback when the load fails.
                it.printStackTrace()
            })

    }

}
