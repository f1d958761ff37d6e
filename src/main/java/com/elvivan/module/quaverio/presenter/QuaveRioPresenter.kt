/*
 * Drives the image-to-video screen. It loads examples, keywords, coin balance and member status
 * for display, sells coin packages through WeChat Pay or Alipay, and submits and deletes video
 * tasks. It also rewrites the user's prompt by streaming a chat reply. Every request goes through
 * RxHttp, is bound to the view's lifecycle, and reports back to mView. Prompt rewriting runs in a
 * fixed order: fetch and cache the template, fill it with the user's text, create a conversation
 * once and keep its number, then send through the stream client, whose GenerationCallback forwards
 * each chunk to the view.
 */
package com.elvivan.module.quaverio.presenter

import alipay.AlipayOrderString
import alipay.AlipayRequest
import base.BasePresenter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.ChatTemplateAttrServerBean
import com.elvivan.module.common.bean.ChatTemplateBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ConversationConfigBean
import com.elvivan.module.common.bean.CreationPromptBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.AiChatStreamClient
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.quaverio.bean.QuaveRioMaterialBean
import com.rxjava.rxlife.lifeOnMain
import contract.ImageToVideoContract
import errors.ErrorUtils
import javax.inject.Inject
import callback.PayCallback
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import wechat.WechatPayApi
import wechat.WechatPayRequest

/**
 * 图生视频Presenter
 */
class QuaveRioPresenter @Inject constructor() : BasePresenter<ImageToVideoContract.ImageToVideoView>(),
    ImageToVideoContract.Presenter {

    /**
     * Set by createConversation and reused for later generations; while it is null or empty,
     * buildTemplateAndGenerate creates a new conversation first.
     */
    private var conversationNumber: String? = null
    /**
     * Cached after the first successful template fetch in optimizePrompt; later calls skip that
     * request and refill this same object.
     */
    private var chatTemplate: ChatTemplateBean? = null
    /**
     * Built on first use, so the listener is attached once and every streamed reply from this
     * presenter reaches the same GenerationCallback.
     */
    private val taskManager by lazy { AiChatStreamClient().apply { setChatEventListener(GenerationCallback()) } }

    override fun loadCreationExamples() {
        RxHttp.get("/index/tushengvideo/creationExample")
            .toObservableResponseList(QuaveRioMaterialBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ bannerData -> mView.showCreationExamples(bannerData) }, { error -> LogUtils.e(error) })
    }

    override fun loadCreationKeywords() {
        RxHttp.get("/index/tushengvideo/creationKeyword")
            .toObservableResponseList(CreationPromptBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ prompts -> mView.showCreationKeywords(prompts) }, { error -> LogUtils.e(error) })
    }

    override fun loadCoinBalance() {
        RxHttp.get("/index/tushengvideo/creativeCurrencyBalance")
            .toObservableResponse<CreationCoinInfoBean>(CreationCoinInfoBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ coinInfo -> mView.showCoinBalance(coinInfo) }, { error -> LogUtils.e(error) })
    }

    override fun loadRechargePackages() {
        // The dialog opened here is closed only in onRechargeLoaded, so it stays up across both
        // package requests.
        mView.showLoading("请稍后", false)
        // A failed WeChat request passes null on instead of stopping, so the Alipay list can still
        // be offered on its own.
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways", "wechat")
            .toObservableResponse<RechargeCreationCoinBean>(RechargeCreationCoinBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe(
                { wechat -> onRechargeLoaded(wechat) },
                { _ -> onRechargeLoaded(null) }
            )
    }

    /**
     * 拉取支付宝套餐：微信套餐获取失败时也继续拉取；两者都失败才提示，否则弹出选择框。
     */
    private fun onRechargeLoaded(wechat: RechargeCreationCoinBean?) {
        // Uses the same endpoint as loadRechargePackages, with pay_ways set to alipay, and starts
        // only after the WeChat request has finished either way.
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways", "alipay")
            .toObservableResponse<RechargeCreationCoinBean>(RechargeCreationCoinBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe(
                { alipay ->
                    mView.hideLoading()
                    // The wechat argument can be null here when only the WeChat request failed, so
                    // the view receives whichever lists arrived.
                    mView.showRechargeSelection(wechat, alipay)
                },
                { _ ->
                    mView.hideLoading()
                    // The outcomes are: WeChat ok and Alipay failed shows (wechat, null); WeChat
                    // failed and Alipay ok shows (null, alipay); both failed shows only the toast.
                    if (wechat == null) mView.showToast("套餐获取失败，请稍后再试")
                    else mView.showRechargeSelection(wechat, null)
                }
            )
    }

    override fun buyWithWechat(goodsId: Long) {
        mView.showLoading("支付中", false)
        // The order is tagged figure_video. The signed fields in the reply go straight to
        // launchWechatPay.
        RxHttp.get("/index/order/wxpayCoin")
            .add("goods_id", goodsId)
            .add("type", "figure_video")
            .toObservableResponse<WechatPayBean>(WechatPayBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe(
                { entity ->
                    mView.hideLoading()
                    launchWechatPay(entity)
                },
                { error ->
                    mView.hideLoading()
                    mView.showToast(ErrorUtils.getErrorMessage(error))
                }
            )
    }

    override fun buyWithAlipay(goodsId: Long) {
        mView.showLoading("支付中", false)
        RxHttp.postForm("/index/order/alipayCoin")
            .add("goods_id", goodsId)
            .add("type", "figure_video")
            .toObservableResponse<AlipayOrderInfoBean>(AlipayOrderInfoBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe(
                { alipayInfo ->
                    mView.hideLoading()
                    // The alipay field carries the order string; payWithAlipay rejects it if it is
                    // null or empty.
                    payWithAlipay(alipayInfo.alipay)
                },
                { error ->
                    mView.hideLoading()
                    mView.showToast(ErrorUtils.getErrorMessage(error))
                }
            )
    }

    override fun submitVideoTask(imagePathOrUrl: String, description: String?, model: Float) {
        if (!imagePathOrUrl.startsWith("http")) {
            uploadImageThenSubmit(imagePathOrUrl, description, model)
            return
        }
        // The description is sent as prompt even when it is null, and model is sent as cfg_scale.
        RxHttp.postForm("/index/tushengvideo/submitTuShengVideoTask")
            .add("image", imagePathOrUrl)
            .add("prompt", description)
            .add("cfg_scale", model)
            .toObservableResponse<AITaskBean>(AITaskBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe(
                { entity ->
                    mView.hideLoading()
                    mView.onTaskCreated(entity)
                },
                { error ->
                    mView.hideLoading()
                    mView.showToast(ErrorUtils.getErrorMessage(error))
                }
            )
    }

    override fun deleteVideoTask(taskId: Long) {
        // The reply is not passed to the view.
        RxHttp.postForm("/index/chatgpt/delVideo")
            .add("task_id", taskId)
            .toObservableResponse<String>(String::class.java)
            .lifeOnMain(mView.lifecycleProvider).subscribe({ _ -> }, { error -> LogUtils.e(error) })
    }

    /**
     * AI优化提示词，将返回的提示词更新给界面
     */
    override fun optimizePrompt(userPrompt: String?) {
        // Loading stays up until the stream starts, the stream errors, or a step before sending
        // fails.
        mView.showLoading("请稍后", false)
        LogUtils.d(userPrompt)
        // With a cached template the fetch is skipped; note that buildTemplateAndGenerate
        // overwrites the cached object's strings each time.
        if (chatTemplate != null) {
            buildTemplateAndGenerate(userPrompt)
            return
        }
        // On success the template is cached in chatTemplate before being filled.
        RxHttp.postForm("/index/chatgpt/optimizePromptWordsTemplate")
            .add("template_type", 3)
            .toObservableResponse<ChatTemplateBean>(ChatTemplateBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe(
                { template ->
                    chatTemplate = template
                    buildTemplateAndGenerate(userPrompt)
                },
                { _ ->
                    mView.hideLoading()
                    mView.showToast("生成失败")
                    mView.onGenerateFailed()
                }
            )
    }

    private fun uploadImageThenSubmit(imagePath: String?, description: String?, model: Float) {
        // If the FileUtils.isFileExists check fails, loading is hidden, a toast is shown and nothing is uploaded.
        if (!FileUtils.isFileExists(imagePath)) {
            ThreadUtils.runOnUiThread {
                mView.hideLoading()
                mView.showToast("图片上传失败，请稍后再试")
            }
            return
        }
        ImageUploader.getInstance().upload(imagePath!!, object : ImageUploader.UploadCallback {
            override fun onStart() {}

            override fun onProgress(uploadedBytes: Long, totalBytes: Long) {}

            override fun onSuccess(url: String) {
                // Re-enters submitVideoTask with the remote URL, which now passes the "http"
                // check.
                submitVideoTask(url, description, model)
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    mView.hideLoading()
                    mView.showToast("图片上传失败，请稍后再试")
                }
            }
        })
    }

    private fun buildTemplateAndGenerate(userPrompt: String?) {
        val template = chatTemplate
        if (template != null) {
            // A null or empty prompt falls back to the first entry's copywriter. In that case
            // templatedata must be non-null and non-empty.
            val copywriter = userPrompt?.takeIf { it.isNotEmpty() }
                ?: "${template.templatedata!![0].copywriter}"
            // Every entry gets the same copywriter. For example, a name of "Polish", entries
            // "Scene" and "Style", and the text "a cat" give "Polish\nScene：a cat\nStyle：a cat".
            template.messageTemplateAttrString = buildString {
                append(template.name).append('\n')
                append(template.templatedata?.joinToString("\n") { "${it.name}：$copywriter" })
            }
            // Pairs each entry's displace with the copywriter before handing the list to
            // GsonUtils.toJson. Both strings are written into the cached template, so it always
            // carries the latest prompt.
            template.serverTemplateAttrString = GsonUtils.toJson(
                template.templatedata?.map {
                    ChatTemplateAttrServerBean(
                        it.displace,
                        copywriter
                    )
                }
            )
        }
        // A conversation is created only once; afterwards the stored number is reused directly.
        if (conversationNumber.isNullOrEmpty()) {
            createConversation()
        } else {
            startGeneration()
        }
    }

    private fun createConversation() {
        RxHttp.postForm("/index/chatgpt/create")
            .toObservableResponse<ConversationConfigBean>(ConversationConfigBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe(
                { config ->
                    conversationNumber = config.conversation_number
                    // The number is stored before sending, so startGeneration's check passes when
                    // the server returned a non-empty one.
                    startGeneration()
                },
                { _ ->
                    mView.hideLoading()
                    mView.showToast("生成失败")
                    mView.onGenerateFailed()
                }
            )
    }

    private fun startGeneration() {
        // Sending needs both the template and a non-empty conversation number; otherwise it takes
        // the same failure path as a failed setup request.
        if (chatTemplate != null && !conversationNumber.isNullOrEmpty()) {
            taskManager.sendTemplateMessage(conversationNumber!!, chatTemplate!!)
        } else {
            mView.hideLoading()
            mView.showToast("生成失败")
            mView.onGenerateFailed()
        }
    }

    override fun checkMemberStatus() {
        // The type is sent as an empty string.
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "")
            .toObservableResponse<CheckMemberBean>(CheckMemberBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ memberBean -> mView.showMemberStatus(memberBean) }, { error -> LogUtils.e(error) })
    }

    // --- region 购买 ---

    private fun payWithAlipay(orderString: String?) {
        // An order string that is null or empty stops here, before the payment SDK is reached.
        if (orderString.isNullOrEmpty()) {
            mView.showToast("订单信息异常，请稍后再试")
            return
        }
        // The current top activity hosts the Alipay flow; the outcome comes back through the
        // PayCallback.
        PayManager.pay(
            AlipayRequest(),
            ActivityUtils.getTopActivity(),
            AlipayOrderString(orderString),
            object : PayCallback {
                override fun onSuccess() {
                    mView.onPaySuccess()
                }

                override fun onFailed(code: Int, msg: String?) {
                    // Shows the SDK's message when it gives one, otherwise a generic failure text.
                    mView.showToast(msg ?: "支付失败")
                }
            }
        )
    }

    private fun launchWechatPay(data: WechatPayBean) {
        // Copies each signed field from the server reply into the request unchanged.
        val request = WechatPayRequest().apply {
            appid = data.appid
            sign = data.sign
            timestamp = data.timestamp
            partnerid = data.partnerid
            this.wxPackage = data.wxPackage
            noncestr = data.noncestr
            prepayid = data.prepayid
        }
        // Runs like the Alipay path: the same top activity and the same success and failure
        // handling.
        PayManager.pay(
            WechatPayApi,
            ActivityUtils.getTopActivity(),
            request,
            object : PayCallback {
                override fun onSuccess() {
                    mView.onPaySuccess()
                }

                override fun onFailed(code: Int, msg: String?) {
                    mView.showToast(msg ?: "支付失败")
                }
            }
        )
    }
    // --- endregion ---

    /**
     * 流式生成回调
     */
    private inner class GenerationCallback : AiChatStreamClient.ChatEventListener {
        /**
         * Like the setup failures in optimizePrompt and createConversation, this path also
         * calls onGenerateFailed.
         */
        override fun onError(errorId: Int, errorMessage: String, errorType: String?) {
            mView.hideLoading()
            mView.showToast("生成失败")
            mView.onGenerateFailed()
        }

        override fun onStart() {
            // The loading dialog closes as soon as streaming begins; text then arrives chunk by
            // chunk through onContent.
            mView.hideLoading()
        }

        override fun onContent(data: String) {
            // Each chunk is a partial piece of the reply, so the view appends it rather than
            // replacing its text.
            mView.appendStreamContent(data)
        }

        override fun onComplete() {
            // Hides loading again in case the stream completes without onStart having run, then
            // tells the view the text is final.
            mView.hideLoading()
            mView.onGenerationComplete()
        }

    }
}
