/*
 * Posts a form request to the escalation endpoint, cancelled when the lifecycle owner is
 * destroyed, and ignores both the result and any error.
 */
package com.elvivan.module.common.util

import androidx.lifecycle.LifecycleOwner
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

object EscalationReporter {
    fun reportEscalation(lifecycleOwner: LifecycleOwner) {
        RxHttp.postForm("/index/experiencemember/escalationAdvNum")
            .toObservableResponse<String>()
            // 绑定生命周期，请求随页面销毁取消
            .lifeOnMain(lifecycleOwner)
            .subscribe({ }, { })
    }
}
