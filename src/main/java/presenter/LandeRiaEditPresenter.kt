/*
 * Fetches member status and creation-coin balance, loads coin packages, starts WeChat or Alipay
 * payments, and turns a user picture plus a template into a picture-dance task. Results go to the
 * view on the main thread, tied to its lifecycle. Each method that opens a loading dialog closes
 * it on every path that ends its chain, including chains that span two requests or an upload. The
 * two payment methods hand PayManager the one shared payCallback, so both report through the same
 * view calls. A picture given by local path is uploaded first; one given by address is submitted
 * as it is.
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
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.rxjava.rxlife.lifeOnMain
import contract.PictureDanceEditContract
import errors.ErrorUtils
import javax.inject.Inject
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wechat.WechatPayApi
import wechat.WechatPayRequest

/**
 * The picture-dance edit screen's presenter: member status and coins, coin recharge (orders tagged
 * picture_dance), and the dance task from an uploaded picture and a template.
 */
class LandeRiaEditPresenter @Inject constructor() : BasePresenter<PictureDanceEditContract.View>(),
    PictureDanceEditContract.Presenter {

    /**
     * Posts the member check with an empty type. Success goes to onCheckMemberSuccess; a failure
     * only shows the error message, and the view keeps its old state.
     */
    override fun refreshOnResume() {
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "")
            .toObservableResponse<CheckMemberBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ mView.onCheckMemberSuccess(it) }, { mView.showToast(ErrorUtils.getErrorMessage(it)) })
    }

    /**
     * Reads the creation-coin balance for the view. A failure only shows the error message.
     */
    override fun refreshCoinInfo() {
        RxHttp.get("/index/tushengvideo/creativeCurrencyBalance")
            .toObservableResponse<CreationCoinInfoBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ mView.onCreationCoinInfo(it) }, { mView.showToast(ErrorUtils.getErrorMessage(it)) })
    }

    /**
     * The loading dialog opened here stays up through both package requests and is closed only in
     * loadAlipayPackages. The WeChat result, or null on failure, is passed on as its argument.
     */
    override fun requestRecharge() {
        mView.showLoading("请稍后", false)
        // A failed WeChat list still lets the Alipay list be offered.
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways", "wechat")
            .toObservableResponse<RechargeCreationCoinBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ loadAlipayPackages(it) }, { loadAlipayPackages(null) })
    }

    /**
     * wechat is null when the first request failed. The view receives (alipay, wechat) in that
     * order. If both lists load, both go to the view. If only Alipay fails, the view gets (null,
     * wechat). The toast is shown only when both fail.
     */
    private fun loadAlipayPackages(wechat: RechargeCreationCoinBean?) {
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways", "alipay")
            .toObservableResponse<RechargeCreationCoinBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                mView.hideLoading()
                mView.onRechargeBeansLoaded(it, wechat)
            }, {
                mView.hideLoading()
                // Both lists failed, so there is nothing to offer.
                if (wechat == null) mView.showToast("套餐获取失败，请稍后再试")
                else mView.onRechargeBeansLoaded(null, wechat)
            })
    }

    /**
     * Asks the server for a signed WeChat order for goodsId, tagged picture_dance. The seven
     * returned fields are copied one for one into a WechatPayRequest.
     */
    override fun purchaseWithWxPay(goodsId: Long) {
        mView.showLoading("支付中", false)
        RxHttp.get("/index/order/wxpayCoin")
            .add("goods_id", goodsId)
            .add("type", "picture_dance")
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
                // Payment opens from whatever activity is on top, not from the view. The outcome
                // arrives later through payCallback.
                PayManager.pay(WechatPayApi, ActivityUtils.getTopActivity(), request, payCallback)
            }, {
                mView.hideLoading()
                mView.showToast(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun purchaseWithAliPay(goodsId: Long) {
        mView.showLoading("支付中", false)
        RxHttp.postForm("/index/order/alipayCoin")
            .add("goods_id", goodsId)
            .add("type", "picture_dance")
            .toObservableResponse<AlipayOrderInfoBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                mView.hideLoading()
                // A missing or empty order string never reaches the payment SDK; a fixed toast is
                // shown instead. After this check, alipay is non-null for the !! below.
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
     * One callback object is shared by both payment paths. Success calls onRechargeSuccess; a
     * failure shows the SDK's message, or a fixed fallback when it is null. The error code is not
     * used.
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
     * A null or empty picture gets a toast before any loading dialog opens, so there is nothing to
     * close.
     */
    override fun uploadUserPicture(picturePathOrUrl: String?, templateId: Long) {
        if (picturePathOrUrl.isNullOrEmpty()) {
            mView.showToast("请选择形象")
            return
        }
        mView.showLoading("请稍后", false)
        if (picturePathOrUrl.startsWith("http")) {
            submitTask(picturePathOrUrl, templateId)
            return
        }
        ImageUploader.getInstance().upload(picturePathOrUrl, object : ImageUploader.UploadCallback {
            override fun onStart() {}
            override fun onProgress(uploadedBytes: Long, totalBytes: Long) {}
            override fun onSuccess(url: String) {
                // Upload callbacks are moved onto the UI thread, and they do nothing if the view
                // has detached meanwhile. The dialog from above stays open until submitTask
                // finishes.
                ThreadUtils.runOnUiThread { if (isViewAttached) submitTask(url, templateId) }
            }

            // A failed upload closes the dialog opened above and shows a fixed toast. This runs
            // only while the view is still attached.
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
     * Sends the picture's address and the template id. Both outcomes close the dialog that
     * uploadUserPicture opened.
     */
    private fun submitTask(imageUrl: String, templateId: Long) {
        RxHttp.postForm("/index/picturedance/submitPictureDanceTask")
            .add("image", imageUrl)
            .add("template_id", templateId)
            .toObservableResponse<AITaskBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                mView.hideLoading()
                mView.onAiTaskResult(it)
            }, {
                mView.hideLoading()
                mView.showToast(ErrorUtils.getErrorMessage(it))
            })
    }
}
