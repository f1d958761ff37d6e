/*
 * Serves the my-templates screen with three flows that share one view and its lifecycle owner. The
 * first pages the user's saved templates out of the injected mZEGRoom repository. The second turns
 * a chosen photo plus a template's audio link into a singing task, in a fixed order: the photo
 * file is checked, then uploaded by ImageUploader, and only the returned URL is posted with the
 * audio link. The third buys creation coins through WeChat Pay or Alipay. Requests are bound with
 * lifeOnMain to the view's lifecycle owner, and the loading dialogs they open are closed on both
 * the success and error paths.
 */
package presenter

import alipay.AlipayOrderString
import alipay.AlipayRequest
import app.message.data.MessageRepository
import base.BasePresenter
import callback.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.PSMyTemplateBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.rxjava.rxlife.lifeOnMain
import contract.PSMyTemplateContract
import errors.ErrorUtils
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wechat.WechatPayApi
import wechat.WechatPayRequest

/**
 * Photo singing's "my templates": the user's audio templates live in the local store (saved by the
 * edit screen), paged ten at a time; a photo sung with one goes the edit screen's way (upload, then
 * the singing task with the template's audio); coins and recharge as on the edit screen.
 */
class PSMyTemplatePresenter @Inject constructor() : BasePresenter<PSMyTemplateContract.View>(), PSMyTemplateContract.Presenter {
    /**
     * Injected after construction, so it must be set before any template call; touching a lateinit
     * property before that throws.
     */
    @Inject
    lateinit var mZEGRoom: MessageRepository

    override fun loadTemplates(page: Int) {
        // Requests page [page] of the current user's templates, PAGE_SIZE (10) per page; an error
        // hands the view null in place of a page.
        mZEGRoom.queryMyTemplates(AppConfigStore.userId2, page, PAGE_SIZE)
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(Consumer { list ->
                val bean = BasePagingBean<PSMyTemplateBean>()
                // With 7 results nothing becomes true. With exactly 10 it stays false even on the
                // true last page, so the end shows only when a later page comes back short or
                // empty.
                bean.data = list
                // A short page is the last one.
                bean.nothing = list.size < PAGE_SIZE
                view!!.onTemplatePageLoaded(bean)
            }, Consumer { view!!.onTemplatePageLoaded(null) })
    }

    override fun removeTemplates(templates: MutableList<PSMyTemplateBean>?, template: PSMyTemplateBean?) {
        // A non-empty [templates] list wins and goes to saveMyTemplates, and [template] is used
        // only when the list is null or empty. With neither, the method returns before the loading
        // dialog opens, so the view gets no callback at all.
        val removal = if (!templates.isNullOrEmpty()) mZEGRoom.saveMyTemplates(templates)
        else if (template != null) mZEGRoom.saveMyTemplate(template)
        else return
        view!!.showLoading("请稍后", false)
        // Either repository call ends in onTemplateDeleted on success or in a failure toast on
        // error, with the dialog closed first in both cases.
        removal.lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(Consumer {
                view!!.hideLoading()
                view!!.onTemplateDeleted()
            }, Consumer {
                view!!.hideLoading()
                view!!.showToast("删除失败，请稍后再试")
            })
    }

    override fun searchTemplates(localPath: String, audioLink: String?) {
        // The photo must exist on disk before anything is uploaded; a missing file only raises a
        // toast, and no loading dialog is left open.
        if (!FileUtils.isFileExists(localPath)) {
            view!!.showToast("请上传清晰单人正面面部照片")
            return
        }
        view!!.showLoading("请稍后", false)
        // Both upload outcomes are re-posted to the UI thread with ThreadUtils before the view is
        // touched; start and progress events are ignored.
        ImageUploader.getInstance().upload(localPath, object : ImageUploader.UploadCallback {
            override fun onStart() {}

            override fun onProgress(progress: Long, total: Long) {}

            override fun onSuccess(url: String) {
                // submitTask dereferences view with !!, so it runs only while the view is still
                // attached when the upload ends.
                ThreadUtils.runOnUiThread(Runnable { if (view != null) submitTask(url, audioLink) })
            }

            override fun onFailed(errorMessage: String) {
                ThreadUtils.runOnUiThread(Runnable {
                    view?.hideLoading()
                    view?.showToast("生成失败，请稍后再试")
                })
            }
        })
    }

    private fun submitTask(imageUrl: String, audioLink: String?) {
        // Second step of searchTemplates: posts the uploaded image URL with the template's audio
        // link, which may be null, and hands the AITaskBean to onAiTaskStatus. It also closes the
        // dialog opened in searchTemplates.
        RxHttp.postForm("/index/picturesinging/submitPictureSingingTask")
            .add("image_url", imageUrl)
            .add("audio_url", audioLink)
            .toObservableResponse<AITaskBean>()
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(Consumer { bean ->
                view!!.hideLoading()
                view!!.onAiTaskStatus(bean)
            }, Consumer { throwable ->
                view!!.hideLoading()
                view!!.showToast(ErrorUtils.message(throwable))
            })
    }

    /**
     * Creates a coin order tagged one_key_music for [goodsId], copies the server's WeChat signing
     * fields one to one into a WechatPayRequest, and starts payment from the top activity. The
     * payment outcome arrives later through payCallback, not through this subscription.
     */
    override fun payByWx(goodsId: Long) {
        view!!.showLoading("支付中", false)
        RxHttp.get("/index/order/wxpayCoin")
            .add("goods_id", goodsId)
            .add("type", "one_key_music")
            .toObservableResponse<WechatPayBean>()
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(Consumer { bean ->
                view!!.hideLoading()
                val payRequest = WechatPayRequest()
                payRequest.sign = bean.sign
                payRequest.timestamp = bean.timestamp
                payRequest.partnerid = bean.partnerid
                payRequest.wxPackage = bean.wxPackage
                payRequest.appid = bean.appid
                payRequest.noncestr = bean.noncestr
                payRequest.prepayid = bean.prepayid
                PayManager.pay(WechatPayApi, ActivityUtils.getTopActivity(), payRequest, payCallback)
            }, Consumer { throwable ->
                view!!.hideLoading()
                view!!.showToast(ErrorUtils.message(throwable))
            })
    }

    /**
     * Works like payByWx but with Alipay's order string; a missing or empty string stops with a
     * toast before PayManager is called.
     */
    override fun payByAli(goodsId: Long) {
        view!!.showLoading("支付中", false)
        RxHttp.postForm("/index/order/alipayCoin")
            .add("goods_id", goodsId)
            .add("type", "one_key_music")
            .toObservableResponse<AlipayOrderInfoBean>()
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(Consumer { bean ->
                view!!.hideLoading()
                val payInfo = bean.alipay
                if (payInfo.isNullOrEmpty()) {
                    view!!.showToast("订单信息异常，请稍后再试")
                } else {
                    PayManager.pay(AlipayRequest(), ActivityUtils.getTopActivity(), AlipayOrderString(payInfo), payCallback)
                }
            }, Consumer { throwable ->
                view!!.hideLoading()
                view!!.showToast(ErrorUtils.message(throwable))
            })
    }

    /**
     * Shared by both payment methods: success calls onRechargeSuccess, and failure shows the
     * payment library's message, or a generic one when that message is null.
     */
    private val payCallback = object : PayCallback {
        override fun onSuccess() {
            view!!.onRechargeSuccess()
        }

        override fun onFailed(code: Int, msg: String?) {
            view!!.showToast(msg ?: "支付失败")
        }
    }

    /**
     * Balance errors are swallowed, so onCoinInfoLoaded is simply not called.
     */
    override fun refreshCoinInfo() {
        RxHttp.get("/index/tushengvideo/creativeCurrencyBalance")
            .toObservableResponse<CreationCoinInfoBean>()
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(Consumer { bean -> view!!.onCoinInfoLoaded(bean) }, Consumer { })
    }

    /** WeChat's packages, then Alipay's; the view gets whichever loaded. */
    override fun requestRechargeCoinInfo() {
        view!!.showLoading("请稍后", false)
        // The calls are chained, not parallel: the Alipay request starts only after the WeChat one
        // has finished, receiving the WeChat list or null, and the dialog stays open until the
        // second request ends.
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways", "wechat")
            .toObservableResponse<RechargeCreationCoinBean>()
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(Consumer { loadAliPackages(it) }, Consumer { loadAliPackages(null) })
    }

    /**
     * There are four outcomes: both lists go to the view; WeChat only gives (wxPay, null); Alipay
     * only gives (null, aliPay); neither gives a toast and no list callback.
     */
    private fun loadAliPackages(wxPay: RechargeCreationCoinBean?) {
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways", "alipay")
            .toObservableResponse<RechargeCreationCoinBean>()
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(Consumer { aliPay ->
                view!!.hideLoading()
                view!!.onRechargeCoinsLoaded(wxPay, aliPay)
            }, Consumer {
                view!!.hideLoading()
                if (wxPay == null) view!!.showToast("套餐获取失败，请稍后再试") else view!!.onRechargeCoinsLoaded(wxPay, null)
            })
    }

    companion object {
        /**
         * Both the request size and the last-page test in loadTemplates depend on this value.
         */
        private const val PAGE_SIZE = 10
    }
}
