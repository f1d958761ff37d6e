package presenter

import app.api.ApiPaths
import base.BasePresenter
import com.elvivan.module.function.bean.MyTeamInfoBean
import com.elvivan.module.function.bean.ShareInfoBean
import com.rxjava.rxlife.lifeOnMain
import contract.MyTeamContract
import errors.ErrorUtils
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * Loads the team's members page by page (team type 0 all, 1 direct, 2 indirect; time type 0 all,
 * 1 today, 2 yesterday, 3 last 7 days, 4 last 30 days) and the invite share's page; a failed page
 * hands the view null.
 */
class MyTeamPresenter @Inject constructor() : BasePresenter<MyTeamContract.View>() {

    fun loadMoreTeamMembers(page: Int, teamType: Int, timeType: Int) {
        RxHttp.postForm(ApiPaths.myTeamListsUrl)
            .add("page", page)
            .add("type", teamType)
            .add("time_type", timeType)
            .toObservableResponse<BasePagingBean<MyTeamInfoBean>>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ view.showTeamList(it) }, { view.showTeamList(null) })
    }

    /** The share popup's choice: 1 WeChat friends, 2 moments; shared once the page is known. */
    fun onSharePopupItem(shareType: Int) {
        RxHttp.get(ApiPaths.shareUrl)
            .toObservableResponse<ShareInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ view.shareMember(shareType, it) }, { view.showMessage(ErrorUtils.getErrorMessage(it)) })
    }
}
