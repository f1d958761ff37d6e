/*
 * Asks the server whether the member may use the given type, with a loading dialog open meanwhile.
 * The answer goes back to the view together with the caller's index. Any failure closes the dialog
 * and shows a fixed toast.
 */
package presenter

import base.BasePresenter
import com.elvivan.module.common.bean.CheckMemberBean
import com.rxjava.rxlife.lifeOnMain
import contract.HairPaintEditContract
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** The hair-style edit screen's presenter: the membership check before the action the user asked for. */
class NorviVioEditPresenter @Inject constructor() : BasePresenter<HairPaintEditContract.NorviVioEditView>(),
    HairPaintEditContract.Presenter {

    override fun checkMember(type: String, index: Int) {
        mView.showLoading("Tony老师造型中", false)
        RxHttp.postForm("/index/member/checkMember")
            .add("type", type)
            .toObservableResponse<CheckMemberBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                mView.hideLoading()
                // index is never sent to the server. It is only handed back so the view can tell
                // which item started the check.
                mView.onMemberChecked(it, index)
            }, {
                mView.hideLoading()
                mView.showToast("会员状态异常，请稍后再试")
            })
    }
}
