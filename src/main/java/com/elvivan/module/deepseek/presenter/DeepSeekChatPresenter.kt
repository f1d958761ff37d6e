/*
 * Runs a chat screen that streams answers from a DeepSeek role. It fetches the role list and keeps
 * the first role's id, then asks the server to create a conversation and stores that
 * conversation's number. Sending a message saves it to the local repository, shows it with a
 * loading reply bubble, and hands it to a stream client that relays events to the view.
 * initConversation must finish before the other calls, because they all read categoryId and
 * conversationNumber.
 */
package com.elvivan.module.deepseek.presenter

import base.BasePresenter
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.bean.AIRoleInfoBean
import com.elvivan.module.common.bean.ConversationConfigBean
import com.elvivan.module.common.bean.DeepSeekChatBean
import com.elvivan.module.common.bean.ExamplesMessageBean
import com.elvivan.module.common.util.AiChatStreamClient
import com.elvivan.module.common.util.AppConfigStore
import com.rxjava.rxlife.lifeOnMain
import contract.DeepSeekChatContract
import app.message.data.MessageRepository
import javax.inject.Inject
import errors.ErrorUtils
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class DeepSeekChatPresenter @Inject constructor() : BasePresenter<DeepSeekChatContract.DeepSeekChatView>(), DeepSeekChatContract.Presenter {

    @Inject
    lateinit var zegRoom: MessageRepository

    /**
     * Empty until createConversation or reloadConversation stores a non-empty number from the
     * server; every repository call and new bean carries it.
     */
    private var conversationNumber = ""
    /**
     * Id of the first role from initConversation; it stays 0 until then and is sent as category_id
     * or role_id.
     */
    private var categoryId: Long = 0
    /**
     * Built on first use by a send or a stop; its listener only forwards each stream event to the
     * view.
     */
    private val streamClient by lazy {
        AiChatStreamClient().apply {
            setChatEventListener(object : AiChatStreamClient.ChatEventListener {
                override fun onStart() {
                }

                override fun onReasoning(data: String) {
                    view.onThinkingUpdate(data)
                }

                override fun onContent(data: String) {
                    view.onContentUpdate(data)
                }

                override fun onComplete() {
                    view.onRegenerate()
                }

                override fun onError(code: Int, errorMessage: String, follow: String?) {
                    view.onError(code, errorMessage, follow)
                }
            })
        }
    }

    override fun start() {
        view.showLoading("请稍后", false)
        RxHttp.get("/index/chatgpt/deepSeekRole")
            .toObservableResponseList(AIRoleInfoBean::class.java)
            .lifeOnMain(view.lifecycleOwner)
            .subscribe({
                if (it.isEmpty()) {
                    view.hideLoading()
                    view.showToast("会话初始化失败")
                    view.onHistoryReset(false)
                    return@subscribe
                }
                // Only the first role is used: with roles [5, 9], the category becomes 5 and 9 is
                // ignored.
                categoryId = it[0].id
                createConversation()
            }, {
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun requestHistory(page: Int) {
        zegRoom.queryDeepSeekChats(conversationNumber, page, 30)
            .lifeOnMain(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                // Every loaded reply's thinking section is collapsed, so history opens collapsed
                // whatever state was stored.
                it.forEach {
                    it.isThinkContentExpand = false
                }
                view.onHistoryLoaded(it.reversed())
            }, {
                view.hideLoading()
                view.onHistoryLoaded(null)
            })
    }

    override fun clearAllMessages() {
        view.showLoading("请稍后", false)
        RxHttp.postForm("/index/chatgpt/reload")
            .add("category_id", categoryId)
            .add("role_type", 1)
            .toObservableResponse<ConversationConfigBean>()
            .lifeOnMain(view.lifecycleOwner)
            .subscribe({
                // Local chats are deleted only after the server reload succeeds, under the number
                // held before the reload.
                clearConversation()
                // A null or empty number from the server keeps the previous one.
                it.conversation_number?.let {
                    if (it.isNotEmpty())
                        conversationNumber = it
                }
            }, {
                view.hideLoading()
                view.showToast("清空失败")
            })
    }

    private fun clearConversation() {
        zegRoom.deleteDeepSeekConversation(conversationNumber)
            .lifeOnMain(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.onHistoryCleared()
            }, {
                view.hideLoading()
                view.showToast("清空失败")
            })
    }

    private fun createConversation() {
        RxHttp.postForm("/index/chatgpt/create")
            .add("category_id", categoryId)
            .add("role_type", 1)
            .toObservableResponse<ConversationConfigBean>()
            .lifeOnMain(view.lifecycleOwner)
            .subscribe({
                // The server's number decides readiness: null or empty marks the conversation not
                // ready, and any other value is stored and reported ready.
                it.conversation_number.let {
                    if (it.isNullOrEmpty()) {
                        view.hideLoading()
                        view.showToast("会话初始化失败")
                        view.onHistoryReset(false)
                    } else {
                        conversationNumber = it
                        view.onHistoryReset(true)
                    }
                }
            }, {
                view.hideLoading()
                view.showToast("会话初始化失败")
                view.onHistoryReset(false)
            })
    }

    override fun sendMessage(content: String?) {
        val userQuestion = DeepSeekChatBean(
            0,
            AppConfigStore.getUserId(),
            conversationNumber,
            content,
            null,
            1,
            1,
            0,
            TimeUtils.getNowMills(),
            0,
        )

        // The question is inserted first so it carries its row id; if the insert fails, it is
        // still sent with id 0.
        zegRoom.insertDeepSeekChat(userQuestion)
            .lifeOnMain(view.lifecycleOwner)
            .subscribe({
                userQuestion.id = it
                streamReply(userQuestion)
            }, {
                streamReply(userQuestion)
            })
    }

    /**
     * Writes the new row id back into the caller's bean.
     */
    override fun updateMessage(deepSeekChatBean: DeepSeekChatBean) {
        zegRoom.insertDeepSeekChat(deepSeekChatBean)
            .lifeOnMain(view.lifecycleOwner)
            .subscribe({
                deepSeekChatBean.id = it
            }, {

            })
    }

    /**
     * Uses categoryId as role_id, so initConversation must already have set it.
     */
    override fun reloadHistory() {
        RxHttp.postForm("/index/chatgpt/examplesScriptList")
            .add("role_id", categoryId)
            .add("role_type", 1)
            .toObservableResponse<ExamplesMessageBean>()
            .lifeOnMain(view.lifecycleOwner)
            .subscribe({
                view.onExamplesLoaded(it)
            }, {
                view.showToast(ErrorUtils.getErrorMessage(it))
            })
    }

    private fun streamReply(userQuestion: DeepSeekChatBean) {
        view.onMessageAdded(userQuestion)

        // This bean matches the question except for null content, a 2 instead of 1 in the seventh
        // argument, and loading set to true.
        val assistantPlaceholder = DeepSeekChatBean(
            0,
            AppConfigStore.getUserId(),
            conversationNumber,
            null,
            null,
            1,
            2,
            0,
            TimeUtils.getNowMills(),
            0,
            isThinking = true
        )

        view.onReceiveMessage(assistantPlaceholder)

        // Only the question and the role id are passed, and the conversation number travels inside
        // the bean.
        streamClient.sendDeepSeekMessage(categoryId, userQuestion)
    }

    /**
     * Cancels through the shared client, which is created here if nothing has been sent yet.
     */
    override fun stopAnswer() {
        streamClient.cancelStream()
    }

}
