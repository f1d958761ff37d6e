/*
 * Streams AI chat and copywriting replies from the server as server-sent events and passes them to
 * one listener on the UI thread. Each public send method builds a form body and calls
 * openEventStream. That method cancels any running stream, clears the buffers and error state, and
 * opens a new stream with the app's common headers. Each incoming event is parsed into
 * SSECallbackBean, its text is appended to the reasoning and content buffers, and its code is
 * kept. When the stream closes or fails, finishStream reports onComplete if any text arrived;
 * otherwise it turns the last code into an error message.
 */
package com.elvivan.module.common.util

import android.os.Build
import api.ApiConstant
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.bean.ChatTemplateBean
import com.elvivan.module.common.bean.DeepSeekChatBean
import com.elvivan.module.common.bean.SSECallbackBean
import config.AppConfig
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import java.util.concurrent.TimeUnit

/**
 * ai聊天sse接收工具类
 */
class AiChatStreamClient {
    /**
     * Every stream this instance opens shares this one client.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
    /**
     * Holds the stream in use now. Each listener callback compares its source with it by identity,
     * so events from a stream replaced by a newer request are dropped.
     */
    private var eventSource: EventSource? = null
    /**
     * Event parsing and every callback run inside listener?.apply, so with no listener set nothing
     * is parsed, buffered or reported.
     */
    private var listener: ChatEventListener? = null

    /**
     * Each buffer holds the whole reply so far, not just the latest chunk. For example, chunks
     * "Hel" and then "lo" give onContent("Hel") and then onContent("Hello"). Reasoning text is
     * kept apart from content in the same way.
     */
    private val reasoningBuffer: StringBuffer by lazy { StringBuffer() }
    private val contentBuffer: StringBuffer by lazy { StringBuffer() }

    // 错误码
    private var lastErrorCode = -1000

    // 服务器返回的错误消息
    private var serverMessage: String? = null

    /**
     * Set this before a send call, or the stream is neither parsed nor reported; a later call
     * replaces the previous listener.
     */
    fun setChatEventListener(eventCallbackListener: ChatEventListener) {
        listener = eventCallbackListener
    }

    /**
     * Role id and role type are read from the current role in AppConfigStore at send time; the
     * content is URL-encoded before it is added to the form.
     */
    fun sendChatMessage(chatMessageBean: ChatMessageBean) {
        openEventStream(
            "/index/chatgpt/send",
            FormBody.Builder()
                .add("conversation_number", chatMessageBean.conversation_number.toString())
                .add("content", EncodeUtils.urlEncode(chatMessageBean.content))
                .add("role_id", AppConfigStore.getCurrentRoleInfoBean2().id.toString())
                .add(
                    "role_type",
                    AppConfigStore.getCurrentRoleInfoBean2().role_type.toString()
                )
                .build()
        )
    }

    /**
     * Uses the same endpoint as chat messages and sends no role fields. The message text and the
     * server template text are both URL-encoded.
     */
    fun sendTemplateMessage(conversationNumber: String, chatTemplateBean: ChatTemplateBean) {
        openEventStream(
            "/index/chatgpt/send",
            FormBody.Builder()
                .add("conversation_number", conversationNumber)
                .add("content", EncodeUtils.urlEncode(chatTemplateBean.messageTemplateAttrString))
                .add("template_id", chatTemplateBean.id.toString())
                .add("template_content", EncodeUtils.urlEncode(chatTemplateBean.serverTemplateAttrString))
                .add("template_type", chatTemplateBean.template_type.toString())
                .build()
        )
    }

    /**
     * Sends the caller's role id with role_type fixed to "1".
     */
    fun sendDeepSeekMessage(roleId: Long, deepSeekChatBean: DeepSeekChatBean) {
        openEventStream(
            "/index/chatgpt/send",
            FormBody.Builder()
                .add("conversation_number", deepSeekChatBean.conversation_number.toString())
                .add("content", EncodeUtils.urlEncode(deepSeekChatBean.content))
                .add("role_id", roleId.toString())
                .add("role_type", "1")
                .build()
        )
    }

    /**
     * Sends role_type "2" with no role_id field at all.
     */
    fun sendFixedRoleMessage(conversationNumber: String, content: String) {
        openEventStream(
            "/index/chatgpt/send",
            FormBody.Builder()
                .add("conversation_number", conversationNumber)
                .add("content", EncodeUtils.urlEncode(content))
                .add("role_type", "2")
                .build()
        )
    }

    /**
     * Targets the copywriting endpoint; style_content is always added, even when styleContent is
     * null.
     */
    fun requestCopywriting(type: Int, content: String, styleContent: String? = null) {
        LogUtils.d("rewriteType：$type，content：$content，styleContent：$styleContent")
        openEventStream(
            "/index/chatgpt/copywritingSend",
            FormBody.Builder()
                .add("type", type.toString())
                .add("content", EncodeUtils.urlEncode(content))
                .add("style_content", EncodeUtils.urlEncode(styleContent))
                .build()

        )
    }

    /**
     * Only one stream is live at a time. The previous one is cancelled, and the buffers and error
     * state are cleared before the new request is built, so a new reply never starts with text
     * from the last one.
     */
    private fun openEventStream(path: String, requestBody: RequestBody) {
        eventSource?.cancel()
        eventSource = null
        resetState()
        val request: Request = Request.Builder()
            .url(ApiConstant.BASE_URL + path)
            .addHeader("Accept", "text/event-stream")
            .addHeader("token", AppConfig.getToken())
            .addHeader("User-Agent", AppConfig.getUserAgent())
            .addHeader("channel", AppConfig.getChannel())
            .addHeader("platform", "Android")
            .addHeader("versioncode", AppUtils.getAppVersionCode().toString())
            .addHeader("brandmodel", Build.BRAND + "_" + Build.MODEL)
            .addHeader("bundleid", AppUtils.getAppPackageName())
            .addHeader("os", "android")
            .addHeader("imei", AppConfig.getImei())
            .addHeader("oaid", AppConfig.getOaid())
            .addHeader("mac", AppConfig.getMac())
            .addHeader("androidid", AppConfig.getAndroidId())
            .addHeader("deviceno", AppConfig.getDeviceNo())
            .post(requestBody)
            .build()

        // Each callback first checks that its source is still the current one, so a cancelled or
        // replaced stream cannot start, feed or finish the new reply.
        val eventSourceListener = object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                if (eventSource !== this@AiChatStreamClient.eventSource) return
                LogUtils.d("SSE已连接")
                startListenerOnMain()
            }

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                type: String?,
                data: String
            ) {
                if (eventSource !== this@AiChatStreamClient.eventSource) return
                LogUtils.d(data)
                dispatchEventData(data)
            }

            override fun onClosed(eventSource: EventSource) {
                if (eventSource !== this@AiChatStreamClient.eventSource) return
                LogUtils.d("SSE已关闭")
                // A normal close and a failure both end in finishStream, which chooses completion
                // or error from what was received, not from how the stream ended.
                finishStream()
            }

            override fun onFailure(
                eventSource: EventSource,
                t: Throwable?,
                response: Response?
            ) {
                if (eventSource !== this@AiChatStreamClient.eventSource) return
                LogUtils.d("SSE出错：$t")
                finishStream()
            }
        }

        //SSE(服务器发送事件)
        val factory = EventSources.createFactory(httpClient)
        eventSource = factory.newEventSource(request, eventSourceListener)
        eventSource?.request()
    }

    //重置数据
    private fun resetState() {
        contentBuffer.setLength(0)
        reasoningBuffer.setLength(0)
        // -1000 matches no case in finishStream, so if no later code arrives, the generic
        // connection-failure message is used.
        lastErrorCode = -1000
        serverMessage = null
    }

    /**
     * Reports on the UI thread. Any received text means onComplete, even if an error code came
     * after it. With both buffers empty, the last code picks the message: a stream whose only
     * event had code -4 gives onError(-4, the banned-word message, null). For codes -5 and -1, the
     * server's own message is passed as the third argument.
     */
    private fun finishStream() {
        listener?.apply {
            ThreadUtils.runOnUiThread {
                if (contentBuffer.isEmpty() && reasoningBuffer.isEmpty()) {
                    val errorMessage = when (lastErrorCode) {
                        // 服务异常
                        -3 -> "服务异常，请重新发送问题"
                        // 免费次数已用完
                        -5, -1 -> "免费次数已用完，请开通会员"
                        // 禁用词
                        -4 -> "内容包含违禁词，请重新提问"
                        // 会话已失效，请重新发起会话
                        -2 -> "会话失效，请重新发起会话"
                        // 登录状态失效
                        -9 -> "登录状态失效，请登录后重新发送问题"
                        // 问题超过字数上限
                        -1001 -> "你的问题不能超过${AppConfigStore.getAiChatContentMaxLength2()}个字符，请重新发送问题"
                        else -> "服务器连接失败，请重新提问"
                    }
                    onError(lastErrorCode, errorMessage, serverMessage)
                } else {
                    onComplete()
                }
            }
        }
        // Runs at once on the calling thread, before the posted report above.
        eventSource?.cancel()
    }

    /**
     * Parsing and buffering are posted to the UI thread, so they run in arrival order together
     * with the other listener calls.
     */
    private fun dispatchEventData(eventData: String) {
        listener?.apply {
            ThreadUtils.runOnUiThread {
                //有时候会解析异常，这里捕获下
                try {
                    val chatResponseBean: SSECallbackBean? =
                        GsonUtils.fromJson(eventData, SSECallbackBean::class.java)
                    if (chatResponseBean != null) {
                        //记录错误码
                        lastErrorCode = chatResponseBean.code
                        // Every parsed event overwrites the code, including codes with no branch
                        // here, which are only recorded.
                        when (chatResponseBean.code) {
                            // 服务器返回错误消息
                            -5, -1 -> {
                                // Kept for onError's third argument. If data is not a String, the
                                // cast throws and the catch below resets the code to -1000.
                                serverMessage = chatResponseBean.data as String
                            }
                            // 正常返回
                            0, 1, 2 -> {
                                // A chunk carrying both fields feeds both buffers, reasoning
                                // first.
                                if (!chatResponseBean.reasoning_content_data.isNullOrEmpty()) {
                                    reasoningBuffer.append(chatResponseBean.reasoning_content_data)
                                    onReasoning(reasoningBuffer.toString())
                                }
                                if (!chatResponseBean.data.isNullOrEmpty()) {
                                    contentBuffer.append(chatResponseBean.data)
                                    onContent(contentBuffer.toString())
                                }
                            }
                        }
                    } else {
                        LogUtils.d("json解析为空")
                        // An event that parses to null counts as unknown, like a parse error.
                        lastErrorCode = -1000
                    }
                } catch (e: Exception) {
                    LogUtils.d("接收捕获到异常", e.toString(), eventData)
                    // 事件解析错误
                    lastErrorCode = -1000
                }
            }
        }
    }

    /**
     * Stops the current stream but leaves eventSource and the buffers as they are.
     */
    fun cancelStream() {
        eventSource?.cancel()
    }

    /**
     * Called once the connection opens; like every other listener call, onStart is posted to the
     * UI thread.
     */
    private fun startListenerOnMain() {
        listener?.apply {
            ThreadUtils.runOnUiThread {
                onStart()
            }
        }
    }

    /**
     * Every method is called on the UI thread. onReasoning and onComplete have empty defaults, so
     * only onStart, onContent and onError must be implemented.
     */
    interface ChatEventListener {
        /**
         * 开始
         */
        fun onStart()

        /**
         * 接收结果 文字
         */
        fun onContent(content: String)

        /**
         * 接收结果 思维链
         */
        fun onReasoning(data: String) {
        }

        /**
         * 完成
         */
        fun onComplete() {
        }

        /**
         * 错误码：-1:次数用完、-5:次数用完、-2:会话失效、-3:异常、-4:禁用词、-9:登录失效、-1001:内容超长
         */
        fun onError(code: Int, content: String, message: String?)
    }
}
