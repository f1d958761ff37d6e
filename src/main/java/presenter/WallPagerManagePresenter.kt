/*
 * Loads one page of up to 30 ReloadingBean items for the wallpaper view. It uses the same path as
 * CallShowMyReloadingListPresenter, plus business_type 2. The EncodeDataBean reply's data string
 * is decoded by DecodeUtils, parsed by Gson into a list and handed over in a BasePagingBean with
 * the reply's nothing flag.
 */
package presenter

import base.BasePresenter

import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.util.DataDecoder
import com.elvivan.module.function.bean.EncodeDataBean
import com.elvivan.module.function.bean.ReloadingBean
import com.rxjava.rxlife.lifeOnMain

import contract.WallPagerManageContract

import me.charity.core.base.mvp.BasePagingBean

import parser.ResponseParser

import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import rxhttp.wrapper.param.RxHttp

import kotlin.reflect.typeOf

class WallPagerManagePresenter @Inject constructor(): BasePresenter<WallPagerManageContract.View>(), WallPagerManageContract.Presenter {
    private class WallpaperListPageType : TypeToken<List<ReloadingBean>>()

    override fun loadWallpapers(page: Int) {
        RxHttp.postForm("/index/face/purchasedVideoListSpecial")
            .add("page", page)
            .add("limit", 30)
            .add("business_type", 2)
            .toObservable<EncodeDataBean>(ResponseParser.create(typeOf<EncodeDataBean>()))
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                val response = GsonUtils.fromJson(DataDecoder.decode(it.data), WallpaperListPageType().type) as List<ReloadingBean>
                getView().onWallpaperListResult(BasePagingBean<ReloadingBean>().apply {
                    data = response.toMutableList()
                    nothing = it.nothing
                })
            }, {
                // On failure the view gets null instead of a BasePagingBean, and no error text.
                getView().onWallpaperListResult(null)
            })
    }
}
