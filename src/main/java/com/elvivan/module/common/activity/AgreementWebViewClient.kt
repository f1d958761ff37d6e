/*
 * Turns WebView load failures on agreement pages into a short failure message shown in place of
 * the page.
 */
package com.elvivan.module.common.activity

import com.github.lzyzsd.jsbridge.BridgeWebViewClient

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.github.lzyzsd.jsbridge.BridgeWebView

class AgreementWebViewClient(view:BridgeWebView): BridgeWebViewClient(view) {
    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("super.onReceivedError(view, errorCode, description, failingUrl)", "com.github.lzyzsd.jsbridge.BridgeWebViewClient")
    )
    /**
     * Replaces whatever the WebView shows with the fixed failure text as HTML, regardless of the
     * code, description or URL.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        view?.loadData("加载失败，请稍后再试","text/html","UTF-8")
    }

    /**
     * The newer callback forwards main-frame errors to the one above, passing -1 as the code when no error object is
     * supplied.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Subresource errors, such as a failed image, return early so they do not wipe the page. A
        // null request compares unequal to false and falls through to the message.
        if (request?.isForMainFrame == false) return
        onReceivedError(view,error?.errorCode?:-1,if (error != null) error.description.toString() else "加载失败，请稍后再试",request?.url.toString())
    }
}
