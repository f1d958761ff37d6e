/*
 * Drives an AI drawing chat screen by sending HTTP requests through RxHttp and local message and
 * collection reads and writes through the injected MessageRepository, then pushing each result to
 * the view. Every stream is bound to view.scheduler with life(), and its callbacks call view
 * methods directly. Message history follows a chain: requestLocalMessageRecordList reads a local
 * page of 30, and if the first page is empty or fails, loadMessageList fetches from the server.
 * saveMessages then stores that list, and loadMessages re-reads page 1 for display. Member checks,
 * draw task submission, result fetching and video making are separate calls, and their order is
 * set by whoever calls them.
 */
package draw.presenter

import androidx.appcompat.widget.AppCompatImageView
import base.BasePresenter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.bean.AIDrawMessageBean
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ConversationConfigBean
import com.elvivan.module.common.bean.ExamplesMessageBean
import com.elvivan.module.common.bean.MessageCollectionBean
import com.elvivan.module.common.bean.OneKeyVideoRetainPopupBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.draw.bean.AIDrawStartMakeBean
import com.elvivan.module.draw.bean.AIDrawSubmitTaskCheckResultBean
import com.elvivan.module.draw.bean.AIDrawTaskResultBean
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import contract.AIDrawContract
import app.message.data.MessageRepository
import errors.ErrorUtils
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import toast.ToastUtils as Toast

class AIDrawPresenter @Inject constructor() : BasePresenter<AIDrawContract.View>(), AIDrawContract.Presenter {

    /**
     * Field injection fills this lateinit property, so it can only be used after injection; every
     * local message and collection query goes through it.
     */
    @Inject
    lateinit var mZEGRoom: MessageRepository

    /**
     * Creates a conversation of conversation_type 2 with role_type 1 for the category; on failure
     * the view receives null instead of a bean.
     */
    override fun initConversation(id: Long) {
        view.showLoading("请稍后", false)
        val observable = RxHttp.postForm("/index/chatgpt/create")
            .add("conversation_type", 2)
            .add("category_id", id)
            .add("role_type", 1)
            .toObservableResponse<ConversationConfigBean>()
        observable.lifeOnMain(view.scheduler).subscribe({
            view.onInitConversation(it)
        }, {
            view.dismissLoading()
            view.onInitConversation(null)
        })
    }

    /**
     * Sends the same three fields as loadConversation to the reload endpoint; the failure toast
     * says clearing the chat history failed.
     */
    override fun clearConversation(id: Long) {
        view.showLoading("请稍后", false)
        val observable = RxHttp.postForm("/index/chatgpt/reload")
            .add("category_id", id)
            .add("role_type", 1)
            .add("conversation_type", 2)
            .toObservableResponse<ConversationConfigBean>()
        observable.lifeOnMain(view.scheduler).subscribe({
            view.dismissLoading()
            view.onClearConversation(it)
        }, {
            view.dismissLoading()
            view.showToast("清空聊天记录失败，请稍后再试")
        })
    }

    /**
     * Reads page 1 with a page size of 30 and gives every message whose place is 2 the avatar from
     * view.getUserAvatar().
     */
    private fun loadMessages(conversationNumber: String) {
        mZEGRoom.queryAIDrawMessages(conversationNumber, 1, 30)
            .life(view.scheduler)
            .subscribe({
                it.forEach { message ->
                    if (message.place == 2) {
                        message.chatAvatar = view.getRoleAvatar()
                    }
                }
                view.dismissLoading()
                // The hasMore flag is true only for a full page: 30 rows gives true, and 12 rows
                // gives false, which tells the view to stop paging.
                view.onMessageList(it.reversed(), it.size == 30)
            }, {
                view.dismissLoading()
                view.onMessageList(null, false)
            })
    }

    /**
     * Loads one local page. Pages after the first never fall back to the server; they show the
     * rows they get, or end paging with null and false.
     */
    override fun getMessageList(conversationNumber: String, page: Int) {
        mZEGRoom.queryAIDrawMessages(conversationNumber, page, 30)
            .life(view.scheduler)
            .subscribe({
                // An empty first local page falls back to the server's message list
                if (it.isEmpty() && page == 1) {
                    loadMessageList(conversationNumber)
                } else {
                    view.dismissLoading()
                    it.filter { message ->
                        message.place != 3
                    }.forEach { message ->
                        if (message.place == 2) {
                            message.chatAvatar = view.getRoleAvatar()
                        }
                    }
                    view.onMessageList(it.reversed(), it.size == 30)
                }
            }, {
                // A failed local read of the first page also falls back to the server, so the
                // screen can still fill when the local store errors.
                if (page == 1) {
                    loadMessageList(conversationNumber)
                } else {
                    view.dismissLoading()
                    view.onMessageList(null, false)
                }
            })
    }

    /**
     * Passes whatever the repository returns straight to the view, or null on failure.
     */
    override fun getVideoPicList(conversationNumber: String) {
        mZEGRoom.queryLatestAIDrawMessages(conversationNumber, 2, 3)
            .life(view.scheduler)
            .subscribe({
                view.onVideoPicList(it)
            }, {
                view.onVideoPicList(null)
            })
    }

    /**
     * A null or empty answer stops the method before anything is stored, but a null question is
     * allowed. The record gets item_type 2, the current user id and a createtime from
     * TimeUtils.getNowMills().
     */
    override fun collectImage(question: String?, answer: String?) {
        if (answer.isNullOrEmpty()) {
            view.showToast("收藏失败")
            return
        }
        // The indicator is raised through setRetentionPopupProcessing but cleared through
        // dismissLoading in both callbacks.
        view.showLoading("请稍后", false)
        mZEGRoom.insertMessageCollection(
            MessageCollectionBean(
                userId = AppConfigStore.getUserId(),
                type = 2,
                userContent = question,
                serverContent = answer,
                createtime = TimeUtils.getNowMills()
            )
        )
            .life(view.scheduler)
            .subscribe({
                view.dismissLoading()
                view.showToast("收藏成功")
            }, {
                view.dismissLoading()
                view.showToast("收藏失败")
            })
    }

    /**
     * The parameter named view shadows the presenter's view, so the screen is reached as
     * this.view. The image view, path and type pass unchanged into checkMemberResult, and type 3
     * skips the loading indicator.
     */
    override fun checkMemberForImage(type: Int, view: AppCompatImageView?, imageUrl: String?) {
        if (type != 3) {
            this.view.showLoading("请稍后", false)
        }
        val observable = RxHttp.postForm("/index/member/checkMember")
            .add("type", "ai_draw")
            .toObservableResponse<CheckMemberBean>()
        observable.lifeOnMain(this.view.scheduler).subscribe({
            this.view.dismissLoading()
            this.view.onCheckImageMember(type, view, imageUrl, it)
        }, {
            this.view.dismissLoading()
            this.view.showToast(ErrorUtils.getErrorMessage(it))
        })
    }

    /**
     * Writes the id returned by the insert back into the same message object, so the caller's
     * instance then carries its stored id; insert errors are swallowed by the empty handler.
     */
    override fun saveMessage(message: AIDrawMessageBean) {
        mZEGRoom.insertAIDrawMessage(message).life(view.scheduler).subscribe({
            message.id = it
        }, {
        })
    }

    /**
     * The error handler is empty, so on failure setExamples is never called.
     */
    override fun getExamplesMessage(id: Long) {
        val observable = RxHttp.postForm("/index/ai_painting/paintingExamplesScriptList")
            .add("role_id", id)
            .add("role_type", 1)
            .toObservableResponse<ExamplesMessageBean>()
        observable.lifeOnMain(this.view.scheduler).subscribe({
            this.view.onExamplesMessage(it)
        }, {
        })
    }

    /**
     * Subscribes with empty handlers, so the response is discarded and the view gets no callback
     * either way.
     */
    override fun saveDrawImage(message: AIDrawMessageBean) {
        val observable = RxHttp.postForm("/index/chatgpt/reportContent")
            .add("content", message.content)
            .add("conversation_number", message.conversation_number)
            .add("place", message.place)
            .add("content_type", message.content_type)
            .toObservableResponse<ConversationConfigBean>()
        observable.lifeOnMain(this.view.scheduler).subscribe({
        }, {
        })
    }

    /**
     * A null or empty path shows a toast and returns before the indicator is shown, so no
     * dismissLoading is needed there.
     */
    override fun downloadImage(path: String?) {
        if (path.isNullOrEmpty()) {
            Toast.showShort("保存失败，请稍后再试")
            return
        }
        // Falls back to ".jpg" when no extension is found; for example, a path ending in a.png
        // with the time at 123456 ms gives draw123456.png.
        val extension = FilePathUtil.getExtension(path).let {
            if (it.isNullOrEmpty()) {
                ".jpg"
            } else {
                it
            }
        }
        val fileName = "draw${System.currentTimeMillis()}${extension}"
        // The directory and file name are joined by plain concatenation, so getDir() must return a
        // path that ends with a separator.
        val savePath = FilePathUtil.getDir() + fileName
        // When FileUtils.isFileExists returns true for savePath, FileUtils.delete is called on it
        // before the download starts.
        if (FileUtils.isFileExists(savePath)) {
            FileUtils.delete(savePath)
        }
        view.showLoading("请稍后", false)
        val observable = RxHttp.get(path)
            .toDownloadObservable(savePath)
        observable.lifeOnMain(view.scheduler).subscribe({
            view.dismissLoading()
            view.onDownloadImage(it)
        }, {
            view.dismissLoading()
            view.onDownloadImage(null)
        })
    }

    /**
     * Checks the conversation number and then the prompt, each with its own toast, before
     * view.onDrawTaskStart() and the request run.
     */
    override fun submitDrawTask(task: AIDrawStartMakeBean) {
        if (task.conversationNumber.isNullOrEmpty()) {
            Toast.showShort("会话初始化失败，请稍后重试")
            return
        }
        if (task.prompt.isNullOrEmpty()) {
            Toast.showShort("描述不能为空")
            return
        }
        view.onDrawTaskStart()
        // frameType is sent as shape_type. For makeType 1, show_content is three lines: the
        // examples content, then the 画风 label with modelName, then the 画幅 label with frameName.
        // For any other makeType it is the prompt itself.
        val observable = RxHttp.postForm("/index/PaintingNew/vipPainting")
            .add("conversation_number", task.conversationNumber)
            .add("make_type", task.makeType)
            .add("prompt", task.prompt)
            .add("model_id", task.modelId)
            .add("shape_type", task.frameId)
            .add("show_content", if (task.makeType == 1) "${task.examplesContent}\n画风：${task.modelName}\n画幅：${task.frameName}" else task.prompt)
            .toObservableResponse<AIDrawSubmitTaskCheckResultBean>()
        observable.lifeOnMain(view.scheduler).subscribe({
            view.onSubmitDrawTaskResult(it)
        }, {
            view.onSubmitDrawTaskResult(null)
        })
    }

    /**
     * Sends one request per call, and any repeated fetching for the same task id is left to the
     * caller.
     */
    override fun queryDrawTask(taskId: String?) {
        val observable = RxHttp.postForm("/index/PaintingNew/getImageResult")
            .add("task_id", taskId)
            .toObservableResponse<AIDrawTaskResultBean>()
        observable.lifeOnMain(view.scheduler).subscribe({
            view.onDrawTaskResult(it)
        }, {
            view.onDrawTaskResult(null)
        })
    }

    /**
     * An empty server list ends loading with null and false. Otherwise each message whose place is
     * not 3 gets id 0, the current user id and a new createtime before the whole list goes to
     * saveMessages.
     */
    private fun loadMessageList(conversationNumber: String) {
        val messageList = RxHttp.get("/index/chatgpt/message")
            .add("conversation_number", conversationNumber)
            .toObservableResponseList(AIDrawMessageBean::class.java)
        messageList.lifeOnMain(view.scheduler).subscribe({
            if (it.isEmpty()) {
                view.dismissLoading()
                view.onMessageList(null, false)
            } else {
                it.filter {
                    it.place != 3
                }.forEach {
                    it.id = 0
                    it.user_id = AppConfigStore.getUserId()
                    it.create_time = TimeUtils.getNowMills()
                }
                saveMessages(conversationNumber, it)
            }
        }, {
            view.dismissLoading()
            view.onMessageList(null, false)
        })
    }

    /**
     * After the insert it reloads page 1 from the local store instead of showing the server list,
     * so the view gets the stored rows with avatars set by loadMessages.
     */
    private fun saveMessages(conversationNumber: String, messages: List<AIDrawMessageBean>) {
        mZEGRoom.insertAIDrawMessages(messages)
            .life(view.scheduler).subscribe({
                loadMessages(conversationNumber)
            }, {
                view.dismissLoading()
                view.onMessageList(null, false)
            })
    }

    /**
     * Gets the background music list; on failure the view receives null.
     */
    override fun getBGMConfig() {
        val observable = RxHttp.postForm("/index/chatgpt/musicscoreList")
            .toObservableResponseList(BGMConfigBean::class.java)
        observable.lifeOnMain(view.scheduler).subscribe({
            view.dismissLoading()
            view.onBGMConfig(it)
        }, {
            view.dismissLoading()
            view.onBGMConfig(null)
        })
    }

    /**
     * Only the image field of the response is used; on failure the view receives null.
     */
    override fun loadRetentionPopup() {
        view.showLoading("请稍后", false)
        val observable = RxHttp.get("/index/chatgpt/oneClickMakeRetentionPopup")
            .toObservableResponse<OneKeyVideoRetainPopupBean>()
        observable.lifeOnMain(view.scheduler).subscribe({
            view.dismissLoading()
            view.onRetainPopupPic(it.image)
        }, {
            view.dismissLoading()
            view.onRetainPopupPic(null)
        })
    }

    /**
     * Uses the same checkMember request as checkMember, but on success the loading indicator is
     * left up. The four video arguments go unchanged, with the bean, to checkMemberForVideoResult.
     */
    override fun checkOneKeyVideoMember(
        videoPicUrlList: List<String>,
        musicId: Long,
        intervalTime: Int,
        videoFrameId: Long
    ) {
        view.showLoading("请稍后", false)
        val observable = RxHttp.postForm("/index/member/checkMember")
            .add("type", "ai_draw")
            .toObservableResponse<CheckMemberBean>()
        observable.lifeOnMain(view.scheduler).subscribe({
            view.onCheckOneKeyVideoMember(
                it,
                videoPicUrlList,
                musicId,
                intervalTime,
                videoFrameId
            )
        }, {
            view.dismissLoading()
            view.showToast(ErrorUtils.getErrorMessage(it))
        })
    }

    /**
     * Dismisses loading in both callbacks without showing it, so it relies on an indicator raised
     * earlier, such as the one left up by checkMemberForVideo.
     */
    override fun createOneKeyVideo(
        videoPicUrlList: List<String>,
        musicId: Long,
        intervalTime: Int,
        videoFrameId: Long
    ) {
        // The URLs are joined with commas, so ["a", "b"] is sent as "a,b" and an empty list as an
        // empty string.
        val observable = RxHttp.postForm("/index/chatgpt/imageOneClickMake")
            .add("images", videoPicUrlList.joinToString(separator = ","))
            .add("music_id", musicId)
            .add("interval_time", intervalTime)
            .add("video_frame_id", videoFrameId)
            .toObservableResponse<AITaskBean>()
        observable.lifeOnMain(view.scheduler).subscribe({
            view.dismissLoading()
            view.onOneKeyVideoCreated(it.task_id)
        }, {
            view.dismissLoading()
            view.showToast(ErrorUtils.getErrorMessage(it))
        })
    }

}
