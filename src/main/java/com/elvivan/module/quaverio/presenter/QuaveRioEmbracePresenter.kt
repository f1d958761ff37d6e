/*
 * Runs the image-to-video embrace screen's network and payment work and hands every result to the
 * bound view. startGenerate uploads the image first, then submitTask posts the AI task with the
 * uploaded URL. loadRechargeBeans fetches the WeChat package list, then always calls
 * fetchAlipayPackages, which hides the loading dialog and reports both results together. The
 * Alipay and WeChat purchases each place an order with type figure_video, then pass the returned
 * data to PayManager. PayManager's outcome comes back through onRechargeSuccess or a toast.
 */
package com.elvivan.module.quaverio.presenter

import alipay.AlipayOrderString
import alipay.AlipayRequest
import callback.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.quaverio.bean.QuaveRioMaterialBean
import com.rxjava.rxlife.lifeOnMain
import contract.ImageToVideoContract
import errors.ErrorUtils
import javax.inject.Inject
import base.BasePresenter
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wechat.WechatPayApi
import wechat.WechatPayRequest

/**
 * 图生视频 - 拥抱 Presenter
 * 业务线：
 *   A. 校验会员
 *   B. 上传图片 → 提交 AI 任务
 *   C. 创作示例、创意币余额与充值套餐
 *   D. 支付宝 / 微信支付
 */
class QuaveRioEmbracePresenter @Inject constructor() : BasePresenter<ImageToVideoContract.View>(), ImageToVideoContract.EmbracePresenter {

    /** 校验会员 */
    override fun refreshData() {
        // On success the decoded CheckMemberBean goes straight to onMemberChecked, and no loading
        // dialog is opened here.
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "")
            .toObservableResponse<CheckMemberBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({ info ->
                view.onMemberChecked(info)
            }, { e ->
                view.showToast(ErrorUtils.errorMessage(e))
            })
    }

    /** 装载创作示例 */
    override fun requestMaterial() {
        // No parameters are sent, and the decoded QuaveRioMaterialBean is passed unchanged to
        // showCreationExample.
        RxHttp.get("/index/tushengvideo/indexCreationExample")
            .toObservableResponse<QuaveRioMaterialBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({ data ->
                view.onMaterialLoaded(data)
            }, { e ->
                view.hideLoading()
                view.showToast("制作任务提交失败，请稍后再试")
            })
    }

    /** 装载创意币余额 */
    override fun loadCreationCoinInfo() {
        // The CreationCoinInfoBean is forwarded as is to showCoinBalance, with no loading dialog
        // around it.
        RxHttp.get("/index/tushengvideo/creativeCurrencyBalance")
            .toObservableResponse<CreationCoinInfoBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({ info ->
                view.onCoinInfoLoaded(info)
            }, { e ->
                view.showToast(ErrorUtils.errorMessage(e))
            })
    }

    /** 上传图片并提交任务 */
    override fun startGenerate(imagePath: String?, prompt: String?, cfgScale: Float) {
        // When FileUtils.isFileExists rejects the path, the method returns before showLoading, so
        // there is no dialog to dismiss.
        if (!FileUtils.isFileExists(imagePath)) {
            view.showToast("请先选择图片")
            return
        }
        // This dialog stays up across both the upload and submitTask. It is hidden only in
        // submitTask's two handlers or in the upload's onFailed.
        view.showLoading("请稍后", false)
        ImageUploader.getInstance().upload(imagePath!!, object : ImageUploader.UploadCallback {
            override fun onStart() {}
            override fun onProgress(currentSize: Long, totalSize: Long) {}
            // The uploaded URL replaces the local path, while prompt and cfgScale pass through
            // untouched.
            override fun onSuccess(fullImageUrl: String) {
                submitTask(fullImageUrl, prompt, cfgScale)
            }

            override fun onFailed(msg: String) {
                // ThreadUtils.runOnUiThread moves the view calls onto the main thread before the
                // dialog is hidden and the toast is shown.
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    view.showToast("图片上传失败，请稍后再试")
                }
            }
        })
    }

    /** 提交 AI 任务 */
    private fun submitTask(imageUrl: String?, prompt: String?, cfgScale: Float) {
        // Both outcomes hide the dialog opened in startGenerate, so the dialog is closed however
        // the task request ends.
        RxHttp.postForm("/index/tushengvideo/submitTuShengVideoTask")
            .add("image", imageUrl)
            .add("prompt", prompt)
            .add("cfg_scale", cfgScale)
            .toObservableResponse<AITaskBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({ data ->
                view.hideLoading()
                view.onAiTaskStatusChanged(data)
            }, { e ->
                view.hideLoading()
                // ErrorUtils.errorMessage turns the throwable into the text shown to the user.
                view.showToast(ErrorUtils.errorMessage(e))
            })
    }


    /** 加载充值套餐（先拉微信，再拉支付宝） */
    override fun loadRechargeBeans() {
        // The dialog opened here is hidden only in fetchAlipayPackages, which runs after the
        // WeChat request ends either way.
        view.showLoading("请稍后", false)
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways", "wechat")
            .toObservableResponse<RechargeCreationCoinBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({ wechatBean ->
                // 微信套餐返回后立刻拉支付宝，两者都到了再一次性展示
                fetchAlipayPackages(wechatBean)
            }, { e ->
                // 微信拉失败也要尝试支付宝
                fetchAlipayPackages(null)
            })
    }

    /** 拉支付宝套餐并一次性通知 View 完成展示 */
    private fun fetchAlipayPackages(wechatBean: RechargeCreationCoinBean?) {
        // A WeChat success and an Alipay success show both lists. A WeChat failure passes null, so
        // an Alipay success shows (null, aliBean). An Alipay failure after a WeChat success shows
        // (wechatBean, null). If both fail, only the toast appears.
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways", "alipay")
            .toObservableResponse<RechargeCreationCoinBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({ aliBean ->
                view.hideLoading()
                view.onRechargeBeansReceived(wechatBean, aliBean)
            }, { e ->
                view.hideLoading()
                if (wechatBean == null) {
                    view.showToast("套餐获取失败，请稍后再试")
                } else {
                    view.onRechargeBeansReceived(wechatBean, null)
                }
            })
    }

    /** 支付宝支付下单：type=figure_video */
    override fun payWithAliPay(goodsId: Long) {
        // The dialog is hidden in both branches before payAlipay runs, so it is already closed
        // when the payment flow starts.
        view.showLoading("支付中", false)
        RxHttp.postForm("/index/order/alipayCoin")
            .add("goods_id", goodsId)
            .add("type", "figure_video")
            .toObservableResponse<AlipayOrderInfoBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({ data ->
                view.hideLoading()
                // Only the alipay order string from the response is used.
                payAlipay(data.alipay)
            }, { e ->
                view.hideLoading()
                view.showToast(ErrorUtils.errorMessage(e))
            })
    }

    /** 调起支付宝 */
    private fun payAlipay(orderString: String?) {
        // A null or empty order string ends here with a toast, and PayManager is never called.
        if (orderString.isNullOrEmpty()) {
            view.showToast("订单信息异常，请稍后再试")
            return
        }
        val request = AlipayRequest()
        // The payment runs against ActivityUtils.getTopActivity(). On failure, errorMsg is shown,
        // or "支付失败" when errorMsg is null.
        PayManager.pay(request, ActivityUtils.getTopActivity(), AlipayOrderString(orderString), object : PayCallback {
            override fun onSuccess() {
                view.onRechargeSuccess()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                view.showToast(errorMsg ?: "支付失败")
            }
        })
    }

    /** 微信支付下单：type=figure_video */
    override fun payWithWeChat(goodsId: Long) {
        view.showLoading("支付中", false)
        // This request uses get, unlike the Alipay order, but it sends the same goods_id and type
        // figure_video.
        RxHttp.get("/index/order/wxpayCoin")
            .add("goods_id", goodsId)
            .add("type", "figure_video")
            .toObservableResponse<WechatPayBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({ data ->
                view.hideLoading()
                payWechat(data)
            }, { e ->
                view.hideLoading()
                view.showToast(ErrorUtils.errorMessage(e))
            })
    }

    /** 调起微信支付 */
    private fun payWechat(wx: WechatPayBean) {
        // Each WechatPayBean field is copied one for one into the matching WechatPayRequest field.
        val wechatRequest = WechatPayRequest().apply {
            sign = wx.sign
            timestamp = wx.timestamp
            partnerid = wx.partnerid
            wxPackage = wx.wxPackage
            appid = wx.appid
            noncestr = wx.noncestr
            prepayid = wx.prepayid
        }
        // The callbacks match payAlipay: success calls onRechargeSuccess, and failure shows errorMsg or
        // the fallback text.
        PayManager.pay(WechatPayApi, ActivityUtils.getTopActivity(), wechatRequest, object : PayCallback {
            override fun onSuccess() {
                view.onRechargeSuccess()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                view.showToast(errorMsg ?: "支付失败")
            }
        })
    }
}
