/*
 * Runs the text and member-check flows for a CopyExtractionContract view, where each network or
 * download step starts the next from its success callback. Image OCR fetches a Baidu token in
 * recognizeImageText and then calls requestOcrText. For video, parseVideoLink gets a link from the
 * backend, then the chain runs downloadVideoUrl, extractAudio, FileDownloader and transcribeAudio.
 * Audio goes straight from startAudioExtraction through FileDownloader to transcribeAudio. The
 * only shared state is the view from getView(), and every failing stage reports through showError
 * and, except in checkMemberStatus, hideLoading.
 */
package com.elvivan.module.chest.presenter

import base.BasePresenter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.Utils
import com.elvivan.module.chest.R
import com.elvivan.module.chest.bean.BaiDuPicture2TextBean
import com.elvivan.module.chest.bean.BaiDuTokenBean
import com.elvivan.module.common.bean.Audio2TextResultBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.VideoWatermarkRemovalResultBean
import com.elvivan.module.common.util.FileDownloader
import com.elvivan.module.common.util.FilePathUtil
import com.rxjava.rxlife.lifeOnMain
import contract.CopyExtractionContract
import errors.ErrorUtils
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import toast.ToastUtils

class CopyExtractionPresenter @Inject constructor() :
    BasePresenter<CopyExtractionContract.MemberListener>(), CopyExtractionContract.MemberRequestCallbacks {

    /**
     * This flow closes its loader with dismissLoading on both success and error, not with
     * hideLoading like the other flows, and it posts type as an empty string.
     */
    override fun startExtract() {
        getView().showLoading("校验会员状态")
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "")
            .toObservableResponse<CheckMemberBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ bean ->
                getView().dismissLoading()
                getView().handleMemberCheck(bean)
            }) { throwable -> getView().dismissLoading()
                getView().showError(ErrorUtils.getMessage(throwable))
            }
    }

    override fun extractPicture(imagePath: String?) {
        // When FileUtils.isFileExists rejects the path, the flow reports failure and stops before any
        // loader is shown or any request is sent.
        if (!FileUtils.isFileExists(imagePath)) {
            getView().showError("提取失败")
            getView().onExtractError()
            return
        }
        getView().onStartExtract()
        // This is the first of two chained calls: the token response is parsed into BaiDuTokenBean
        // and only its access_token is passed on.
        RxHttp.postForm(Utils.getApp().getString(R.string.ocr_base_url) + "/oauth/2.0/token")
            .add("grant_type", "client_credentials")
            .add("client_id", "YOUR_BAIDU_CLIENT_ID")
            .add("client_secret", "YOUR_BAIDU_CLIENT_SECRET")
            .toObservableString()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ json ->
                val tokenBean = GsonUtils.fromJson(
                    json,
                    BaiDuTokenBean::class.java
                )
                // The non-null assertion holds here because the check at the start returned early
                // for any path that isFileExists rejected.
                requestOcrText(tokenBean.access_token, imagePath!!)
            }) { throwable ->
                getView().showError("提取失败")
                getView().onExtractError()
            }
    }

    /**
     * 百度OCR
     */
    fun requestOcrText(token: String?, imagePath: String) {
        // The token is filled into the access_token query parameter through the %s placeholder,
        // and the image field carries the result of EncodeUtils.base64Encode2String applied to
        // FileIOUtils.readFile2BytesByStream(imagePath).
        RxHttp.postForm(Utils.getApp().getString(R.string.ocr_base_url) + "/rest/2.0/ocr/v1/general_basic?access_token=%s", token)
            .add("image", EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(imagePath)))
            .toObservableString()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ json ->
                val data = GsonUtils.fromJson(
                    json,
                    BaiDuPicture2TextBean::class.java
                )
                // A null or empty words_result counts as a failed extraction, so an image with no
                // recognized text ends the same way as a network error.
                if (data.words_result.isNullOrEmpty()) {
                    getView().showError("提取失败")
                    getView().onExtractError()
                    return@subscribe
                }
                // Each entry's words is followed by a newline, so entries "a" and "b" produce
                // "a\nb\n".
                val result = StringBuffer()
                for (wordsBean in data.words_result!!) {
                    result.append(wordsBean.words).append("\n")
                }
                getView().onExtractResult(result.toString())
            }, { throwable ->
                getView().showError("提取失败")
                getView().onExtractError()
            })
    }

    override fun extractLink(videoUrl: String?) {
        // An empty link only shows a toast and returns before the loader is shown, unlike the
        // other guards, which report through the view.
        if (videoUrl.isNullOrEmpty()) {
            ToastUtils.showShort("视频链接不能为空")
            return
        }
        getView().onStartExtract()
        RxHttp.postForm("/index/taiben/getParsedLink")
            .add("link", videoUrl)
            .toObservableResponse<VideoWatermarkRemovalResultBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ data -> downloadVideoUrl(data.url) }) { throwable ->
                getView().showError(ErrorUtils.getMessage(throwable))
                getView().onExtractError()
            }
    }

    /**
     * The link comes from the backend's parse result, and a null or empty url from a successful
     * response is reported as a failure.
     */
    fun downloadVideoUrl(videoUrl: String?) {
        if (videoUrl.isNullOrEmpty()) {
            getView().showError("提取失败")
            getView().onExtractError()
            return
        }
        // The file goes in the video directory, named "temp_video" plus the value of
        // TimeUtils.getNowMills() plus ".mp4".
        val filePath = FilePathUtil.getVideoDir() + "temp_video" + TimeUtils.getNowMills() + ".mp4"
        RxHttp.get(videoUrl)
            .toDownloadObservable(filePath)
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ data -> extractAudio(data) }) { throwable ->
                getView().showError("提取失败")
                getView().onExtractError()
            }
    }

    /**
     * This is the direct audio path: the given URL is downloaded into the temp directory as an
     * .mp3 file, and the saved path goes to transcribeAudio.
     */
    override fun extractVideo(videoUrl: String?) {
        if (!FileUtils.isFileExists(videoUrl)) {
            getView().showError("提取失败")
            getView().onExtractError()
            return
        }
        getView().onStartExtract()
        FileDownloader.download(videoUrl, FilePathUtil.getTempDir() +
                "temp_audio" + TimeUtils.getNowMills() + ".mp3", object : FileDownloader.DownloadCallback {
            // Progress updates are ignored, so the view shows only the loader while the download
            // runs.
            override fun onProgress(progress: Int) {}
            override fun onSuccess(path: String?) {
                transcribeAudio(path)
            }

            override fun onFail(message: String?) {
                getView().showError("提取失败")
                getView().onExtractError()
            }
        })
    }

    /**
     * This stage shows no loader of its own, since every caller starts it after the loader is
     * already shown.
     */
    fun transcribeAudio(audioFilePath: String?) {
        if (!FileUtils.isFileExists(audioFilePath)) {
            getView().showError("提取失败")
            getView().onExtractError()
            return
        }
        // Connect, read and write timeouts are each set to 60 * 1000 = 60000 for this upload only.
        RxHttp.postForm("/index/taiben/audioToText")
            .addFile("audio", audioFilePath)
            .connectTimeout(60 * 1000)
            .readTimeout(60 * 1000)
            .writeTimeout(60 * 1000)
            .toObservableResponse<Audio2TextResultBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ data -> getView().onExtractResult(data.content) }) { throwable ->
                getView().showError(ErrorUtils.getMessage(throwable))
                getView().onExtractError()
            }
    }

    /**
     * This receives the value emitted by the download observable in downloadVideoUrl and passes it
     * to FileDownloader.download as the source, using the same temp-file naming as
     * startAudioExtraction.
     */
    fun extractAudio(videoUrl: String?) {
        if (!FileUtils.isFileExists(videoUrl)) {
            getView().showError("提取失败")
            getView().onExtractError()
            return
        }
        FileDownloader.download(videoUrl, FilePathUtil.getTempDir() +
                "temp_audio" + TimeUtils.getNowMills() + ".mp3", object : FileDownloader.DownloadCallback {
            override fun onProgress(progress: Int) {}
            override fun onSuccess(path: String?) {
                transcribeAudio(path)
            }

            override fun onFail(message: String?) {
                getView().showError("提取失败")
                getView().onExtractError()
            }
        })
    }
}
