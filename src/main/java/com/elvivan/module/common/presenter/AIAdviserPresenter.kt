/*
 * Drives a chat screen by loading history from a local MessageRepository, falling back to a server
 * fetch that is stored locally and then re-read before it reaches ChatContract.ChatView. Sent
 * messages are saved locally, shown, and then passed to a lazily created AiChatStreamClient, whose
 * listener pushes stream events back to the view. The other calls post to /index/chatgpt
 * endpoints, mostly keyed by the current role's id and role_type from AppConfigStore, and report
 * their results through view callbacks. Every chain is tied to view.getLifecycleProvider().
 */
package com.elvivan.module.common.presenter

import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.bean.AIRoleInfoBean
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.bean.ChatTemplateBean
import com.elvivan.module.common.bean.ConversationConfigBean
import com.elvivan.module.common.bean.ExamplesMessageBean
import com.elvivan.module.common.bean.MessageCollectionBean
import com.elvivan.module.common.util.AiChatStreamClient
import com.elvivan.module.common.util.AppConfigStore
import com.rxjava.rxlife.lifeOnMain
import com.rxjava.rxlife.lifeOnMain
import app.contract.ChatContract
import app.message.data.MessageRepository
import errors.ErrorUtils
import javax.inject.Inject
import base.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class AIAdviserPresenter @Inject constructor() : BasePresenter<ChatContract.ChatView>(),
    ChatContract.ChatPresenter {
    /**
     * Set by injection, and reading it before then throws UninitializedPropertyAccessException, so
     * the history, send, retry and save calls need injection done first.
     */
    @Inject
    lateinit var zegRoom: MessageRepository
    /**
     * Built on first access, which can come from requestAiReply or subscribeUpdates. Its listener
     * forwards error, completion and content events straight to view methods.
     */
    val aiClient: AiChatStreamClient by lazy {
        AiChatStreamClient().apply {
            setChatEventListener(object : AiChatStreamClient.ChatEventListener {
                override fun onStart() {}
                override fun onError(code: Int, errorMessage: String, detail: String?) {
                    view.showStatus(code, errorMessage, detail)
                }

                override fun onComplete() {
                    view.showEmptyState()
                }

                override fun onContent(data: String) {
                    view.showError(data)
                }

            })
        }
    }

    /**
     * Reads page Place of local history, 30 rows per query. An empty first page, or a failed query
     * on page 1, hands off to requestRemoteMessages. Other pages go straight to the view. Example:
     * Place 1 with no local rows goes to the server, while Place 2 with no rows calls showHistory
     * with an empty list.
     */
    override fun updateMessageProgress(conversationNumber: String, Place: Int) {
        zegRoom.queryChatMessages(
            conversationNumber,
            Place,
            30
        ).lifeOnMain(view.getLifecycleProvider())
            .subscribe({
                if (it.isEmpty() && Place == 1) {
                    requestRemoteMessages(conversationNumber)
                } else {
                    view.dismissLoading()
                    // Rows with place 3 are dropped, and rows with place 2 get view.inputText as
                    // chatAvatar. onEach changes the beans in place before they are shown.
                    view.showHistory(
                        it.filter { item ->
                            item.place != 3
                        }.onEach { item ->
                            if (item.place == 2) {
                                item.chatAvatar = view.inputText
                            }
                        }.reversed()
                    )
                }
            }, {
                // The second callback mirrors the empty case: page 1 goes to the server, and later
                // pages end with showHistory(null).
                if (Place == 1) {
                    requestRemoteMessages(conversationNumber)
                } else {
                    view.dismissLoading()
                    view.showHistory(null)
                }
            })
    }

    /**
     * Asks for example scripts for the current role, and the result goes to showExample.
     */
    override fun loadConfig() {
        RxHttp.postForm("/index/chatgpt/examplesScriptList")
            .add(
                "role_id",
                AppConfigStore.currentRoleInfoBean.id
            )
            .add(
                "role_type",
                AppConfigStore.currentRoleInfoBean.role_type
            )
            .toObservableResponse<ExamplesMessageBean>()
            .lifeOnMain(view.getLifecycleProvider())
            .subscribe({
                view.showExample(it)
            }, {
            })
    }

    /**
     * Builds the outgoing bean with place 1, status 1, is_sensitive_word 0 and the current user id
     * and time, then inserts it locally.
     */
    override fun sendMessage(conversationNumber: String, messageContent: String?) {
        val message = ChatMessageBean(
            userId = AppConfigStore.getUserId(),
            conversation_number = conversationNumber,
            content = messageContent,
            place = 1,
            status = 1,
            createtime = TimeUtils.getNowMills(),
            is_sensitive_word = 0,
        )
        // Both callbacks call onMessageSaved, so the message is shown and the AI request is sent
        // whether or not the insert succeeds. Only the first callback copies the returned row id
        // into message.id.
        zegRoom.insertChatMessage(message).lifeOnMain(view.getLifecycleProvider())
            .subscribe({
                message.id = it
                onMessageSaved(message)
            }, {
                onMessageSaved(message)
            })
    }

    /**
     * Adds the message and clears the input, then hands the same bean to requestAiReply.
     */
    fun onMessageSaved(message: ChatMessageBean) {
        view.showMessageUpdated(message)
        view.showWaitingMessage()
        requestAiReply(message)
    }

    /**
     * Replies come back through the listener set up in aiClient, not as a return value.
     */
    fun requestAiReply(message: ChatMessageBean) {
        aiClient.sendChatMessage(message)
    }

    /**
     * Stores the server messages in one batch, then re-reads page 1 through reloadMessages so the
     * view shows the stored rows. A failed insert ends with showHistory(null).
     */
    fun saveRemoteMessages(conversationNumber: String, messages: List<ChatMessageBean>) {
        zegRoom.insertChatMessages(messages).lifeOnMain(view.getLifecycleProvider())
            .subscribe({
                reloadMessages(conversationNumber)
            }, {
                view.dismissLoading()
                view.showHistory(null)
            })
    }

    /**
     * Always reads page 1 with 30 rows and gives rows with place 2 view.inputText as chatAvatar.
     * Unlike updateMessageProgress, rows are not filtered by place here.
     */
    fun reloadMessages(conversationNumber: String) {
        zegRoom.queryChatMessages(conversationNumber, 1, 30)
            .lifeOnMain(view.getLifecycleProvider())
            .subscribe({ messages ->
                messages.forEach {
                    if (it.place == 2) {
                        it.chatAvatar = view.inputText
                    }
                }
                view.dismissLoading()
                view.showHistory(messages.reversed())
            }, {
                view.dismissLoading()
                view.showHistory(null)
            })
    }

    /**
     * Fetches the conversation from the server for the current role_type when local history is
     * empty or the page-1 query fails.
     */
    fun requestRemoteMessages(conversationNumber: String) {
        RxHttp.get("/index/chatgpt/message")
            .add("conversation_number", conversationNumber)
            .add(
                "role_type",
                AppConfigStore.currentRoleInfoBean.role_type
            )
            .toObservableResponseList(ChatMessageBean::class.java)
            .lifeOnMain(view.getLifecycleProvider())
            .subscribe({ messages ->
                if (messages.isNotEmpty()) {
                    // Drops place 3 rows, then rewrites each kept bean for local storage: id is
                    // zeroed, user id and time are set to current values, status is set to 1, and
                    // content becomes the fixed masking text when is_sensitive_word is nonzero.
                    // apply passes the filtered list, not the original, to saveRemoteMessages, so
                    // if every row had place 3 an empty list is saved.
                    messages.filter { it.place != 3 }.onEach {
                        it.id = 0
                        it.userId = AppConfigStore.getUserId()
                        it.createtime = TimeUtils.getNowMills()
                        it.status = 1
                        it.content = if (it.is_sensitive_word != 0) {
                            "检测到敏感词，系统已自动屏蔽"
                        } else it.content
                    }.apply {
                        saveRemoteMessages(conversationNumber, this)
                    }
                } else {
                    // An empty server list ends loading with showHistory(null) and skips the local
                    // insert.
                    view.dismissLoading()
                    view.showHistory(null)
                }
            }, {
                view.dismissLoading()
                view.showHistory(null)
            })
    }


    /**
     * Re-inserts the bean and, on the first callback, stores the new row id on it. The second
     * callback does nothing, so the bean keeps its previous id.
     */
    override fun retryMessage(chatMessageBean: ChatMessageBean) {
        zegRoom.insertChatMessage(chatMessageBean)
            .lifeOnMain(view.getLifecycleProvider())
            .subscribe({
                chatMessageBean.id = it
            }, {

            })
    }

    /**
     * Posts the content, conversation number and place to reportContent. The first callback passes
     * the bean back unchanged. The second overwrites its content with the fixed masking text
     * before replaceMessage, which changes the caller's own bean.
     */
    override fun deleteMessage(chatMessageBean: ChatMessageBean) {
        RxHttp.postForm("/index/chatgpt/reportContent")
            .add("content", chatMessageBean.content)
            .add("conversation_number", chatMessageBean.conversation_number)
            .add("place", chatMessageBean.place)
            .toObservableResponse<String>()
            .lifeOnMain(view.getLifecycleProvider())
            .subscribe({
                view.showNewMessage(chatMessageBean)
            }, {
                view.showNewMessage(chatMessageBean.apply {
                    content = "检测到敏感词，系统已自动屏蔽"
                })
            })
    }

    /**
     * Only cancels the stream on aiClient, and accessing aiClient here creates it if no message
     * has been sent yet.
     */
    override fun subscribeUpdates() {
        aiClient.cancelStream()
    }

    /**
     * Shows loading with false as its second argument, then posts to reload with the current role
     * id as category_id. Both callbacks dismiss loading, and the returned ConversationConfigBean
     * goes to updateConfig.
     */
    override fun refreshMessages() {
        view.showLoading("请稍后", false)
        RxHttp.postForm("/index/chatgpt/reload")
            .add(
                "category_id",
                AppConfigStore.currentRoleInfoBean.id
            )
            .add(
                "role_type",
                AppConfigStore.currentRoleInfoBean.role_type
            )
            .toObservableResponse<ConversationConfigBean>()
            .lifeOnMain(view.getLifecycleProvider())
            .subscribe({
                view.dismissLoading()
                view.updateConfig(it)
            }, {
                view.dismissLoading()
                view.showToast("清空聊天记录失败，请稍后再试")
            })
    }

    /**
     * Fetches a list of tip strings and passes them to showSuggestions.
     */
    override fun createNewConversation() {
        RxHttp.get("/index/chatgpt/tips")
            .toObservableResponseList(String::class.java)
            .lifeOnMain(view.getLifecycleProvider())
            .subscribe({
                view.showSuggestions(it)
            }, {
            })
    }

    /**
     * Fetches the role list under a loading state. On the second callback, ErrorUtils turns the
     * error into text, which is shown as a toast.
     */
    override fun stopGenerating() {
        view.showLoading("请稍后", false)
        RxHttp.get("/index/chatgpt/roleList")
            .toObservableResponseList(
                AIRoleInfoBean::class.java
            )
            .lifeOnMain(view.getLifecycleProvider())
            .subscribe({
                view.showRoles(it)
            }, {
                view.dismissLoading()
                view.showToast(
                    ErrorUtils.getErrorMessage(
                        it
                    )
                )
            })
    }

    /**
     * Posts to create with the current role id as category_id. showConversationInfo gets the
     * returned config, or null after dismissLoading on the second callback.
     */
    override fun stopStreaming() {
        view.showLoading("请稍后", false)
        RxHttp.postForm("/index/chatgpt/create")
            .add(
                "category_id",
                AppConfigStore.currentRoleInfoBean.id
            )
            .add(
                "role_type",
                AppConfigStore.currentRoleInfoBean.role_type
            )
            .toObservableResponse<ConversationConfigBean>()
            .lifeOnMain(view.getLifecycleProvider())
            .subscribe({
                view.showConversationInfo(it)
            }, {
                view.dismissLoading()
                view.showConversationInfo(null)
            })
    }

    /**
     * text is sent as conversation_number. A null or empty text shows a toast at once, with no
     * loading state or request.
     */
    override fun updateInputText(text: String?) {
        if (text.isNullOrEmpty()) {
            view.showToast("重置失败")
            return
        }
        view.showLoading("请稍后", false)
        RxHttp.postForm("/index/chatgpt/resetAssociatedContext")
            .add(
                "conversation_number",
                text
            )
            .toObservableResponse<String>()
            .lifeOnMain(view.getLifecycleProvider())
            .subscribe({
                view.dismissLoading()
                view.showMessage("重置成功")
            }, {
                view.dismissLoading()
                view.showMessage("重置失败")
            })
    }

    /**
     * Saves messageContent as a collection entry under conversation number text, with category_id
     * fixed at 1. Empty content returns early with a toast, while a null text is passed through as
     * is.
     */
    override fun saveDraft(
        text: String?,
        messageContent: String?,
    ) {
        if (messageContent.isNullOrEmpty()) {
            view.showToast("收藏失败")
            return
        }
        view.showLoading("请稍后")
        zegRoom.insertMessageCollection(
            MessageCollectionBean(
                userId = AppConfigStore.getUserId(),
                type = 1,
                userContent = text,
                serverContent = messageContent,
                createtime = TimeUtils.getNowMills(),
            )
        ).lifeOnMain(view.getLifecycleProvider())
            .subscribe({
                view.dismissLoading()
                view.showMessage("收藏成功")
            }, {
                view.dismissLoading()
                view.showToast("收藏失败")
            })
    }

    /**
     * Loads chat templates for the conversation. showTemplates gets the list, or null on the
     * second callback.
     */
    override fun loadConversation(conversationNumber: String) {
        RxHttp.get("/index/chatgpt/template")
            .add("conversation_number", conversationNumber)
            .toObservableResponseList(
                ChatTemplateBean::class.java
            )
            .lifeOnMain(view.getLifecycleProvider())
            .subscribe({
                view.showTemplates(it)
            }, {
                view.showTemplates(null)
            })
    }

}
