package contract

import mvp.GoodsUseAgreement

/** The in-app web page's contract (WebViewActivity and its presenter WebViewModel). */
interface ActiveLogin {

    /** The page's side of a file download started from the web page (video or install package). */
    interface DownloadCallback : GoodsUseAgreement {
        fun startDownload()

        fun onDownloadProgress(progress: Int)

        fun onDownloadFailed()

        fun onDownloadSuccess(fileDesPath: String)
    }
}
