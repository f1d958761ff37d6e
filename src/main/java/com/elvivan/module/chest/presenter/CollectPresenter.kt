/*
 * Saves a piece of text as a message collection entry for the current user and reports the outcome
 * to the attached view. collect rejects null or empty text at once; otherwise it shows a loading
 * state, inserts a MessageCollectionBean through the injected repository, and on either callback
 * hides the loading state before showing success or an error.
 */
package com.elvivan.module.chest.presenter

import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.bean.MessageCollectionBean
import com.elvivan.module.common.util.AppConfigStore
import com.rxjava.rxlife.life
import app.feature.callback.SimpleCallbacks
import javax.inject.Inject
import base.BasePresenter
import app.message.data.MessageRepository

class CollectPresenter @Inject constructor() :
    BasePresenter<SimpleCallbacks.SimpleListener>() , SimpleCallbacks.SimpleRequestCallbacks {

    @Inject
    lateinit var mZEGRoom: MessageRepository

    override fun collect(content: String?) {
        // Null or empty text never reaches the repository, and no loading state was shown, so
        // nothing needs hiding here.
        if (content.isNullOrEmpty()) {
            view().showError("收藏失败")
            return
        }

        view().showLoading("请稍后")

        // Bind the insert to the view's lifecycle so the callbacks stop once it is gone
            mZEGRoom.insertMessageCollection(
                MessageCollectionBean(
                    userContent = "文案提取",
                    serverContent = content,
                    userId = AppConfigStore.getUserId2(),
                    createtime = TimeUtils.getNowMills(),
                    type = 1
                )
            ).life(view().getLifecycleOwner()
        )
            .subscribe({
                view().hideLoading()
                view().showToast("收藏成功")
            }, {
                // Loading is hidden on the failure path as well, so the loading state never
                // outlives the request.
                view().hideLoading()
                view().showError("收藏失败")
            })
    }
}
