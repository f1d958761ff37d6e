package presenter

import base.BasePresenter
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.util.DataDecoder
import com.elvivan.module.function.bean.EncodeDataBean
import com.elvivan.module.function.bean.ReloadingBean
import com.google.gson.reflect.TypeToken
import com.rxjava.rxlife.lifeOnMain
import contract.CallShowMyPurchaseListContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import parser.ResponseParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.typeOf

/**
 * Loads one page of up to 30 call-show videos the user bought: the purchased list the wallpaper
 * manager reads with business_type 2, here with business_type 1 (call show). A failed page
 * reaches the view as null.
 */
class CallShowMyPurchaseListPresenter @Inject constructor() : BasePresenter<CallShowMyPurchaseListContract.View>(),
    CallShowMyPurchaseListContract.Presenter {

    override fun getCallShowList(page: Int) {
        RxHttp.postForm("/index/face/purchasedVideoListSpecial")
            .add("page", page)
            .add("limit", 30)
            .add("business_type", 1)
            .toObservable<EncodeDataBean>(ResponseParser.create(typeOf<EncodeDataBean>()))
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                val list: List<ReloadingBean> = GsonUtils.fromJson(DataDecoder.decode(it.data), object : TypeToken<List<ReloadingBean>>() {}.type)
                getView().onPageLoaded(BasePagingBean<ReloadingBean>().apply {
                    data = list.toMutableList()
                    nothing = it.nothing
                })
            }, {
                getView().onPageLoaded(null)
            })
    }
}
