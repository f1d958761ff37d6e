/*
 * Presenter for a chat screen that creates a conversation over HTTP, sends chosen templates
 * through a lazily built stream client, saves text to a local collection, and posts a watch-video
 * record. The initialized flag is set only by the conversation-creation result and gates template
 * sending, so that request must succeed before applyTemplate does more than show a wait message.
 * Each Rx chain passes the view's lifecycle owner to lifeOnMain before subscribing, and every success
 * or error path reports back to the view.
 */
package com.elvivan.module.build.presenter

import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.bean.ChatTemplateBean
import com.elvivan.module.common.bean.ConversationConfigBean
import com.elvivan.module.common.bean.MessageCollectionBean
import com.elvivan.module.common.util.AiChatStreamClient
import com.elvivan.module.common.util.AppConfigStore
import com.rxjava.rxlife.lifeOnMain
import app.chat.ChatViewContract
import app.message.data.MessageRepository
import errors.ErrorUtils
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import base.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class QuickBuildTemplateEditPresenter @Inject constructor() : ChatViewContract.ChatViewCallbacks,
    BasePresenter<ChatViewContract.ChatViewState>() {
    /**
     * True only after the create request succeeds; a failed request resets it to false.
     */
    private var initialized = false

    @Inject
    lateinit var zegRoom: MessageRepository

    // 对话流式处理实例
    private val chatClient: AiChatStreamClient by lazy {
        val instance = AiChatStreamClient()
        instance.setChatEventListener(object : AiChatStreamClient.ChatEventListener {
            override fun onStart() = Unit
            override fun onContent(data: String) = view.showContent(data)
            override fun onComplete() = view.reportError()
            override fun onError(code: Int, errorMessage: String, detail: String?) =
                view.showErrorDetail(code, errorMessage, detail)
        })
        instance
    }

    /**
     * ### 创建会话并获取会话配置
     */
    override fun clearInput() {
        // On success the parsed config goes to the view; on failure the view gets null.
        RxHttp.postForm("/index/chatgpt/create").toObservableResponse<ConversationConfigBean>()
            .lifeOnMain(view.lifecycleOwner)
            .subscribe(Consumer<ConversationConfigBean> { config ->
                initialized = true
                view.showConversation(config)
            }, Consumer<Throwable> {
                initialized = false
                view.showConversation(null)
            })
    }

    override fun scrollToBottom() = chatClient.cancelStream()

    /**
     * ### 选中模板
     * @param chatTemplateBean 发送指定模板给对应会话
     */
    override fun applyTemplate(conversationNumber: String, chatTemplateBean: ChatTemplateBean) {
        // Before creation succeeds, the template is dropped rather than queued, so the user must
        // select it again.
        when (initialized) {
            false -> view.showMessage("正在初始化，请稍后")
            else -> {
                chatClient.sendTemplateMessage(
                    conversationNumber = conversationNumber, chatTemplateBean = chatTemplateBean
                )
            }
        }
    }

    /**
     * @title 收藏文本
     */
    override fun setLabels(title: String?, content: String?) {
        // Null and empty content both fail here without calling the repository.
        when (content.isNullOrEmpty()) {
            true -> view.showMessage("收藏失败")
            else -> {
                view.showLoading("请稍后")
                // The Long emitted on success is ignored; only completion versus error decides the
                // message shown.
                zegRoom.insertMessageCollection(
                    MessageCollectionBean(
                        0,
                        AppConfigStore.userId,
                        1,
                        title,
                        content,
                        TimeUtils.getNowMills()
                    )
                ).lifeOnMain(view.lifecycleOwner)
                    .subscribe(Consumer<Long> {
                        view.dismissLoading()
                        view.showToast("收藏成功")
                    }, Consumer<Throwable> {
                        view.dismissLoading()
                        view.showMessage("收藏失败")
                    })
            }
        }
    }

    /**
     * ### 上报观看视频记录
     */
    override fun dismissDialog() {
        view.showLoading("请稍后", false)
        RxHttp.get("/index/chatgpt/addUserWatchVideosRecord").toObservableResponse<String>()
            .lifeOnMain(view.lifecycleOwner)
            .subscribe(
                (Consumer<String> {
                    view.dismissLoading()
                    // The page closes only after the server accepts the record; on error it stays
                    // open and shows the error text.
                    view.finishPage()
                }), (Consumer<Throwable> {
                    view.dismissLoading()
                    view.showMessage(ErrorUtils.getErrorMessage(it))
                }))
    }
}
