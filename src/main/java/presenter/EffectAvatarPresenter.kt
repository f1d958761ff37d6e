package presenter

import app.base.BasePresenter
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.rxjava.rxlife.lifeOnMain
import contract.EffectAvatarContract
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/**
 * The effect-avatar page's presenter: its specials and category tabs, asked for as the face-swap
 * kinds' presenters ask for theirs, with type 4 (the type its category pages pass on).
 */
class EffectAvatarPresenter @Inject constructor() : BasePresenter<EffectAvatarContract.IView>() {

    fun loadSpecialList() {
        RxHttp.get("/index/quavedex/collectionBannerList")
            .add("type", 4)
            .toObservableResponseList(ReloadingSpecialBean::class.java)
            .lifeOnMain(getView().provideLifecycleOwner())
            .subscribe({ result -> getView().onSpecialBeansLoaded(result) }, { throwable -> throwable.printStackTrace() })
    }

    fun loadTabList() {
        RxHttp.postForm("/index/quavedex/getCategoryList")
            .add("type", 4)
            .toObservableResponseList(ReloadingTabBean::class.java)
            .lifeOnMain(getView().provideLifecycleOwner())
            .subscribe({ result -> getView().onTabBeansLoaded(result) }, { throwable -> throwable.printStackTrace() })
    }
}
