/*
 * Drives the watermark-removal screen through three network flows that each report back to the
 * WatermarkListener view: a membership check, sending a video link to the server for a parsed
 * result, and downloading a result URL to a local .mp4 file. Every request is bound to
 * view.scopeProvider through lifeOnMain, so its callbacks stop once that scope ends. Null or empty links
 * are rejected locally with a toast before any request goes out.
 */
package com.elvivan.module.chest.presenter

import base.BasePresenter
import app.feature.callback.WatermarkCallbacks.WatermarkListener
import app.feature.callback.WatermarkCallbacks.WatermarkRequestCallbacks
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.VideoWatermarkRemovalResultBean
import com.elvivan.module.common.util.FilePathUtil
import com.rxjava.rxlife.lifeOnMain
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import toast.ToastHelper
import errors.ErrorUtils

class VideoWatermarkRemovalPresenter @Inject constructor() :
    BasePresenter<WatermarkListener>(), WatermarkRequestCallbacks {
    override fun checkMemberStatus() {
        // The loading dialog is dismissed in both the success and the error branch, so it never
        // stays open after the request ends.
        view.showLoading("校验会员状态")
        //请求会员状态
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "")
            .toObservableResponse<CheckMemberBean>()//发起请求，组合自动解析http请求
            .lifeOnMain(view.scopeProvider)//管理生命周期
            .subscribe({//请求成功
                view.dismissLoading()
                view.onCheckMember(it)
            }, {//请求错误
                view.dismissLoading()
                view.showError(
                    ErrorUtils.getErrorMessage(it)
                )
            }
            )
    }

    override fun removeWatermark(url: String?) {
        // Null and empty links both stop here, so the view gets no onWatermarkStarted call and
        // nothing is sent.
        if (url.isNullOrEmpty()) {
            ToastHelper.showShort("视频链接不能为空")
            return
        }
        view.onWatermarkStarted()
        //去水印
        RxHttp.postForm("/index/taiben/getParsedLink")
            .add("link", url)
            .toObservableResponse<VideoWatermarkRemovalResultBean>()
            .lifeOnMain(view.scopeProvider)//管理生命周期
            .subscribe({//请求成功
                view.onWatermarkResult(it)
            }, {//请求错误
                view.showError(
                    ErrorUtils.getErrorMessage(it)
                )
                // On failure the view receives both the error message and an empty result.
                view.onWatermarkResult()
            }
            )
    }

    override fun exportVideo(url: String?) {
        if (url.isNullOrEmpty()){
            ToastHelper.showShort("保存失败")
            return
        }
        view.onDownloadStarted()
        // The file is named export plus the value of TimeUtils.getNowMills() plus .mp4 inside
        // FilePathUtil.getVideoDir(); the directory string is joined directly, so it must end with
        // a path separator.
        val filePath = "${FilePathUtil.getVideoDir()}export${TimeUtils.getNowMills()}.mp4"
        // 下载视频到本地文件，并在主线程回调进度
        RxHttp.get(url)
            .toDownloadObservable(filePath)
            .onMainProgress {
                // onMainProgress delivers each progress value on the main thread, so the view can
                // update its UI straight from this callback.
                view.onWatermarkProgress(it.progress)
            }
            .lifeOnMain(view.scopeProvider)
            .subscribe({//请求成功
                view.downloadVideoCallback(it)
            }, {//请求错误
                // Any download failure reports no downloaded file, with no error message shown.
                view.downloadVideoCallback()
            }
            )
    }
}
