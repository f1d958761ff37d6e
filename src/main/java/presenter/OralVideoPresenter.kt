/*
 * Serves the talking-video edit screen. It loads voice and music lists, member status, the coin
 * balance and coin packages, and starts WeChat or Alipay recharges through one shared callback. It
 * also pulls a linked video's spoken words through two chained requests. A task is created in
 * three steps: generateOralVideo uploads the video and packs the fields into JSON, then
 * checkMember passes that string to the view, and then the view is expected to call submitTask
 * with it. The loading dialog opened at the first step is closed only when a later step fails or
 * submitTask finishes.
 */
package presenter

import alipay.AlipayOrderString
import alipay.AlipayRequest
import base.BasePresenter
import callback.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.DubbingConfigBean
import com.elvivan.module.common.bean.VideoWatermarkRemovalResultBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.oralvideo.bean.Audio2TextBean
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rxjava.rxlife.lifeOnMain
import contract.OralVideoContract
import errors.ErrorUtils
import javax.inject.Inject
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wechat.WechatPayApi
import wechat.WechatPayRequest

/**
 * The talking-video edit screen's presenter: voices and music, member status and coins, coin
 * recharge (orders tagged oral_video), a linked video's words, and the task from an uploaded video
 * and a text. The task waits for the member check as a JSON string of its form fields.
 */
class OralVideoPresenter @Inject constructor() : BasePresenter<OralVideoContract.View>(),
    OralVideoContract.Presenter {

    /**
     * s is carried through untouched and returned with the result. A success does not close the
     * dialog, so a task upload's dialog stays open until submitTask. A failure closes it.
     */
    override fun checkMember(s: String?) {
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "")
            .toObservableResponse<CheckMemberBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ mView.onCheckMemberResult(it, s) }, {
                mView.hideLoading()
                mView.showToast(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * A failure only shows the error message.
     */
    override fun refreshCreationCoin() {
        RxHttp.get("/index/tushengvideo/creativeCurrencyBalance")
            .toObservableResponse<CreationCoinInfoBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ mView.onCreationCoinInfoLoaded(it) }, { mView.showToast(ErrorUtils.getErrorMessage(it)) })
    }

    /**
     * The list arrives as a List and is copied to a mutable list for the view.
     */
    override fun loadDubbingList() {
        RxHttp.postForm("/index/chatgpt/dubbingList").toObservableResponseList(DubbingConfigBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ mView.onDubbingListLoaded(it.toMutableList()) }, { mView.showToast(ErrorUtils.getErrorMessage(it)) })
    }

    /**
     * Handled like the voice list. A failure leaves the view's list as it was.
     */
    override fun loadBgmList() {
        RxHttp.postForm("/index/chatgpt/musicscoreList").toObservableResponseList(BGMConfigBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ mView.onBgmListLoaded(it.toMutableList()) }, { mView.showToast(ErrorUtils.getErrorMessage(it)) })
    }

    /**
     * The dialog stays up across both package requests and is closed only in loadAlipayPackages.
     */
    override fun loadRechargeBeans() {
        mView.showLoading("请稍后", false)
        // A failed WeChat list still lets the Alipay list be offered.
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways", "wechat")
            .toObservableResponse<RechargeCreationCoinBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ loadAlipayPackages(it) }, { loadAlipayPackages(null) })
    }

    /**
     * Unlike the picture-dance screen, the view receives (wechat, alipay) in that order. If only
     * Alipay fails, it gets (wechat, null). The toast is shown only when both lists fail.
     */
    private fun loadAlipayPackages(wechat: RechargeCreationCoinBean?) {
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways", "alipay")
            .toObservableResponse<RechargeCreationCoinBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                mView.hideLoading()
                mView.onRechargeBeansLoaded(wechat, it)
            }, {
                mView.hideLoading()
                if (wechat == null) mView.showToast("套餐获取失败，请稍后再试")
                else mView.onRechargeBeansLoaded(wechat, null)
            })
    }

    /**
     * Despite its name, this method pays by WeChat: it gets a signed order for goodsId tagged
     * oral_video, copies its seven fields, and opens payment from the top activity.
     */
    override fun rechargeCoinPackage(goodsId: Long) {
        mView.showLoading("支付中", false)
        RxHttp.get("/index/order/wxpayCoin")
            .add("goods_id", goodsId)
            .add("type", "oral_video")
            .toObservableResponse<WechatPayBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ data ->
                mView.hideLoading()
                val request = WechatPayRequest().apply {
                    appid = data.appid
                    sign = data.sign
                    timestamp = data.timestamp
                    partnerid = data.partnerid
                    wxPackage = data.wxPackage
                    noncestr = data.noncestr
                    prepayid = data.prepayid
                }
                PayManager.pay(WechatPayApi, ActivityUtils.getTopActivity(), request, payCallback)
            }, {
                mView.hideLoading()
                mView.showToast(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * This is the Alipay path. An empty order string gets a toast and never reaches PayManager.
     */
    override fun buyCoinPackage(goodsId: Long) {
        mView.showLoading("支付中", false)
        RxHttp.postForm("/index/order/alipayCoin")
            .add("goods_id", goodsId)
            .add("type", "oral_video")
            .toObservableResponse<AlipayOrderInfoBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                mView.hideLoading()
                if (it.alipay.isNullOrEmpty()) {
                    mView.showToast("订单信息异常，请稍后再试")
                } else {
                    PayManager.pay(AlipayRequest(), ActivityUtils.getTopActivity(), AlipayOrderString(it.alipay!!), payCallback)
                }
            }, {
                mView.hideLoading()
                mView.showToast(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * Shared by both payment methods. Success calls onRechargeSuccess; a failure shows the SDK
     * message, or a fixed fallback. The code is ignored.
     */
    private val payCallback = object : PayCallback {
        override fun onSuccess() {
            mView.onRechargeSuccess()
        }

        override fun onFailed(code: Int, msg: String?) {
            mView.showToast(msg ?: "支付失败")
        }
    }

    /**
     * A blank link, including one that is only spaces, is rejected before any dialog opens.
     */
    override fun parseVideoLink(link: String) {
        if (link.isBlank()) {
            mView.showToast("视频链接不能为空")
            return
        }
        mView.showLoading("请稍后", false)
        // On success the dialog stays up and audioToText takes over. A null parsed address is sent
        // as an empty string.
        RxHttp.postForm("/index/taiben/getParsedLink")
            .add("link", link)
            .toObservableResponse<VideoWatermarkRemovalResultBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ audioToText(it.url.orEmpty()) }, {
                mView.hideLoading()
                mView.showToast("提取失败")
            })
    }

    /**
     * Returns the recognized segments as a mutable list. Both outcomes close the dialog opened in
     * parseVideoLink.
     */
    private fun audioToText(videoUrl: String) {
        RxHttp.postForm("/index/oralvideo/audio2Text")
            .add("video", videoUrl)
            .toObservableResponseList(Audio2TextBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                mView.hideLoading()
                mView.onAudio2TextResult(it.toMutableList())
            }, {
                mView.hideLoading()
                mView.showToast("提取失败")
            })
    }

    override fun generateOralVideo(videoPath: String, content: String, startTimeMs: Int, voiceId: Long, bgmId: Long) {
        mView.showLoading("请稍后", false)
        ImageUploader.getInstance().upload(videoPath, object : ImageUploader.UploadCallback {
            override fun onStart() {}
            override fun onProgress(uploadedBytes: Long, totalBytes: Long) {}
            override fun onSuccess(url: String) {
                // The task is packed as JSON so it can pass through the view as one string. For
                // example, start time 1500 and voice 3 are stored as numbers 1500 and 3.
                val task = JsonObject().apply {
                    addProperty("video", url)
                    addProperty("content", content)
                    addProperty("start_time", startTimeMs)
                    addProperty("dubbing_id", voiceId)
                    addProperty("music_id", bgmId)
                }
                // Runs on the UI thread and only while the view is attached. The member check then
                // decides whether the task is submitted.
                ThreadUtils.runOnUiThread { if (isViewAttached) checkMember(task.toString()) }
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    if (isViewAttached) {
                        mView.hideLoading()
                        mView.showToast("上传失败，请稍后再试")
                    }
                }
            }
        })
    }

    /**
     * s must parse to a JSON object whose values are all primitives, or the parse or asString
     * throws here, before any request. Each key becomes a form field, with numbers sent as text:
     * start_time 1500 goes out as "1500".
     */
    override fun submitTask(s: String) {
        val task = JsonParser.parseString(s).asJsonObject
        val request = RxHttp.postForm("/index/oralvideo/submitOralVideoTask")
        for ((key, value) in task.entrySet()) {
            request.add(key, value.asString)
        }
        request.toObservableResponse<AITaskBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                mView.hideLoading()
                mView.onAITaskResult(it)
            }, {
                // Closes the dialog from generateOralVideo, which stayed open through the upload
                // and the member check.
                mView.hideLoading()
                mView.showToast(ErrorUtils.getErrorMessage(it))
            })
    }
}
