/*
 * Backs a copywriting rewrite screen in three ways: it checks membership with a server request,
 * starts streamed copy generation, and saves a finished copy as a collection entry. Generated text
 * arrives through a lazily built AiChatStreamClient, whose listener relays content, errors and
 * completion to the view after generateCopy has signalled onGenerateStart. The request and the
 * repository call show a loading state and dismiss it in both the success and the error branch
 * before they report. onDestroy cancels any running stream.
 */
package com.elvivan.module.chest.presenter

import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.MessageCollectionBean
import com.elvivan.module.common.util.AiChatStreamClient
import com.elvivan.module.common.util.AppConfigStore
import com.rxjava.rxlife.lifeOnMain
import contract.CopywritingRewriteContract
import app.message.data.MessageRepository
import errors.ErrorUtils
import javax.inject.Inject
import base.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class RewritePresenter @Inject constructor() : BasePresenter<CopywritingRewriteContract.CopywritingListener>() {

    @Inject
    lateinit var mZEGRoom: MessageRepository

    /**
     * Built on first use, so only one listener is attached; that listener reads view each time an
     * event fires.
     */
    val model: AiChatStreamClient by lazy {
        AiChatStreamClient().apply {
            setChatEventListener(object : AiChatStreamClient.ChatEventListener {
                override fun onStart() {}
                override fun onContent(data: String) {
                    view.showRewriteResult(data)
                }
                override fun onError(code: Int, errorMessage: String, type: String?) {
                    view.onRewriteError(code, errorMessage, type)
                }
                override fun onComplete() {
                    view.onResetInput()
                }
            })
        }
    }

    fun checkMember() {
        view.showLoading("校验会员状态")
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "")
            .toObservableResponse<CheckMemberBean>()
                .lifeOnMain(view.getLifecycleProvider())
                .subscribe({
                    // Dismissed in both branches so the loading shown above never stays on screen.
                    view.dismissLoading()
                    view.onMemberChecked(it)
                }) {
                    view.dismissLoading()
                    view.showError(ErrorUtils.getErrorMessage(it))
                }
    }

    /**
     * existing may be null and is passed through unchanged; the view is told generation started
     * before the request is sent.
     */
    fun sendCopywritingRewriteMessage(tone: Int, content: String, existing: String? = null) {
        view.onRewriteRequested()
        model.requestCopywriting(tone, content, existing)
    }

    fun collectContent(copywriting: String?) {
        // Rejects null or empty text before any loading appears, so there is nothing to dismiss
        // here.
        if (copywriting.isNullOrEmpty()) {
            view.showError("收藏失败")
            return
        }
        view.showLoading("请稍后")
        // content is smart-cast to non-null after the check above; the entry is tagged with type 1
        // and this feature's source label.
        val messageCollectionBean = MessageCollectionBean(
            userId = AppConfigStore.userId2,
            type = 1,
            userContent = "智能文案改写",
            serverContent = copywriting,
            createtime = TimeUtils.getNowMills(),
        )
        mZEGRoom.insertMessageCollection(messageCollectionBean)
            .lifeOnMain(view.getLifecycleProvider())
            .subscribe({
                view.dismissLoading()
                view.showToast("收藏成功")
            }) {
                view.dismissLoading()
                view.showError("收藏失败")
            }
    }

    /**
     * Stops the stream so it no longer pushes events to the view after the screen is destroyed.
     */
    override fun onDestroy() {
        model.cancelStream()
    }

    fun cancelRewrite() = model.cancelStream()

}
