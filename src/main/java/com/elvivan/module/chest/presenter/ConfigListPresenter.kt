/*
 * Loads three configuration lists from the server for the view: dubbing voices, painting styles
 * and background music. Each loader posts a form request through RxHttp and binds the subscription
 * to the view's lifecycle owner on the main thread. It then hands the parsed list to the matching
 * show method on the view. The dubbing and painting-style loaders preselect their first entry
 * before passing the list on, while the music loader does not. Failures only print a stack trace,
 * and the view receives no call.
 */
package com.elvivan.module.chest.presenter

import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.common.bean.DubbingConfigBean
import com.elvivan.module.common.bean.OneKeyVideoDrawModelConfigBean
import com.rxjava.rxlife.lifeOnMain
import contract.OneKeyVideoProContract
import base.BasePresenter
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

class ConfigListPresenter @Inject constructor() :
        BasePresenter<OneKeyVideoProContract.ParamView>(), OneKeyVideoProContract.ParamPresenter {


    override fun loadDubbingList() {
        val observable = RxHttp.postForm("/index/chatgpt/dubbingList")
            .toObservableResponseList(DubbingConfigBean::class.java)
        // The view must be attached here, because its lifecycle owner is read when the request
        // starts.
        observable.lifeOnMain(view.getLifecycleOwner())
            .subscribe({ o: Any ->
                val list = o as MutableList<DubbingConfigBean>
                // Marks the first entry as the default choice. An empty list is passed on with
                // nothing selected.
                if (list.isNotEmpty()) {
                    list[0].isSelected = true
                }
                getView().showDubbingList(list)
            }, { e: Throwable -> e.printStackTrace() })
    }

    override fun loadPaintingStyles() {
        val observable = RxHttp.postForm("/index/ai_painting/paintingStyleList")
            .toObservableResponseList(OneKeyVideoDrawModelConfigBean::class.java)
        observable.lifeOnMain(view.getLifecycleOwner())
            .subscribe({ o: Any ->
                val list = o as MutableList<OneKeyVideoDrawModelConfigBean>
                if (list.isNotEmpty()) {
                    list[0].isSelected = true
                }
                getView().showDrawModels(list)
            }, { e: Throwable -> e.printStackTrace() })
    }


    /**
     * No entry is preselected here, so the view gets the music list as the server returned it.
     */
    override fun loadMusicScores() {
        val observable = RxHttp.postForm("/index/chatgpt/musicscoreList")
            .toObservableResponseList(BGMConfigBean::class.java)
        observable.lifeOnMain(view.getLifecycleOwner())
            .subscribe({ o: Any ->
                val list = o as MutableList<BGMConfigBean>
                getView().showBgmList(list)
            }, { e: Throwable -> e.printStackTrace() })
    }
}
