package presenter

import base.BasePresenter
import com.elvivan.module.picturesdance.bean.LandeRiaTemplateBean
import com.rxjava.rxlife.lifeOnMain
import contract.PictureDanceContract
import errors.ErrorUtils
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/** The picture-dance template list's presenter: pages of templates. */
class GoodsUseAgreement @Inject constructor() : BasePresenter<PictureDanceContract.View>(),
    PictureDanceContract.Presenter {

    override fun loadTemplates(page: Int) {
        RxHttp.get("/index/picturedance/templateList")
            .add("page", page)
            .add("limit", 10)
            .toObservableResponseBasePagingBean(LandeRiaTemplateBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ mView.onTemplateListLoaded(it) }, {
                mView.showToast(ErrorUtils.getErrorMessage(it))
                mView.onTemplateListLoaded(null)
            })
    }
}
