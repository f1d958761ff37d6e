/*
 * Centered dialog that offers an app update and downloads and installs the APK. setUpdateInfo must
 * supply the version data before the popup is created, because onCreate uses it to fill the title
 * and content and to decide whether a close button is shown. Tapping update hides the buttons and
 * shows the progress bar, then calls startDownload. startDownload reuses a valid APK already on
 * disk or downloads it with RxHttp, updating the bar as it goes. A valid APK is installed and the
 * app exits. Every failure goes through onDownloadError, which notifies the optional listener,
 * shows a toast and dismisses.
 */
package com.elvivan.module.common.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.databinding.PopupAppUpdateBinding
import com.elvivan.module.common.util.FilePathUtil
import com.lxj.xpopup.core.CenterPopupView
import com.blankj.utilcode.util.ToastUtils
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.entity.Progress
import java.io.File

class AppUpdateXPopup(context: Context) : CenterPopupView(context) {
  
    /**
     * lateinit, so onCreate throws if setUpdateInfo was not called first.
     */
    private lateinit var mUpdateInfoBean: AppVersionBean
    private var downloadListener: DownloadListener? = null
    private var binding: PopupAppUpdateBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_app_update
    }

    interface DownloadListener {
        fun onDownloadFailed()
    }

    fun setOnDownloadListener(listener: DownloadListener?) {
        downloadListener = listener
    }

    fun setUpdateInfo(appVersionBean: AppVersionBean) {
        mUpdateInfoBean = appVersionBean
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        binding = PopupAppUpdateBinding.bind(popupImplView)
        val currentBinding = binding

        currentBinding?.btnUpdate?.setOnClickListener {
            val updateInfo = mUpdateInfoBean
            // A null or empty download address fails at once without touching the views.
            if (updateInfo.download.isNullOrEmpty()) {
                onDownloadError()
            } else {
                // Close is hidden even for optional updates, so the dialog cannot be closed while
                // the download runs.
                currentBinding.layoutActions.visibility = View.INVISIBLE
                currentBinding.progressBar.visibility = View.VISIBLE
                currentBinding.btnClose.visibility = View.GONE
                startDownload()
            }
        }

        currentBinding?.btnClose?.setOnClickListener {
            dismiss()
        }

        // is_force 0 means optional and shows close; any other value, e.g. 1, hides it and leaves
        // updating as the only way out.
        currentBinding?.btnClose?.visibility = if (mUpdateInfoBean.is_force == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        currentBinding?.tvTitle?.text = "是否更新到${mUpdateInfoBean.version}版本"
        currentBinding?.tvContent?.text = mUpdateInfoBean.content
        // 重置进度条
        currentBinding?.progressBar?.progress = 0
        // A max of 100 matches the percentage that Progress.getProgress reports in onMainProgress.
        currentBinding?.progressBar?.max = 100
    }

    @SuppressLint("UnsafeExperimentalUsageError", "CheckResult")
    private fun startDownload() {
        val targetDir = FilePathUtil.getDownloadDir()
        FileUtils.createOrExistsDir(targetDir)

        // The file name comes from the download address, so the same address always maps to the
        // same path in the download directory.
        val apkFileName = FilePathUtil.getFileName(mUpdateInfoBean.download!!)
        val outputPath = "$targetDir${File.separator}$apkFileName"

        val fileExists = FileUtils.isFileExists(outputPath)

        // A file left by an earlier run is used only if AppUtils can read it as an APK; then the
        // install starts and the app exits without downloading.
        if (fileExists && AppUtils.getApkInfo(outputPath) != null) {
            AppUtils.installApp(outputPath)
            AppUtils.exitApp()
            return
        }

        // 下载最新的APK文件
        RxHttp.get(mUpdateInfoBean.download).toDownloadObservable(outputPath)
            .onMainProgress { progress: Progress ->
                binding?.progressBar?.progress = (progress.getProgress()) // 更新进度
            }
            .subscribe({ path: String ->
                // 下载成功，path是文件的存储路径
                val targetFile = File(path)
                // The finished file is checked again; a file that does not parse as an APK takes
                // the same error path as a failed request.
                if (isApkValid(targetFile)) {
                    AppUtils.installApp(path)
                    AppUtils.exitApp()
                } else {
                    onDownloadError()
                }
            }, {
                // 下载失败
                onDownloadError()
            })


    }

    /**
     * Shared by the empty-address case, the invalid-file case and network errors, so the caller
     * gets one callback per failure.
     */
    private fun onDownloadError() {
        downloadListener?.onDownloadFailed()
        ToastUtils.showShort("下载安装包出错，请稍后重试")
        dismiss() // 关闭弹窗
    }

    /**
     * True only when the file is non-null and AppUtils can read package info from it.
     */
    fun isApkValid(file: File?): Boolean {
        // 检查APK文件的有效性
        val packageInfo = AppUtils.getApkInfo(file)
        return file != null && packageInfo != null
    }

    override fun getMaxWidth(): Int {
        // Returning 0 replaces the limit the base class would supply, so the size comes from the
        // layout.
        return 0
    }

    override fun getMaxHeight(): Int {
       return 0
    }


    @SuppressLint("UnsafeExperimentalUsageError", "CheckResult")
    private fun downloadLatestApk() {
        val targetDir = FilePathUtil.getDownloadDir()

        FileUtils.createOrExistsDir(targetDir)

        val outputPath = "$targetDir${File.separator}ayh_v3.4.93_ayhapppc.apk"

        // 示例：下载固定地址的APK文件
        RxHttp.get("https://dl.msxf.com/static/msupdate/apk/com.msxf.ayh/3049300/ayh_v3.4.93_ayhapppc.apk").toDownloadObservable(outputPath)
            .onMainProgress { progress: Progress ->
                binding?.progressBar?.progress = (progress.getProgress()) // 更新进度
            }
            .subscribe({ path: String ->
                // 下载成功，path是文件的存储路径
                val targetFile = File(path)
                if (isApkValid(targetFile)) {
                    AppUtils.installApp(path)
                    AppUtils.exitApp()
                } else {
                    onDownloadError()
                }
            }, {
                // 下载失败
                onDownloadError()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener means a download that fails after destruction no longer calls back
        // into the caller.
        downloadListener = null
    }
}
