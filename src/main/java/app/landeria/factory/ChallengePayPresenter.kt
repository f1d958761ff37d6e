/*
 * Drives a challenge page's data loading and payment flow for a ChallengePayView: each public
 * method sends one RxHttp request, passes it through lifeOnMain with the view's lifecycleProvider, and
 * hands the result to a view callback. Login chains into the app config fetch, so a successful
 * oneClickLogin stores the user info, then loads config, and only that second request clears the
 * loading state. Payment methods first show a blocking loading state and request an order from the
 * server. They then either hand the order to the view or pass it to PayManager, whose callback
 * reports success or an error message back to the view.
 */
package app.landeria.factory

import alipay.AlipayOrderString
import alipay.AlipayRequest
import callback.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.challenge.bean.ChallengeCommentBean
import com.elvivan.module.common.bean.AliPayAppSignStatusBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.ChallengePageInfoBean
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.AppConfigStore
import com.rxjava.rxlife.lifeOnMain
import config.AppConfig
import contract.ChallengePayContract.ChallengePayView
import contract.ChallengePayContract.ChallengePresenter
import errors.ErrorUtils
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import base.BasePresenter
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import random.RandomUtils
import wechat.WechatPayApi
import wechat.WechatPayRequest

/**
 * Holds no fields of its own; every callback reaches the view through view() at the moment it
 * fires, not through a reference captured earlier.
 */
class ChallengePayPresenter @Inject constructor() : BasePresenter<ChallengePayView>(), ChallengePresenter {

    /**
     * Runs only after a successful login. The success and failure paths end the same way, hiding
     * loading and asking the view to show config, so the login flow always finishes even when
     * config fails. On failure, applyRemoteConfig receives null instead of a bean.
     */
    private fun loadAppConfig() {
        val consumer: Consumer<ConfigBean> = object : Consumer<ConfigBean> {
            @Throws(Throwable::class)
            override fun accept(it: ConfigBean) {
                AppConfigStore.applyRemoteConfig(it)
                view().hideLoading()
                view().onBindMobileSuccess()
            }
        }
        val errorConsumer: Consumer<Throwable> = object : Consumer<Throwable> {
            @Throws(Throwable::class)
            override fun accept(it: Throwable) {
                AppConfigStore.applyRemoteConfig(null)
                view().hideLoading()
                view().onBindMobileSuccess()
            }
        }
        RxHttp.get("/index/Preloadads/appConfig")
            .toObservableResponse<ConfigBean>()
            .lifeOnMain(view().lifecycleProvider())
            .subscribe(consumer, errorConsumer)
    }


    /**
     * Logs in with the one-click token, sending the device id as tourist_device. On success the
     * user info is stored before loadAppConfig runs, so config handling sees the logged-in user,
     * and loading stays visible until that config request ends. On failure the error is shown and
     * onRequestFinished is called, which the success path does not call here.
     */
    override fun onPaySuccess(token: String?) {
        val consumer: Consumer<UserInfoBean> = object : Consumer<UserInfoBean> {
            @Throws(Throwable::class)
            override fun accept(it: UserInfoBean) {
                AppConfigStore.applyUserInfo(it)
                loadAppConfig()
            }

        }

        val errorConsumer: Consumer<Throwable> = object : Consumer<Throwable> {
            @Throws(Throwable::class)
            override fun accept(it: Throwable) {
                view().hideLoading()
                view().showError(ErrorUtils.errorMessage(it))
                view().onBindMobileRequired()
            }
        }


        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", AppConfig.getDeviceId())
            .toObservableResponse<UserInfoBean>()
            .lifeOnMain(view().lifecycleProvider())
            .subscribe(consumer, errorConsumer)
    }

    /**
     * Errors are ignored, so the view changes only when the page info arrives.
     */
    override fun requestChallengePageInfo() {
        val consumer: Consumer<ChallengePageInfoBean> = object : Consumer<ChallengePageInfoBean> {
            @Throws(Throwable::class)
            override fun accept(it: ChallengePageInfoBean) {
                view().showChallengePageInfo(it)
            }
        }
        RxHttp.get("/index/challengetournament/activityConfig")
            .toObservableResponse<ChallengePageInfoBean>()
            .lifeOnMain(view().lifecycleProvider())
            .subscribe(consumer, Consumer<Throwable> { })
    }

    /**
     * Always asks for page 1, with the limit taken from RandomUtils.nextInt(30, 50), so the
     * number of comments requested can differ from one call to the next. Only bean.data, the item
     * list, goes to the view.
     */
    override fun requestCommentList() {
        val consumer: Consumer<BasePagingBean<ChallengeCommentBean>> =
            object : Consumer<BasePagingBean<ChallengeCommentBean>> {
                @Throws(Throwable::class)
                override fun accept(bean: BasePagingBean<ChallengeCommentBean>) {
                    view().onCommentList(bean.data)
                }
            }
        RxHttp.get("/index/challengetournament/cashbackContentList")
            .add("page", 1)
            .add("limit", RandomUtils.nextInt(30, 50))
            .toObservableResponseBasePagingBean(ChallengeCommentBean::class.java)
            .lifeOnMain(view().lifecycleProvider())
            .subscribe(consumer, Consumer<Throwable> { })
    }

    /**
     * Passes the whole package bean to the view on success; the error consumer ignores errors, so
     * a failure causes no view change.
     */
    override fun requestPackageInfo() {
        RxHttp.get("/index/goods/getChallengeTournamentPackage")
            .toObservableResponse<VIPPackageBean>()
            .lifeOnMain(view().lifecycleProvider())
            .subscribe(
                object : Consumer<VIPPackageBean> {
                    @Throws(Throwable::class)
                    override fun accept(it: VIPPackageBean) {
                        view().setPackageInfo(it)
                    }
                },
                Consumer<Throwable> { }
            )
    }

    /**
     * The carousel endpoint's payload is parsed as a plain list of strings, and that list is
     * passed to the view unchanged.
     */
    override fun requestPollContent() {
        val consumer: Consumer<List<String>> = object : Consumer<List<String>> {
            @Throws(Throwable::class)
            override fun accept(list: List<String>) {
                view().onPollContent(list)
            }
        }
        RxHttp.get("/index/challengetournament/cashbackCarousetList")
            .toObservableResponseList(String::class.java)
            .lifeOnMain(view().lifecycleProvider())
            .subscribe(consumer, Consumer<Throwable> { })
    }

    /**
     * On error this hides loading and shows the message, although this method never shows loading
     * itself, so hideLoading only matters if a caller showed it first.
     */
    override fun queryOrderStatus() {
        val consumer: Consumer<AliPayAppSignStatusBean> = object : Consumer<AliPayAppSignStatusBean> {
            @Throws(Throwable::class)
            override fun accept(it: AliPayAppSignStatusBean) {
                view().onAliPaySignStatus(it)
            }
        }
        val errorConsumer: Consumer<Throwable> = object : Consumer<Throwable> {
            @Throws(Throwable::class)
            override fun accept(it: Throwable) {
                view().hideLoading()
                view().showError(ErrorUtils.errorMessage(it))
            }
        }
        RxHttp.get("/index/member/check_agreement")
            .toObservableResponse<AliPayAppSignStatusBean>()
            .lifeOnMain(view().lifecycleProvider())
            .subscribe(consumer, errorConsumer)
    }

    /**
     * goodsId and type "challenge" are always sent, whatever payType is; payType only decides what
     * happens to the returned order string. For example, payType 3 sends the string to
     * showAlipayOrder, while any other value, such as 1, goes to startAlipayPay.
     */
    override fun payWithAliPay(goodsId: Long, payType: Int) {
        view().showLoading("支付中", false)
        val consumer: Consumer<AlipayOrderInfoBean> = object : Consumer<AlipayOrderInfoBean> {
            @Throws(Throwable::class)
            override fun accept(it: AlipayOrderInfoBean) {
                // Loading is cleared before branching, so it disappears whether the view takes the
                // order or the payment SDK flow starts.
                view().hideLoading()
                val orderInfo = it.alipay
                // pay type 3 hands the order string to the view instead of paying here
                if (payType == 3) {
                    view().onPayUrl(orderInfo)
                } else {
                    startAlipayPay(orderInfo)
                }
            }
        }

        val errorConsumer: Consumer<Throwable> = object : Consumer<Throwable> {
            @Throws(Throwable::class)
            override fun accept(it: Throwable) {
                view().hideLoading()
                view().showError(ErrorUtils.errorMessage(it))
            }
        }

        RxHttp.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .add("type", "challenge")
            .toObservableResponse<AlipayOrderInfoBean>()
            .lifeOnMain(view().lifecycleProvider())
            .subscribe(consumer, errorConsumer)
    }

    /**
     * Same shape as payWithAlipay, but with a GET request and no type switch: the wxpay part of
     * the response always goes to startWechatPay.
     */
    override fun payWithWeChat(goodsId: Long) {
        view().showLoading("支付中", false)
        val consumer: Consumer<WechatOrderInfoBean> = object : Consumer<WechatOrderInfoBean> {
            @Throws(Throwable::class)
            override fun accept(it: WechatOrderInfoBean) {
                view().hideLoading()
                startWechatPay(it.wxpay)
            }
        }

        val errorConsumer: Consumer<Throwable> = object : Consumer<Throwable> {
            @Throws(Throwable::class)
            override fun accept(it: Throwable) {
                view().hideLoading()
                view().showError(ErrorUtils.errorMessage(it))
            }
        }

        RxHttp.get("/index/order/wxpay")
            .add("goodsId", goodsId)
            .add("type", "challenge")
            .toObservableResponse<WechatOrderInfoBean>()
            .lifeOnMain(view().lifecycleProvider())
            .subscribe(consumer, errorConsumer)
    }

    /**
     * A null bean stops here with an error instead of starting payment. Otherwise each server
     * field is copied one-to-one into a WechatPayRequest, with wxPackage carrying the package
     * value, before PayManager starts the payment.
     */
    private fun startWechatPay(wechatPayBean: WechatPayBean?) {
        if (wechatPayBean == null) {
            view().showError("订单信息异常，请稍后再试")
            return
        }
        val weChatPayRequest = WechatPayRequest()
        weChatPayRequest.sign = wechatPayBean.sign
        weChatPayRequest.timestamp = wechatPayBean.timestamp
        weChatPayRequest.partnerid = wechatPayBean.partnerid
        weChatPayRequest.wxPackage = wechatPayBean.wxPackage
        weChatPayRequest.appid = wechatPayBean.appid
        weChatPayRequest.noncestr = wechatPayBean.noncestr
        weChatPayRequest.prepayid = wechatPayBean.prepayid
        // ActivityUtils.getTopActivity supplies the Activity that the payment flow starts from,
        // since the presenter holds no Activity of its own.
        PayManager.pay(
            WechatPayApi,
            ActivityUtils.getTopActivity(),
            weChatPayRequest,
            object : PayCallback {
                override fun onSuccess() {
                    view().onPayCheck()
                }

                // Failure shows the message passed to onFailed, falling back to a fixed default
                // text when it is null; the code is not used.
                override fun onFailed(code: Int, message: String?) {
                    view().showError(message ?: "支付失败")
                }
            }
        )
    }

    /**
     * Rejects both null and empty order strings, so an empty alipay field never reaches
     * PayManager.
     */
    private fun startAlipayPay(orderInfo: String?) {
        if (orderInfo == null || orderInfo.isEmpty()) {
            view().showError("订单信息异常，请稍后再试")
            return
        }
        // The order string is wrapped in AlipayOrderString and paid through AlipayRequest on the
        // top activity. Results reach the view the same way as on the WeChat path: onPaySuccess on
        // success, otherwise the message or a default text.
        PayManager.pay(
            AlipayRequest(),
            ActivityUtils.getTopActivity(),
            AlipayOrderString(orderInfo),
            object : PayCallback {
                override fun onSuccess() {
                    view().onPayCheck()
                }

                override fun onFailed(code: Int, message: String?) {
                    view().showError(message ?: "支付失败")
                }
            }
        )
    }
}
