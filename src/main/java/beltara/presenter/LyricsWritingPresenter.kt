/*
 * Drives the one-key lyric writing screen: member status, coin balance, prompt keywords, recharge
 * packages, task submission and coin purchases through WeChat Pay or Alipay. Every request is
 * bound to view.scope and reports back only through view callbacks. Package loading chains two
 * requests, the WeChat list first and then the Alipay list, and joins them in one
 * showRechargeOptions call. Each payment method first gets order data from the server, then passes
 * it to PayManager with the top activity, and the result comes back through a PayCallback.
 */
package beltara.presenter

import app.creation.contract.CreationCoinContract
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CreationPromptBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import errors.ErrorUtils
import alipay.AlipayOrderString
import alipay.AlipayRequest
import callback.PayCallback
import parser.ResponseParser
import pay.PayManager
import base.BasePresenter
import wechat.WechatPayApi
import wechat.WechatPayRequest
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import com.rxjava.rxlife.lifeOnMain
import kotlin.reflect.typeOf

/**
 * 一键写词
 */
class LyricsWritingPresenter @Inject constructor(): BasePresenter<CreationCoinContract.View2>(), CreationCoinContract.Presenter {

    /**
     * Queries checkMember with an empty type and passes the parsed CheckMemberBean to
     * showMemberStatus. A failure goes to showError.
     */
    override fun loadCreationData() {
        RxHttp.postForm("/index/member/checkMember")
            .add("type","")
            .toObservable<CheckMemberBean>(ResponseParser.create(typeOf<CheckMemberBean>()))
            .lifeOnMain(view.scope)
            .subscribe({
                view.showMemberStatus(it)
            }, {
                view.showError(ErrorUtils.message(it))
            })
    }

    override fun onRefresh() {
        // The dialog opened here is closed only in loadAlipayPackages, after the second request
        // ends.
        view.showLoadingMessage("请稍后", false)

        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways","wechat")
            .toObservable<RechargeCreationCoinBean>(ResponseParser.create(typeOf<RechargeCreationCoinBean>()))
            .lifeOnMain(view.scope)
            .subscribe({
                // Both outcomes go on to the Alipay list, carrying the WeChat result or null, so
                // one failed list does not stop the other.
                loadAlipayPackages(it)
            }, {
                loadAlipayPackages(null)
            })
    }

    override fun onPromptSelected(text: String?) {

    }

    /**
     * The song name is checked before the lyric, so when both are empty only the name message
     * shows. The prompt is sent unchecked and may be null, and every submission carries type 2.
     */
    override fun submitCreation(songName: String?, lyric: String?, prompt: String?) {
        if(songName.isNullOrEmpty()) {
            view.showError("请输入歌曲名称")
            return
        }
        if(lyric.isNullOrEmpty()) {
            view.showError("请输入歌词")
            return
        }
        view.showLoadingMessage("请稍后", false)

        RxHttp.postForm("/index/beltara/submitBeltaRaTask")
            .add("type",2)
            .add("song_name",songName)
            .add("lyric",lyric)
            .add("prompt",prompt)
            .toObservable<AITaskBean>(ResponseParser.create(typeOf<AITaskBean>()))
            .lifeOnMain(view.scope)
            .subscribe({
                view.hideLoading()
                view.showTaskResult(it)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.message(it))
            })
    }

    override fun deleteTask(goodsId: Long) {
        // Requests a WeChat Pay order for goodsId with type one_key_music and hands a successful
        // result to startWechatPay. Errors go to showError through ErrorUtils.
        view.showLoadingMessage("支付中", false)

        RxHttp.get("/index/order/wxpayCoin")
            .add("goods_id",goodsId)
            .add("type","one_key_music")
            .toObservable<WechatPayBean>(ResponseParser.create(typeOf<WechatPayBean>()))
            .lifeOnMain(view.scope)
            .subscribe({
                view.hideLoading()
                startWechatPay(it)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.message(it))
            })
    }

    override fun loadTaskById(goodsId: Long) {
        // Same flow against the Alipay order endpoint; the alipay order string is passed to
        // startAlipay, which rejects it when empty.
        view.showLoadingMessage("支付中", false)

        RxHttp.postForm("/index/order/alipayCoin")
            .add("goods_id",goodsId)
            .add("type","one_key_music")
            .toObservable<AlipayOrderInfoBean>(ResponseParser.create(typeOf<AlipayOrderInfoBean>()))
            .lifeOnMain(view.scope)
            .subscribe({
                view.hideLoading()
                startAlipay(it.alipay)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.message(it))
            })
    }

    override fun loadPrompts() {
        // Loads prompt keywords for function_type 4 and passes them to showPrompts.
        RxHttp.get("/index/tushengvideo/creationKeyword")
            .add("function_type",4)
            .toObservableResponseList(CreationPromptBean::class.java)
            .lifeOnMain(view.scope)
            .subscribe({
                view.showPrompts(it!!)
            }, {
                view.showError(ErrorUtils.message(it))
            })
    }

    override fun loadCoinInfo() {
        // Fetches the creation coin balance and passes it to showCoinInfo.
        RxHttp.get("/index/tushengvideo/creativeCurrencyBalance")
            .toObservable<CreationCoinInfoBean>(ResponseParser.create(typeOf<CreationCoinInfoBean>()))
            .lifeOnMain(view.scope)
            .subscribe({
                view.showCoinInfo(it)
            }, {
                view.showError(ErrorUtils.message(it))
            })
    }

    private fun startAlipay(data: String?) {
        // An empty order string ends here with an error, and PayManager is never called.
        if(data.isNullOrEmpty()){
            view.showError("订单信息异常，请稍后再试")
            return
        }

        val request = AlipayRequest()

        // getTopActivity supplies the activity for the payment. Success only dismisses the loading
        // dialog, and failure shows the returned message or a fallback text.
        PayManager.pay(request, ActivityUtils.getTopActivity(), AlipayOrderString(data),
            object: PayCallback {
                override fun onSuccess() {
                    view.showLoading()
                }

                override fun onFailed(code: Int, message: String?) {
                    view.showError(message ?: "支付失败")
                }
            })
    }

    private fun startWechatPay(data: WechatPayBean) {
        // Copies the seven order fields from the server response into the request unchanged.
        val request = WechatPayRequest().apply {
            this.sign = data.sign
            this.timestamp = data.timestamp
            this.partnerid = data.partnerid
            this.wxPackage = data.wxPackage
            this.appid = data.appid
            this.noncestr = data.noncestr
            this.prepayid = data.prepayid
        }

        PayManager.pay(WechatPayApi, ActivityUtils.getTopActivity(), request,
            object: PayCallback {
                override fun onSuccess() {
                    view.showLoading()
                }

                override fun onFailed(code: Int, message: String?) {
                    view.showError(message ?: "支付失败")
                }
            })
    }

    /**
     * 获取支付宝套餐
     */
    private fun loadAlipayPackages(rechargeCreationCoinBean: RechargeCreationCoinBean?) {

        // This is the second half of onRefresh; rechargeCreationCoinBean holds the WeChat list
        // from the first request, or null if that request failed.
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways","alipay")
            .toObservable<RechargeCreationCoinBean>(ResponseParser.create(typeOf<RechargeCreationCoinBean>()))
            .lifeOnMain(view.scope)
            .subscribe({
                view.hideLoading()
                // On success both lists are shown, so a failed WeChat request gives
                // showRechargeOptions(null, alipayList).
                view.showRechargeOptions(rechargeCreationCoinBean, it)
            }, {
                view.hideLoading()
                // If the WeChat list exists it is still shown alone, as
                // showRechargeOptions(wechatList, null). If both requests failed, the error
                // message shows instead.
                rechargeCreationCoinBean?.let { it1 -> view.showRechargeOptions(it1, null) } ?: view.showError("套餐获取失败，请稍后再试")
            })
    }

}
