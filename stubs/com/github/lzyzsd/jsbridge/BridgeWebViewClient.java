// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): the WebViewClient that injects the bridge
// script into every page once it has loaded.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        BridgeWebView bridgeWebView = webView != null ? webView
                : (view instanceof BridgeWebView ? (BridgeWebView) view : null);
        if (bridgeWebView != null) {
            bridgeWebView.injectBridge();
        }
    }
}
