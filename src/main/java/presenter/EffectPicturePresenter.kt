package presenter

import app.contract2.EffectPictureContract
import base.BasePresenter
import com.elvivan.module.function.bean.EffectPictureTaskResultBean
import com.rxjava.rxlife.lifeOnMain
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/** A face-swap picture task: asks for its state and result picture (/index/face/get_image_reulst). */
class EffectPicturePresenter @Inject constructor() : BasePresenter<EffectPictureContract.EffectPictureView>() {

    fun queryTaskResult(taskId: String) {
        RxHttp.postForm("/index/face/get_image_reulst")
            .add("task_id", taskId)
            .toObservableResponse<EffectPictureTaskResultBean>(EffectPictureTaskResultBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ mView.showResult(it) }, { mView.showResult(null) })
    }
}
