/*
 * Runs the photo-singing edit screen: it loads templates, creation-coin balance, member status and
 * recharge packages, pays orders through Alipay or WeChat, and submits a singing task by uploading
 * the user's photo first. A second chain turns a shared video link into a custom audio template:
 * parse link, download video, extract audio, upload it, submit it for audit, then hand a new
 * template to the view. Each step calls the next only on success, and every failure ends the chain
 * with hideLoading and a toast. The view and the injected repository are the only shared state,
 * and all responses go back to the view.
 */
package app.evmeria.edit

import alipay.AlipayOrderString
import alipay.AlipayRequest
import app.message.data.MessageRepository
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.PSMyTemplateBean
import com.elvivan.module.common.bean.VideoWatermarkRemovalResultBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.AudioExtractor
import com.elvivan.module.common.util.BitmapSaver
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.evmeria.bean.CheckAudioSafeTaskBean
import com.elvivan.module.evmeria.bean.PSSongTemplateBean
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import contract.PhotoSingingEditContract
import errors.ErrorUtils
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import base.BasePresenter
import callback.PayCallback
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import toast.ToastUtils
import wechat.WechatPayApi
import wechat.WechatPayRequest

/**
 * Every callback dereferences view with !!, so a view must be attached whenever a response
 * arrives; each request is bound to the view's lifecycle owner through life().
 */
class EvmeRiaEditPresenter @Inject constructor() : BasePresenter<PhotoSingingEditContract.View>(), PhotoSingingEditContract.Presenter {
    /**
     * Local store for the user's own audio templates; it is used only for insert, delete and query
     * of PSMyTemplateBean.
     */
    @Inject
    lateinit var mZEGRoom: MessageRepository

    /**
     * A type of 1 runs without a loading dialog. The type is passed back with the result so the
     * view can tell which caller asked.
     */
    override fun checkMember(type: Int) {
        if (type != 1) {
            view!!.showLoading("请稍后", false)
        }
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "")
            .toObservableResponse<CheckMemberBean>()
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(
                Consumer { bean -> view!!.onMemberChecked(type, bean) },
                Consumer { view!!.hideLoading()
                    view!!.showToast("会员状态异常，请稍后再试")
                })
    }

    /**
     * Loads both package lists one after the other. The Alipay request always follows, whether the
     * WeChat request succeeds or fails. The loading dialog shown here stays up until the Alipay
     * request ends.
     */
    override fun getRechargeCoinList() {
        view!!.showLoading("请稍后", false)
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways", "wechat")
            .toObservableResponse<RechargeCreationCoinBean>()
            .life(view!!.getLifecycleOwner())
            .subscribe(
                Consumer { loadAlipayRechargePackages(it) },
                Consumer { loadAlipayRechargePackages(null) })
    }

    /**
     * Only success is handled here; a failed request shows nothing.
     */
    override fun getSongTemplateList() {
        RxHttp.get("/index/picturesinging/pictureSingingTemplate")
            .toObservableResponseList(PSSongTemplateBean::class.java)
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(Consumer { list -> view!!.showTemplates(list) }, Consumer { })
    }

    /**
     * The orderId is sent as goods_id with the fixed type one_key_music. The server returns a
     * signed order string for the Alipay SDK.
     */
    override fun rechargeByAliPay(orderId: Long) {
        view!!.showLoading("支付中", false)
        RxHttp.postForm("/index/order/alipayCoin")
            .add("goods_id", orderId)
            .add("type", "one_key_music")
            .toObservableResponse<AlipayOrderInfoBean>()
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(
                Consumer { alipayOrderInfoBean ->
                    view!!.hideLoading()
                    // The order string is checked for null or empty before any payment starts.
                    this.startAlipayPay(alipayOrderInfoBean.alipay)
                },
                Consumer { throwable ->
                    view!!.hideLoading()
                    view!!.showToast(ErrorUtils.message(throwable))
                })
    }

    /**
     * Copies the server-signed WeChat fields one by one into the request. PayManager starts the
     * payment from the topmost activity, and both outcomes go back to the view.
     */
    private fun startWechatPay(wechatPayBean: WechatPayBean) {
        val payRequest = WechatPayRequest()
        payRequest.sign = wechatPayBean.sign
        payRequest.timestamp = wechatPayBean.timestamp
        payRequest.partnerid = wechatPayBean.partnerid
        payRequest.wxPackage = wechatPayBean.wxPackage
        payRequest.appid = wechatPayBean.appid
        payRequest.noncestr = wechatPayBean.noncestr
        payRequest.prepayid = wechatPayBean.prepayid
        PayManager.pay(
            WechatPayApi,
            ActivityUtils.getTopActivity(),
            payRequest,
            object : PayCallback {
                override fun onSuccess() {
                    view!!.onPaySuccess()
                }

                override fun onFailed(code: Int, msg: String?) {
                    // A null SDK message falls back to a generic failure text.
                    view!!.showToast(if (msg == null) "支付失败" else msg)
                }
            })
    }

    // bean holds the WeChat packages loaded before, or null when loading them failed
    private fun loadAlipayRechargePackages(bean: RechargeCreationCoinBean?) {
        // Merges the two lists. If both load, the view gets (wx, ali). If WeChat failed and Alipay
        // loaded, it gets (null, ali). If WeChat loaded and Alipay failed, it gets (wx, null). If
        // both failed, only a toast is shown.
        RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
            .add("pay_ways", "alipay")
            .toObservableResponse<RechargeCreationCoinBean>()
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(
                Consumer { bean2 ->
                    view!!.hideLoading()
                    view!!.showRechargeResult(bean, bean2)
                },
                Consumer { throwable ->
                    view!!.hideLoading()
                    // A null bean means the earlier WeChat request failed too, so there is nothing
                    // to show.
                    if (bean == null) {
                        view!!.showToast("套餐获取失败，请稍后再试")
                    } else {
                        view!!.showRechargeResult(bean, null)
                    }
                })
    }

    /**
     * An empty link is rejected through ToastUtils before any loading dialog appears. After that
     * the dialog stays shown through download and extraction until a step fails or the audit
     * request returns.
     */
    override fun extractLinkAudio(videoUrl: String?) {
        if (videoUrl == null || videoUrl.isEmpty()) {
            ToastUtils.show("视频链接不能为空")
            return
        }
        view!!.showLoading("请稍后", false)
        // The server returns a direct video URL for the shared link.
        RxHttp.postForm("/index/taiben/getParsedLink")
            .add("link", videoUrl)
            .toObservableResponse<VideoWatermarkRemovalResultBean>()
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(
                Consumer { videoWatermarkRemovalResultBean ->
                    this.downloadVideo(
                        videoWatermarkRemovalResultBean.url
                    )
                },
                Consumer { view!!.hideLoading()
                    view!!.showToast("提取失败")
                })
    }

    /**
     * Rejects a missing order string before PayManager is called, so the SDK never receives an
     * empty order.
     */
    private fun startAlipayPay(payInfo: String?) {
        if (payInfo == null || payInfo.isEmpty()) {
            view!!.showToast("订单信息异常，请稍后再试")
            return
        }
        val payRequest = AlipayRequest()
        PayManager.pay(
            payRequest,
            ActivityUtils.getTopActivity(),
            AlipayOrderString(payInfo),
            object : PayCallback {
                override fun onSuccess() {
                    view!!.onPaySuccess()
                }

                override fun onFailed(code: Int, msg: String?) {
                    view!!.showToast(if (msg == null) "支付失败" else msg)
                }
            })
    }

    /**
     * Mirrors payAlipay but uses a GET request, and returns the WeChat prepay fields for
     * startWechatPay.
     */
    override fun rechargeByWxPay(orderId: Long) {
        view!!.showLoading("支付中", false)
        RxHttp.get("/index/order/wxpayCoin")
            .add("goods_id", orderId)
            .add("type", "one_key_music")
            .toObservableResponse<WechatPayBean>()
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(
                Consumer { wechatPayBean ->
                    view!!.hideLoading()
                    this.startWechatPay(wechatPayBean)
                },
                Consumer { throwable ->
                    view!!.hideLoading()
                    view!!.showToast(ErrorUtils.message(throwable))
                })
    }

    /**
     * The photo must exist locally before anything is uploaded. The loading dialog stays shown
     * across the upload and the task submission.
     */
    override fun createAITask(userPhotoDesPath: String, templateId: Long?, audioUrl: String?) {
        if (!FileUtils.isFileExists(userPhotoDesPath)) {
            view!!.showToast("请上传清晰单人正面面部照片")
            return
        }
        //开始上传图封面
        view!!.showLoading("请稍后", false)
        ImageUploader.getInstance()
            .upload(userPhotoDesPath, object : ImageUploader.UploadCallback {
                override fun onStart() {
                }

                override fun onProgress(progress: Long, total: Long) {
                }

                override fun onSuccess(url: String) {
                    // Upload callbacks are moved onto the main thread before the view is touched
                    // or the next request starts.
                    ThreadUtils.runOnUiThread(Runnable {
                        this@EvmeRiaEditPresenter.submitPictureSingingTask(
                            url,
                            templateId,
                            audioUrl
                        )
                    })
                }

                override fun onFailed(errorMessage: String) {
                    ThreadUtils.runOnUiThread(Runnable {
                        view!!.hideLoading()
                        view!!.showToast("生成失败，请稍后再试")
                    })
                }
            })
    }

    /**
     * Sends the uploaded image URL with whichever of template id and audio URL the caller gave.
     * Both are added as received, so the caller chooses a preset template or custom audio.
     */
    private fun submitPictureSingingTask(imageUrl: String?, templateId: Long?, audioUrl: String?) {
        RxHttp.postForm("/index/picturesinging/submitPictureSingingTask")
            .add("image_url", imageUrl)
            .add("audio_url", audioUrl)
            .add("audio_template_id", templateId)
            .toObservableResponse<AITaskBean>()
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(
                Consumer { taskId ->
                    view!!.hideLoading()
                    view!!.onTaskSubmitted(taskId)
                },
                Consumer { throwable ->
                    view!!.hideLoading()
                    view!!.showToast(ErrorUtils.message(throwable))
                })
    }

    /**
     * An empty parsed URL ends the chain here, because the loading dialog from parseVideoLink is
     * still showing.
     */
    private fun downloadVideo(videoUrl: String?) {
        if (videoUrl == null || videoUrl.isEmpty()) {
            view!!.hideLoading()
            view!!.showToast("生成失败，请稍后再试")
            return
        }
        // The file name ends in the current time in milliseconds, giving names such as
        // temp_video<millis>.mp4 under the base path, so repeated downloads do not overwrite each
        // other.
        val videoPath = FilePathUtil.getBasePath() + "temp_video" + TimeUtils.getNowMills() + ".mp4"
        RxHttp.get(videoUrl)
            .toDownloadObservable(videoPath)
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(
                Consumer { this.extractVideoAudio(it) },
                Consumer {
                    view!!.hideLoading()
                    view!!.showToast("生成失败，请稍后再试")
                })
    }

    /**
     * This method is public, so it is also an entry point for a video that is already local. It
     * shows the loading dialog again, and that call is harmless when the dialog is already up from
     * parseVideoLink.
     */
    override fun extractVideoAudio(videoPath: String?) {
        if (!FileUtils.isFileExists(videoPath)) {
            view!!.hideLoading()
            view!!.showToast("生成失败，请稍后再试")
            return
        }
        view!!.showLoading("请稍后", false)
        // The output path is built the same way as the video path, with the current milliseconds
        // in the name.
        val audioPath =
            FilePathUtil.getBasePath() + "temp_audio" + TimeUtils.getNowMills() + ".mp3"
        AudioExtractor.extract(videoPath!!, audioPath, object : AudioExtractor.OnExtractListener {
            override fun onStart() {
            }

            override fun onSuccess(outputPath: String) {
                // The output file is checked again before upload, because the reported path alone
                // is not trusted.
                if (FileUtils.isFileExists(outputPath)) {
                    uploadAudioFile(outputPath!!)
                } else {
                    view!!.hideLoading()
                    view!!.showToast("生成失败，请稍后再试")
                }
            }

            override fun onFailure(error: String) {
                view!!.hideLoading()
                view!!.showToast("生成失败，请稍后再试")
            }

            override fun onProgress(progress: Int) {
            }
        })
    }

    /**
     * A null template fails at once. On success the same bean goes back to the view so it can
     * remove that entry.
     */
    override fun deleteMyTemplate(pSMyTemplateBean: PSMyTemplateBean?) {
        if (pSMyTemplateBean == null) {
            view!!.showToast("删除失败，请稍后再试")
            return
        }
        view!!.showLoading("请稍后", false)
        mZEGRoom.saveMyTemplate(pSMyTemplateBean)
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(Consumer { result ->
                view!!.hideLoading()
                view!!.onTemplateDeleted(pSMyTemplateBean)
            }, Consumer {
                view!!.hideLoading()
                view!!.showToast("删除失败，请稍后再试")
            })
    }

    /**
     * Fire-and-forget: the outcome is only logged, and the view gets no callback.
     */
    override fun saveMyTemplate(myTemplateBean: PSMyTemplateBean) {
        mZEGRoom.insertMyTemplate(myTemplateBean)
            .life(view!!.getLifecycleOwner())
            .subscribe(
                Consumer { LogUtils.d("添加一条自定义模板成功") },
                Consumer { LogUtils.d("添加一条自定义模板失败") })
    }

    /**
     * Uploads the extracted audio file. The local path is kept for the audit step so the duration
     * can be read from the file.
     */
    private fun uploadAudioFile(audioDesPath: String) {
        ImageUploader.getInstance()
            .upload(audioDesPath, object : ImageUploader.UploadCallback {
                override fun onStart() {
                }

                override fun onProgress(progress: Long, total: Long) {
                }

                override fun onSuccess(url: String) {
                    // The audit request starts on the main thread with the remote URL and the
                    // local file path.
                    ThreadUtils.runOnUiThread(Runnable { createAudioAudit(url, audioDesPath) })
                }

                override fun onFailed(errorMessage: String) {
                    ThreadUtils.runOnUiThread(Runnable {
                        view!!.hideLoading()
                        view!!.showToast("生成失败，请稍后再试")
                    })
                }
            })
    }

    /**
     * Submits the uploaded audio URL for a content audit. On success it builds a template from the
     * current userId2, the remote link and the duration read from the local file. The audit bean
     * and the template are passed to the view together.
     */
    private fun createAudioAudit(link: String, localPath: String) {
        RxHttp.postJson("/tool/open/audio/create/audit")
            .setJsonParam()
            .add("content", link)
            .toObservableResponse<CheckAudioSafeTaskBean>()
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(Consumer { bean: CheckAudioSafeTaskBean ->
                val pSMyTemplateBean = PSMyTemplateBean()
                pSMyTemplateBean.userId = AppConfigStore.userId2
                pSMyTemplateBean.audioLink = link
                // The duration comes from the local copy, which is still on disk, not from the
                // remote link.
                pSMyTemplateBean.audioDuration = BitmapSaver.getDuration(localPath)
                view!!.onAudioCheckPassed(bean, pSMyTemplateBean)
            }, Consumer { throwable: Throwable? ->
                view!!.hideLoading()
                view!!.showToast("生成失败，请稍后再试")
            })
    }

    /**
     * Looks up an audit by its job id. A failed request is reported as a null result, so the view
     * always gets exactly one onAudioTaskResult call.
     */
    override fun checkAudioSafeTask(taskId: String) {
        RxHttp.postJson("/tool/open/audio/query/audit")
            .setJsonParam()
            .add("jobId", taskId)
            .toObservableResponse<CheckAudioSafeTaskBean>()
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(
                Consumer { checkAudioSafeTaskBean -> view!!.onAudioTaskResult(checkAudioSafeTaskBean) },
                Consumer {
                    view!!.onAudioTaskResult(null)
                })
    }

    /**
     * Only success is handled, so a failed balance request leaves the view unchanged.
     */
    override fun getCreationCoinInfo() {
        RxHttp.get("/index/tushengvideo/creativeCurrencyBalance")
            .toObservableResponse<CreationCoinInfoBean>()
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(Consumer { bean -> view!!.showCreationCoinInfo(bean) }, Consumer { })
    }

    /**
     * Queries templates for the current userId2 with the fixed arguments 1 and 10. Only success
     * reaches the view.
     */
    override fun getMyTemplateList() {
        mZEGRoom.queryMyTemplates(AppConfigStore.userId2, 1, 10)
            .lifeOnMain(view!!.getLifecycleOwner())
            .subscribe(Consumer { list -> view!!.showMyTemplates(list) })
    }
}
