/*
 * Loads the one-key video configuration from the server and reports the results to the view. The
 * config load runs as a chain: the dubbing list, then music scores, then painting styles, and all
 * three lists reach the view together. A separate create request sets the initialized flag, and
 * applyTemplate needs that flag before it sends anything through the lazily built stream client.
 * Other methods each make one request: submitting the video task, checking membership, recording a
 * watch and loading the retention popup image.
 */
package com.elvivan.module.build.presenter

import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.common.bean.ChatTemplateBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ConversationConfigBean
import com.elvivan.module.common.bean.DubbingConfigBean
import com.elvivan.module.common.bean.OneKeyVideoDrawModelConfigBean
import com.elvivan.module.common.bean.OneKeyVideoRetainPopupBean
import com.elvivan.module.common.util.AiChatStreamClient
import com.rxjava.rxlife.lifeOnMain
import app.chat.ChatScreenContract
import errors.ErrorUtils
import javax.inject.Inject
import base.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class OneKeyVideoPresenter @Inject constructor() :
    BasePresenter<ChatScreenContract.ChatScreenState>(),
    ChatScreenContract.ChatScreenView {

    /**
     * Only the first callback of the create request in clearInput sets this to true. A failed
     * create sets it back to false, and applyTemplate refuses to send while it is false.
     */
    private var initialized = false
    /**
     * Built on first access, from applyTemplate or scrollToBottom. The listener sends stream
     * content, completion and HTTP errors straight to the view.
     */
    private val chatClient by lazy {
        AiChatStreamClient().apply {
            setChatEventListener(object : AiChatStreamClient.ChatEventListener {
                override fun onStart() = Unit

                override fun onContent(data: String) {
                    view.showContent(data)
                }

                override fun onComplete() {
                    view.reportError()
                }

                override fun onError(statusCode: Int, errorMessage: String, rawBody: String?) {
                    view.showErrorDetail(statusCode, errorMessage, rawBody)
                }
            })
        }
    }

    /**
     * The timeoutMillis argument is sent as the "id" query parameter, and the template list is
     * passed unchanged to showChatTemplates.
     */
    override fun setTimeoutMillis(timeoutMillis: Long) {
            RxHttp.get("/index/chatgpt/oneClickMakeTemplateList")
                .add("id", timeoutMillis)
                .toObservableResponseList(ChatTemplateBean::class.java).lifeOnMain(
            view.scopeProvider
        ).subscribe({
            view.showChatTemplates(it)
        }, {
            view.showToastMessage(ErrorUtils.getErrorMessage(it))
        })
    }

    /**
     * Second step of the chain. If this request fails, the chain still goes on with an empty music
     * list, so the painting styles are loaded anyway.
     */
    private fun loadMusicScores(dubbingList: List<DubbingConfigBean>) {
            RxHttp.postForm("/index/chatgpt/musicscoreList").toObservableResponseList(BGMConfigBean::class.java).lifeOnMain(
            view.scopeProvider)
            .subscribe({
                loadPaintingStyles(dubbingList, it)
            }, {
                view.hideLoading()
                loadPaintingStyles(dubbingList, arrayListOf<BGMConfigBean>())
            })
    }

    /**
     * First step of the chain. The loading shown here stays up until a later step or a failure
     * hides it.
     */
    override fun showEmptyState() {
        view.showLoading("请稍后", false)
            RxHttp.postForm("/index/chatgpt/dubbingList").toObservableResponseList(DubbingConfigBean::class.java).lifeOnMain(
            view.scopeProvider)
            .subscribe({
                // An empty dubbing list ends the chain here, so the music and style requests are
                // never made.
                if (it.isEmpty()) {
                    view.hideLoading()
                    view.showToastMessage("获取失败")
                } else {
                    loadMusicScores(it)
                }
            }, {
                view.hideLoading()
                view.showToastMessage(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun applyTemplate(
        conversationNumber: String,
        chatTemplateBean: ChatTemplateBean
    ) {
        if (!initialized) {
            view.showToastMessage("正在初始化，请稍后")
            return
        }
        chatClient.sendTemplateMessage(conversationNumber, chatTemplateBean)
    }

    /**
     * The view gets the conversation config on success and null on failure, so it must handle
     * both.
     */
    override fun clearInput() {
            RxHttp.postForm("/index/chatgpt/create").toObservableResponse<ConversationConfigBean>().lifeOnMain(
            view.scopeProvider)
            .subscribe({
                initialized = true
                view.showConversation(it)
            }, {
                initialized = false
                view.showConversation(null)
            })
    }

    /**
     * The view gets the popup image on success and null on failure, so the notice is shown either
     * way.
     */
    override fun refreshList() {
        view.showLoadingDialog("请稍后")
            RxHttp.get("/index/chatgpt/oneClickMakeRetentionPopup")
                .toObservableResponse<OneKeyVideoRetainPopupBean>().lifeOnMain(
            view.scopeProvider)
            .subscribe({
                view.hideLoading()
                view.showNotice(it.image)
            }, {
                view.hideLoading()
                view.showNotice(null)
            })
    }


    override fun showMessage(
        selectedTemplate: Long,
        content: String,
        selectedDrawModel: Long,
        selectedDubbing: Long,
        selectedMusicScore: Long
    ) {
        // Removing the characters before trim() also drops spaces next to a stripped symbol at the
        // ends. For example, "<a> b " becomes "a b".
            RxHttp.postForm("/index/chatgpt/submitMakeVideo")
                .add("template_id", selectedTemplate)
                // Strip special symbols and surrogate pairs (emoji) from the copy
                .add("copywriting",
                    "[\$%&*\\\\@&%#“”《》<>\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]".toRegex().replace(content, "").trim())
                .add("painting_template_id", selectedDrawModel)
                .add("dubbing_id", selectedDubbing)
                .add("music_id", selectedMusicScore)
                .toObservableResponse<AITaskBean>().lifeOnMain(
            view.scopeProvider)
            .subscribe({
                view.hideLoading()
                // Only the task_id of the returned AITaskBean is passed on to the view.
                view.setProgress(it.task_id)
            }, {
                view.hideLoading()
                view.showToastMessage(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun scrollToBottom() {
        chatClient.cancelStream()
    }

    /**
     * The type parameter is sent as an empty string. The three range values are not sent to the
     * server and go to showMemberCheck unchanged.
     */
    override fun setTimeRange(startDate: Long, endDate: Long, weekdays: Long) {
        view.showLoading("请稍后", false)
            RxHttp.postForm("/index/member/checkMember").add("type", "")
                .toObservableResponse<CheckMemberBean>().lifeOnMain(
            view.scopeProvider)
            .subscribe({
                view.showMemberCheck(it, startDate, endDate, weekdays)
            }, {
                view.hideLoading()
                view.showToastMessage("会员状态异常，请稍后再试")
            })
    }

    /**
     * The page closes only after the record request succeeds. On failure the user stays on the
     * page and sees the error text.
     */
    override fun dismissDialog() {
        view.showLoading("请稍后", false)
            RxHttp.get("/index/chatgpt/addUserWatchVideosRecord")
                .toObservableResponse<String>().lifeOnMain(
            view.scopeProvider)
            .subscribe({
                view.hideLoading()
                view.finishPage()
            }, {
                view.hideLoading()
                view.showToastMessage(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * Last step of the chain. It always calls showDubbingOptions, so the view receives the dubbing
     * list it was given whether this request succeeds or fails.
     */
    private fun loadPaintingStyles(dubbingList: List<DubbingConfigBean>, musicScoreList: List<BGMConfigBean>) {
            RxHttp.postForm("/index/ai_painting/paintingStyleList")
                .toObservableResponseList(OneKeyVideoDrawModelConfigBean::class.java).lifeOnMain(
            view.scopeProvider)
            .subscribe({
                view.hideLoading()
                // Puts a built-in entry with id 0 and the default mipmap icon, marked true, at
                // index 0. After a successful load the style list is never empty.
                it.add(0,
                    OneKeyVideoDrawModelConfigBean(
                        0,
                        "推荐风格",
                        "",
                        R.mipmap.ic_draw_model_default_light,
                        true)
                )
                view.showDubbingOptions(dubbingList, musicScoreList, it)
            }, {
                view.hideLoading()
                // On failure both the music and style lists are replaced with empty ones, even if
                // the music request succeeded.
                view.showDubbingOptions(dubbingList, arrayListOf(), arrayListOf())
            })
    }
}
