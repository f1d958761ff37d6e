/*
 * Fetches the type 1 category tabs and collection banners and passes each list to the view. Both
 * requests go through lifeOnMain on the view's lifecycle owner, so results reach the view on the
 * main thread; an error reaches an empty callback and leaves the view unchanged.
 */
package app.quavedex

import app.base.BasePresenter
import app.contract.QuaveDexType1Contract
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.rxjava.rxlife.lifeOnMain
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

class QuaveDexType1Presenter @Inject constructor() : BasePresenter<QuaveDexType1Contract.View>(),
    QuaveDexType1Contract.Presenter {
    override fun loadCategoryTabs() {
        // Tabs use a form POST here, while every other request in these presenters uses GET.
        val tabRequest = RxHttp.postForm("/index/quavedex/getCategoryList")
            .add("type", 1)
            .toObservableResponseList(ReloadingTabBean::class.java)

        // getView() is read when the call starts, so a view must be attached before
        // loadCategoryTabs runs.
        tabRequest.lifeOnMain(getView().provideLifecycleOwner())
            .subscribe({ result ->
                this@QuaveDexType1Presenter.getView()
                    .showCategoryTabs(result)
            }, { })
    }

    override fun loadBanners() {
        val collectionBannerlistRequest = RxHttp.get("/index/quavedex/collectionBannerList")
            .add("type", 1)
            .toObservableResponseList(ReloadingSpecialBean::class.java)

        collectionBannerlistRequest.lifeOnMain(getView().provideLifecycleOwner())
            .subscribe({ result ->
                this@QuaveDexType1Presenter.getView()
                    .showBanners(result)
            }, { })
    }
}
