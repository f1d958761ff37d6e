/*
 * Replaces the web page with a fixed failure message when a load fails. Both error callbacks end
 * in the older overload, which ignores the code, description and URL and loads the message as
 * HTML.
 */
package com.elvivan.module.function.mine.activity

import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.annotation.RequiresApi
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient

/**
 * 加载错误页
 */
class ErrorWebViewClient(webView: BridgeWebView?) : BridgeWebViewClient(webView) {

    @Deprecated("Deprecated in Java", ReplaceWith("super.onReceivedError(view, errorCode, description, failingUrl)", "com.github.lzyzsd.jsbridge.BridgeWebViewClient"))
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // Null base and history URLs; the whole view content is replaced by the message.
        view?.loadDataWithBaseURL(null, "加载失败，请稍后再试", "text/html", "UTF-8", null)
    }

    /**
     * On API 23+ this forwards main-frame errors to the older overload so both paths show the same message. A
     * missing error becomes code -1.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Subresource failures are ignored. A null request gives null here, which is not false, so
        // such a call still falls through to the message.
        if (request?.isForMainFrame == false) return
        onReceivedError(view, error?.errorCode ?: -1, error?.description?.toString() ?: "加载失败，请稍后再试", request?.url.toString())
    }
}
