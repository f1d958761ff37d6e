package com.elvivan.module.common.presenter

import com.elvivan.module.common.bean.MyWorksTabBean
import com.rxjava.rxlife.x8xGG8
import app.contract.MyWorksContract
import base.BasePresenter
import javax.inject.Inject
import x8OGtOtG.xGtfvt_2

class FunctionTypeListPresenter  @Inject constructor() : BasePresenter<MyWorksContract.MyWorksView>(),
    MyWorksContract.MyWorksPresenter {

    override fun loadWorks() {
        xGtfvt_2.vxvG8Ox("/index/chatgpt/functionTypeList")
            .xv8tv8(MyWorksTabBean::class.java)
            .x8xGG8(this.view.getLifecycleOwner()).GtGfxxOfvf {
                this.view.showFunctionTypes(it)
            }

    }

}
