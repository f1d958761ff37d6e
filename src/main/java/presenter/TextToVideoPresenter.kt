/*
 * Backs the text-to-video screen: option lists (prompt keywords and video ratios), member and coin
 * state, coin recharge through WeChat Pay or Alipay, and submitting a generation task. Each
 * request is tied to mView's lifecycle provider and ends in one view callback or a toast built by
 * ErrorUtils. Recharge takes two steps. First the package lists are fetched one after another.
 * Then a chosen package becomes a server order that is handed to PayManager, whose result comes
 * back through the shared payCallback.
 */
package presenter

import alipay.AlipayOrderString
import alipay.AlipayRequest
import base.BasePresenter
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CreationPromptBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.texttovideo.bean.CameraMovementWayBean
import com.elvivan.module.texttovideo.bean.VideoRatioBean
import com.rxjava.rxlife.lifeOnMain
import contract.TextToVideoContract
import errors.ErrorUtils
import javax.inject.Inject
import callback.PayCallback
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import wechat.WechatPayApi
import wechat.WechatPayRequest

/**
 * 文生视频Presenter: the text-to-video page's requests, in the image-to-video page's form (its
 * endpoints under /index/wenshengvideo, the creation coins and orders shared, orders tagged
 * text_2_video).
 */
class TextToVideoPresenter @Inject constructor() : BasePresenter<TextToVideoContract.TextToVideoView>(),
    TextToVideoContract.Presenter {

    /**
     * Keywords arrive as a typed list of CreationPromptBean, and a failure only shows a toast.
     */
    override fun loadCreationPrompts() {
        RxHttp.get("/index/wenshengvideo/creationKeyword")
            .toObservableResponseList(CreationPromptBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ mView.onCreationPromptsLoaded(it) }, { mView.showToast(ErrorUtils.getErrorMessage(it)) })
    }

    override fun loadVideoRatios() {
        RxHttp.get("/index/wenshengvideo/videoRatio")
            .toObservableResponseList(VideoRatioBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ mView.onVideoRatiosLoaded(it) }, { mView.showToast(ErrorUtils.getErrorMessage(it)) })
    }

    /**
     * Posts checkMember with an empty type and delivers the CheckMemberBean to onMemberInfoLoaded;
     * the balance itself comes from refreshCoinInfo.
     */
    override fun loadCreationCoinInfo() {
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "")
            .toObservableResponse<CheckMemberBean>(CheckMemberBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ mView.onMemberInfoLoaded(it) }, { mView.showToast(ErrorUtils.getErrorMessage(it)) })
    }

    /**
     * Unlike the balance refresh on the template screen, a failure here is shown as a toast.
     */
    override fun refreshCoinInfo() {
        RxHttp.get("/index/tushengvideo/creativeCurrencyBalance")
            .toObservableResponse<CreationCoinInfoBean>(CreationCoinInfoBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ mView.onCoinInfoLoaded(it) }, { mView.showToast(ErrorUtils.getErrorMessage(it)) })
    }

    override fun loadRechargeCoinBeans() {
        mView.showLoading("请稍后", false)
        // A failed WeChat list still lets the Alipay list be offered.
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways", "wechat")
            .toObservableResponse<RechargeCreationCoinBean>(RechargeCreationCoinBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ loadAlipayPackages(it) }, { loadAlipayPackages(null) })
    }

    /**
     * There are four outcomes: both lists, WeChat only with a null Alipay list, Alipay only with a
     * null WeChat list, or a toast when neither loaded. The dialog opened in loadRechargeCoinBeans
     * closes here on every path.
     */
    private fun loadAlipayPackages(wechat: RechargeCreationCoinBean?) {
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways", "alipay")
            .toObservableResponse<RechargeCreationCoinBean>(RechargeCreationCoinBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                mView.hideLoading()
                mView.onRechargeCoinBeansLoaded(wechat, it)
            }, {
                mView.hideLoading()
                if (wechat == null) mView.showToast("套餐获取失败，请稍后再试")
                else mView.onRechargeCoinBeansLoaded(wechat, null)
            })
    }

    /**
     * Orders are tagged text_2_video. The server's WeChat fields are copied unchanged into the
     * request, and payment starts from whichever activity is on top.
     */
    override fun payWithWx(goodsId: Long) {
        mView.showLoading("支付中", false)
        RxHttp.get("/index/order/wxpayCoin")
            .add("goods_id", goodsId)
            .add("type", "text_2_video")
            .toObservableResponse<WechatPayBean>(WechatPayBean::class.java)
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
     * The alipay string is checked for null or empty first, which is what makes the !! on the pay
     * call hold.
     */
    override fun payWithAli(goodsId: Long) {
        mView.showLoading("支付中", false)
        RxHttp.postForm("/index/order/alipayCoin")
            .add("goods_id", goodsId)
            .add("type", "text_2_video")
            .toObservableResponse<AlipayOrderInfoBean>(AlipayOrderInfoBean::class.java)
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
     * Shared by both pay methods; a null failure message falls back to a generic one.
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
     * Sends the prompt and all options in one form, with strength going as cfg_scale. Every camera
     * field is read through ?., so a null [cameraMovement] passes null for all three of them.
     */
    override fun submitGenerate(
        prompt: String,
        strength: Float,
        proportion: String?,
        cameraMovement: CameraMovementWayBean?,
        negativePrompt: String
    ) {
        mView.showLoading("请稍后", false)
        RxHttp.postForm("/index/wenshengvideo/submitWenShengVideoTask")
            .add("prompt", prompt)
            .add("cfg_scale", strength)
            .add("aspect_ratio", proportion)
            .add("camera_control_type", cameraMovement?.type)
            .add("camera_control_sub_type", cameraMovement?.subType)
            .add("camera_control_value", cameraMovement?.simpleValue)
            .add("negative_prompt", negativePrompt)
            .toObservableResponse<AITaskBean>(AITaskBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                // The returned AITaskBean goes to onAiTaskChanged after the dialog closes; nothing
                // in this presenter polls the task afterwards.
                mView.hideLoading()
                mView.onAiTaskChanged(it)
            }, {
                mView.hideLoading()
                mView.showToast(ErrorUtils.getErrorMessage(it))
            })
    }
}
