/*
 * Runs the image and text checks for a storyboard screen. uploadAndDetect checks the local path,
 * shows a loading state, and uploads the file. When it gets a non-empty URL, it chains into
 * detectImage, which posts that URL to the image detection endpoint. The single loading state
 * lasts across both steps and is dismissed only when detection ends or the upload fails.
 * contentIndex is carried through so the view knows which item the image belongs to. checkContent
 * sends text to the sensitive-word endpoint and, on success, hands back the original content and
 * list.
 */
package com.elvivan.module.chest.presenter

import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.chest.bean.ContentStoryboardServerBean
import com.elvivan.module.common.util.ImageUploader
import com.rxjava.rxlife.lifeOnMain
import contract.OneKeyVideoProContract
import errors.ErrorUtils
import javax.inject.Inject
import base.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import toast.ToastUtils

class ContentStoryboardPresenter @Inject constructor() : BasePresenter<OneKeyVideoProContract.StoryboardView>(),
    OneKeyVideoProContract.StoryboardPresenter {

    override fun uploadCompressedPicture(contentIndex: Int, filePath: String?) {
        // If this check on filePath fails, a toast is shown and nothing is uploaded or loaded.
        if (!FileUtils.isFileExists(filePath)) {
            ToastUtils.showShort("图片不存在，请确认后重新上传")
            return
        }
        view.showLoading("请稍后", false)
        ImageUploader.getInstance().upload(filePath!!, object : ImageUploader.UploadCallback {
            override fun onStart() {
                // no-op
            }

            override fun onProgress(current: Long, total: Long) {
                // no-op
            }

            override fun onSuccess(url: String) {
                // An empty URL is routed through onFailed so loading is dismissed and the error is
                // reported the same way as an upload failure.
                if (url.isNullOrEmpty()) {
                    onFailed("上传失败，请稍后再试")
                    return
                }
                detectImage(contentIndex, url)
            }

            // Shows the same fixed message whatever msg holds.
            override fun onFailed(msg: String) {
                view.dismissLoading()
                view.showError("上传失败，请稍后再试")
            }
        })
    }

    /**
     * Shows no loading of its own and relies on the one uploadAndDetect started.
     */
    fun detectImage(contentIndex: Int, url: String) {
        RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", url)
            .toObservableResponse<String>()
                .lifeOnMain(view.getLifecycleProvider())
                .subscribe({
                    view.dismissLoading()
                    // The response body is not read; any successful response passes the image.
                    view.updatePicture(contentIndex, url)
                }) {
                    view.dismissLoading()
                    view.showError(ErrorUtils.getErrorMessage(it))
                }
    }

    override fun saveStoryboard(content: String, contentStoryboardServerBeanList: MutableList<ContentStoryboardServerBean>) {
        view.showLoading("请稍后", false)
        RxHttp.postForm("/index/Sensitiveword/checkContent")
            .add("content", content)
            .toObservableResponse<String>()
                .lifeOnMain(view.getLifecycleProvider())
                .subscribe({
                    view.dismissLoading()
                    view.onSaveStoryboard(content, contentStoryboardServerBeanList)
                }) {
                    view.dismissLoading()
                    // Every failure, including a network error, is reported with the
                    // sensitive-word message.
                    view.showError("检测到敏感词，请修改后重新提交")
                }
    }

}
