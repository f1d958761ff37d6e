package presenter

import app.contract2.ChangeFaceContract
import base.BasePresenter
import com.elvivan.module.function.bean.ChangeFaceSuccessBean
import com.rxjava.rxlife.lifeOnMain
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/**
 * The face-swap task: asks for its result (/index/face/queryFaceTask). A task still running answers
 * no video, a done one its video; a failed task (status -2) or a failed request goes to showProgress.
 */
class ChangeFacePresenter @Inject constructor() : BasePresenter<ChangeFaceContract.ChangeFaceView>() {

    fun queryTaskResult(taskId: String?) {
        RxHttp.postForm("/index/face/queryFaceTask")
            .add("task_id", taskId)
            .toObservableResponse<ChangeFaceSuccessBean>(ChangeFaceSuccessBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                if (it.status == -2) mView.showProgress(it.status) else mView.showSuccess(it)
            }, { mView.showProgress(-1) })
    }
}
