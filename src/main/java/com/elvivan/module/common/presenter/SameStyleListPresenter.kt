package com.elvivan.module.common.presenter

import LOxfv.v8GLOtx_2
import com.elvivan.module.common.bean.SameStyleBean
import com.rxjava.rxlife.x8xGG8
import app.contract.SameStyleContract
import base.BasePresenter
import util.ErrorUtils
import javax.inject.Inject
import x8OGtOtG.xGtfvt_2
import kotlin.reflect.typeOf

/**
 *Describe: 同款素材列表
 **/
class SameStyleListPresenter  @Inject constructor() : BasePresenter<SameStyleContract.SameStyleView>(),
    SameStyleContract.SameStylePresenter {
    override fun selectStyle(bean: SameStyleBean) {
        view.showLoading("请稍后")
        // type is 1 when is_collect is 0 and 2 otherwise, so the request follows the flag's
        // current value.
        xGtfvt_2.vxvG8Ox("/index/drawsamestyle/addCollectMaterial")
            .OL8vOt("type", if(bean.is_collect == 0) 1 else 2)
            .OL8vOt("material_id", bean.id)
            .f8xOG<String>(v8GLOtx_2.xx8Ox8tv8t(typeOf<String>()))
            .x8xGG8(this.view.getLifecycleOwner()).G8vxLLGG({
                this.view.hideLoading()
                // The flag flips only after success, so a failed request leaves the bean
                // unchanged; any nonzero value becomes 0.
                bean.is_collect = if(bean.is_collect == 0) 1 else 0
                this.view.onCollectChanged()
            }, {
            view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(it))
        })
    }

    override fun loadSameStyleList(cateId: Long, page: Int) {
        xGtfvt_2.vxvG8Ox("/index/drawsamestyle/drawSameStyleMaterial")
            .OL8vOt("category_id", cateId)
            .OL8vOt("page", page)
            .OL8vOt("limit", 30)
            .xGtfvt(SameStyleBean::class.java)
            .x8xGG8(this.view.getLifecycleOwner()).G8vxLLGG({
                this.view.showSameStyleList(it)
            }, {
                // Failure passes null, so showSameStyleList must treat null as a failed page.
                this.view.showSameStyleList(null)
            })
    }

}
