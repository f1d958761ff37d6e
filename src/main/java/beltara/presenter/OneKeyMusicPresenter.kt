/*
 * Runs a music-creation screen. It checks membership, submits AI music tasks, loads prompt
 * keywords and the coin balance, and sells creation-coin packages. Packages load in a chain: the
 * WeChat list comes first, then the Alipay list, and the view receives both together. Payment has
 * two stages. A server order request returns either an Alipay order string or WeChat signing
 * fields, and these go to PayManager with the top activity. The callback then reports success or
 * failure to the view. Every request is bound to the view's scope provider.
 */
package beltara.presenter

import alipay.AlipayOrderString
import alipay.AlipayRequest
import base.BasePresenter
import callback.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CreationPromptBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.rxjava.rxlife.lifeOnMain
import app.creation.contract.CreationMainContract
import errors.ErrorUtils
import javax.inject.Inject
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wechat.WechatPayApi
import wechat.WechatPayRequest

class OneKeyMusicPresenter @Inject constructor() : BasePresenter<CreationMainContract.View2>(),
    CreationMainContract.Presenter {

    override fun loadCreationData() {
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "")
            .toObservableResponse<CheckMemberBean>()
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                view.showMemberStatus(it)
            }, {
                view.showError(ErrorUtils.errorMessage(it))
            })
    }

    override fun onRefresh() {
        // The loading dialog opened here is closed only inside purchaseRechargePackage, so both
        // branches below must reach that method.
        view.showLoading("请稍后", false)
        // 先获取微信套餐，再获取支付宝套餐
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways", "wechat")
            .toObservableResponse<RechargeCreationCoinBean>()
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                purchaseRechargePackage(it)
            }, {
                // If the WeChat request fails, the Alipay request still runs. It receives null,
                // which marks that no WeChat list is available.
                purchaseRechargePackage(null)
            })
    }

    override fun submitPrompt(title: String?, text: String?) {
        // Both fields are checked before any loading is shown. An invalid entry therefore returns
        // with no request sent and no dialog left to close.
        if (title.isNullOrEmpty()) {
            view.showError("请输入歌曲名称")
            return
        }
        if (text.isNullOrEmpty()) {
            view.showError("请输入创意")
            return
        }
        view.showLoading("请稍后", false)
        RxHttp.postForm("/index/beltara/submitBeltaRaTask")
            .add("type", 1)
            .add("song_name", title)
            .add("prompt", text)
            .toObservableResponse<AITaskBean>()
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                view.hideLoading()
                view.showTaskResult(it)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.errorMessage(it))
            })
    }

    /**
     * This creates an Alipay coin order for the given goods id with type one_key_music, then pays
     * with the returned order string.
     */
    override fun loadTaskById(taskId: Long) {
        view.showLoading("支付中", false)
        RxHttp.postForm("/index/order/alipayCoin")
            .add("goods_id", taskId)
            .add("type", "one_key_music")
            .toObservableResponse<AlipayOrderInfoBean>()
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                view.hideLoading()
                // payWithAlipay catches a null or empty order string and shows an error instead of
                // starting payment.
                payWithAlipay(it.alipay)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.errorMessage(it))
            })
    }

    /**
     * 微信支付
     */
    fun payWithWechat(bean: WechatPayBean) {
        val request = WechatPayRequest()
        request.sign = bean.sign
        request.timestamp = bean.timestamp
        request.partnerid = bean.partnerid
        request.wxPackage = bean.wxPackage
        request.appid = bean.appid
        request.noncestr = bean.noncestr
        request.prepayid = bean.prepayid

        // Payment starts from whichever activity is on top when this call runs.
        PayManager.pay(
            WechatPayApi,
            ActivityUtils.getTopActivity(),
            request,
            object : PayCallback {
                override fun onFailed(code: Int, msg: String?) {
                    view.showError(msg ?: "支付失败")
                }

                override fun onSuccess() {
                    view.showLoading()
                }
            })
    }

    /**
     * 支付宝支付
     */
    fun payWithAlipay(alipay: String?) {
        if (alipay.isNullOrEmpty()) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        PayManager.pay(
            AlipayRequest(),
            ActivityUtils.getTopActivity(),
            AlipayOrderString(alipay),
            object : PayCallback {
                override fun onFailed(code: Int, msg: String?) {
                    view.showError(msg ?: "支付失败")
                }

                override fun onSuccess() {
                    view.showLoading()
                }
            })
    }

    /**
     * 获取支付宝充值套餐
     */
    fun purchaseRechargePackage(bean: RechargeCreationCoinBean?) {
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways", "alipay")
            .toObservableResponse<RechargeCreationCoinBean>()
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                view.hideLoading()
                // Both lists are passed. bean is null when the earlier WeChat request failed.
                view.showRechargeOptions(bean, it)
            }, {
                view.hideLoading()
                // If both requests fail, there is nothing to show, so an error appears. If only
                // the Alipay request fails, the WeChat list is shown with null in place of the
                // Alipay list.
                if (bean == null) {
                    view.showError("套餐获取失败，请稍后再试")
                } else {
                    view.showRechargeOptions(bean, null)
                }
            })
    }

    /**
     * This creates a WeChat coin order for the goods id with type one_key_music, then passes the
     * returned signing fields to payWithWechat.
     */
    override fun deleteTask(taskId: Long) {
        view.showLoading("支付中", false)
        RxHttp.get("/index/order/wxpayCoin")
            .add("goods_id", taskId)
            .add("type", "one_key_music")
            .toObservableResponse<WechatPayBean>()
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                view.hideLoading()
                payWithWechat(it)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.errorMessage(it))
            })
    }

    /**
     * Loads the creation keyword list for function_type 3 and sends it to showPrompts.
     */
    override fun loadPrompts() {
        RxHttp.get("/index/tushengvideo/creationKeyword")
            .add("function_type", 3)
            .toObservableResponseList(CreationPromptBean::class.java)
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                view.showPrompts(it)
            }, {
                view.showError(ErrorUtils.errorMessage(it))
            })
    }

    /**
     * Loads the creation-coin balance and sends it to showCoinInfo.
     */
    override fun loadCoinInfo() {
        RxHttp.get("/index/tushengvideo/creativeCurrencyBalance")
            .toObservableResponse<CreationCoinInfoBean>()
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                view.showCoinInfo(it)
            }, {
                view.showError(ErrorUtils.errorMessage(it))
            })
    }

}
