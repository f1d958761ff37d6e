/*
 * Lets the user save a custom AI adviser or try it out as a temporary role, and forwards the
 * replies streamed by that trial to the view. Both paths first reject empty input and then use the
 * avatar as a URL or upload it. A saved role goes through addOrEditRole and is handed to the view.
 * A trial role is posted as temporary, and a conversation is then created for it. The instruction
 * text is sent into that conversation, and streamClient's listener passes chunks, completion and
 * errors back to mView.
 */
package com.elvivan.module.aichat.presenter

import base.BasePresenter
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.AIRoleInfoBean
import com.elvivan.module.common.bean.ConversationConfigBean
import com.elvivan.module.common.util.AiChatStreamClient
import com.elvivan.module.common.util.ImageUploader
import com.rxjava.rxlife.lifeOnMain
import contract.AdviserContract
import errors.ErrorUtils
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * 创建AI顾问 Presenter（合并创建/编辑功能）
 */
class CreateCustomAIAdviserPresenter @Inject constructor() : BasePresenter<AdviserContract.View>(),
    AdviserContract.Presenter {

    /**
     * Created on first use, so one client and one listener serve every trial for the life of this
     * presenter; streamed text reaches the view only through these callbacks.
     */
    private val streamClient: AiChatStreamClient by lazy {
        AiChatStreamClient().apply {
            setChatEventListener(object : AiChatStreamClient.ChatEventListener {
                override fun onStart() {
                }

                override fun onContent(text: String) {

                    mView.appendContent(text)
                }

                override fun onComplete() {

                    mView.onStreamComplete()
                }

                // Only the message is shown; code and type are not read.
                override fun onError(code: Int, message: String, type: String?) {
                    mView.dismissProgress()
                    mView.showToast(message)
                }
            })
        }
    }

    /**
     * Any successful response sets the flag to true, and any error, from the network or the
     * server, sets it to false; the view decides what the flag allows.
     */
    override fun checkContent(content: String) {
        RxHttp.postForm("/index/chat/baiduTextDetection")
            .add("content", content)
            .toObservableResponse<String>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe(
                {
                    mView.setContentChecked(true)
                },
                {
                    mView.setContentChecked(false)
                }
            )
    }

    /**
     * Here roleId is the id of the temporary role just saved, sent as category_id with role_type
     * 2, and command is the same instruction text the user typed.
     */
    private fun createConversation(roleId: Long, command: String) {

        RxHttp.postForm("/index/chatgpt/create")
            .add("category_id", roleId)
            .add("role_type", 2)
            .toObservableResponse<ConversationConfigBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe(
                { config ->
                    config.conversation_number.let { conversationNumber ->
                        if (conversationNumber.isNullOrEmpty()) {
                            // With no conversation number there is nothing to stream into, so the
                            // progress is closed here instead of by a stream event.
                            mView.dismissProgress()
                            mView.showToast("测试失败，请稍后再试")
                            return@subscribe
                        }
                        // The reply arrives later through the streamClient listener, not through
                        // this subscription.
                        streamClient.sendFixedRoleMessage(conversationNumber, command)
                    }

                },
                { e ->
                    mView.dismissProgress()
                    mView.showToast(ErrorUtils.getErrorMessage(e))
                }
            )
    }

    /**
     * Sends id unchanged, so the server decides between create and edit from it; avatar must
     * already be a remote URL by this point.
     */
    private fun addOrEditRole(id: Long, avatar: String, name: String, content: String, contextNum: Int) {
        RxHttp.postForm("/index/chatgpt/addOrEditRole")
            .add("id", id)
            .add("name", name)
            .add("content", content)
            .add("avatar_left", avatar)
            .add("contact_context_num", contextNum)
            .toObservableResponse<AIRoleInfoBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe(
                { roleInfoBean ->
                    mView.hideLoading()
                    mView.onRoleSaved(roleInfoBean)
                },
                { e ->
                    mView.hideLoading()
                    mView.showToast(ErrorUtils.getErrorMessage(e))
                }
            )
    }

    /**
     * The checks run in order: avatar, then name, then content. The first empty one shows its
     * prompt and returns before any request or loading indicator.
     */
    override fun saveRole(
        id: Long,
        avatar: String?,
        name: String?,
        content: String?,
        contextNum: Int
    ) {
        if (avatar.isNullOrEmpty()) {
            mView.showToast("请上传头像")
            return
        }
        if (name.isNullOrEmpty()) {
            mView.showToast("请输入顾问名称")
            return
        }
        if (content.isNullOrEmpty()) {
            mView.showToast("请输入指令")
            return
        }
        
        // The loading is shown only after validation passes, and every later outcome of this path
        // closes it with hideLoading.
        mView.showLoading("创建中", false)
        
        // Check if it is a URL or local file path
        if (avatar.startsWith("http")) {
            addOrEditRole(id, avatar, name, content, contextNum)
        } else {
            uploadAvatarThenSaveRole(id, avatar, name, content, contextNum)
        }
    }

    /**
     * Runs the save only after the upload succeeds, using the returned URL as the avatar; the
     * upload's own failure message is replaced with a generic toast.
     */
    private fun uploadAvatarThenSaveRole(id: Long, avatarPath: String, name: String, content: String, contextNum: Int) {
        ImageUploader.getInstance().uploadImageWithTag("CustomAIAdviser", avatarPath, object : ImageUploader.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(progress: Long, total: Long) {
            }

            override fun onSuccess(url: String) {
                addOrEditRole(id, url, name, content, contextNum)
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    mView.hideLoading()
                    mView.showToast("创建失败，请稍后再试")
                }
            }
        })
    }

    /**
     * The trial path uploads without a tag, and its failure closes progress with dismissProgress
     * to match the rest of the trial chain.
     */
    private fun uploadAvatarThenCreateTemporary(avatarPath: String, name: String, content: String, contextNum: Int) {
        ImageUploader.getInstance().upload(avatarPath, object : ImageUploader.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(progress: Long, total: Long) {
            }

            override fun onSuccess(url: String) {
                saveTemporaryRole(url, name, content, contextNum)
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    mView.dismissProgress()
                    mView.showToast("测试失败，请稍后再试")
                }
            }
        })
    }

    /**
     * No id is sent and is_temporary_role is 1, so each trial posts a new temporary role rather
     * than editing a saved one.
     */
    private fun saveTemporaryRole(avatarUrl: String, name: String, content: String, contextNum: Int) {
        RxHttp.postForm("/index/chatgpt/addOrEditRole")
            .add("name", name)
            .add("content", content)
            .add("avatar_left", avatarUrl)
            .add("contact_context_num", contextNum)
            .add("is_temporary_role", 1)
            .toObservableResponse<AIRoleInfoBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe(
                { roleInfoBean ->
                    // Now we have the role info, create conversation
                    createConversation(roleInfoBean.id, content)
                },
                { e ->
                    mView.dismissProgress()
                    mView.showToast(ErrorUtils.getErrorMessage(e))
                }
            )
    }

    /**
     * Uses the same validation and prompts as saveRole. After it passes, it runs upload (if
     * needed), then the temporary save, then conversation creation, then streaming. Each failure
     * in that chain calls dismissProgress.
     */
    override fun createTemporaryRole(
        avatar: String?,
        name: String?,
        content: String?,
        contextNum: Int
    ) {
        if (avatar.isNullOrEmpty()) {
            mView.showToast("请上传头像")
            return
        }
        if (name.isNullOrEmpty()) {
            mView.showToast("请输入顾问名称")
            return
        }
        if (content.isNullOrEmpty()) {
            mView.showToast("请输入指令")
            return
        }
        
        mView.onReplyStart()

        if (avatar.startsWith("http")) {
            saveTemporaryRole(avatar, name, content, contextNum)
        } else {
            uploadAvatarThenCreateTemporary(avatar, name, content, contextNum)
        }
    }

    /**
     * Because the client is lazy, calling this before any trial first builds the client and then
     * cancels on it.
     */
    override fun cancelStream() {
        streamClient.cancelStream()
    }

}
