// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a WebView that gives its pages the
// window.WebViewJavascriptBridge object (init / registerHandler / callHandler, plus the
// "WebViewJavascriptBridgeReady" event). Page-to-native calls arrive through a JavaScript
// interface and go to the handlers stored by registerHandler; native-to-page calls and answers
// go through evaluateJavascript. Calls made before the page has loaded wait until it has.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String NATIVE_OBJECT = "_jsBridgeNative";
    private static final String BRIDGE_JS = "(function() {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "var nativeBridge = window." + NATIVE_OBJECT + ";"
            + "var messageHandlers = {}; var responseCallbacks = {}; var defaultHandler = null; var uniqueId = 1;"
            + "function toText(v) { return v === undefined || v === null ? null"
            + " : (typeof v === 'string' ? v : JSON.stringify(v)); }"
            + "function init(messageHandler) { defaultHandler = messageHandler; }"
            + "function registerHandler(handlerName, handler) { messageHandlers[handlerName] = handler; }"
            + "function callHandler(handlerName, data, responseCallback) {"
            + " if (typeof data === 'function') { responseCallback = data; data = null; }"
            + " var callbackId = '';"
            + " if (responseCallback) { callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();"
            + " responseCallbacks[callbackId] = responseCallback; }"
            + " nativeBridge.send(handlerName, toText(data), callbackId); }"
            + "function _handleMessageFromNative(messageJSON) {"
            + " var message = JSON.parse(messageJSON);"
            + " if (message.responseId) { var callback = responseCallbacks[message.responseId];"
            + " if (callback) { delete responseCallbacks[message.responseId]; callback(message.responseData); }"
            + " return; }"
            + " var responseCallback = message.callbackId ? function(responseData) {"
            + " nativeBridge.response(message.callbackId, toText(responseData)); } : function() {};"
            + " var handler = messageHandlers[message.handlerName] || defaultHandler;"
            + " if (handler) { handler(message.data, responseCallback); } }"
            + "window.WebViewJavascriptBridge = { init: init, registerHandler: registerHandler,"
            + " callHandler: callHandler, _handleMessageFromNative: _handleMessageFromNative };"
            + "var readyEvent = document.createEvent('Events');"
            + "readyEvent.initEvent('WebViewJavascriptBridgeReady');"
            + "readyEvent.bridge = window.WebViewJavascriptBridge;"
            + "document.dispatchEvent(readyEvent);"
            + "})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private List<String> startupMessages = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Calls from the page arrive through this JavaScript interface here, unlike JsBridge,
        // where the page signals by loading a custom-scheme URL and native code then fetches the
        // queued messages.
        addJavascriptInterface(new NativeBridge(), NATIVE_OBJECT);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + SystemClock.uptimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        if (startupMessages != null) {
            startupMessages.add(message.toString());
        } else {
            dispatchMessage(message.toString());
        }
    }

    /** Called by BridgeWebViewClient when a page has finished loading. */
    void injectBridge() {
        // The bridge script is inlined and evaluated here, while JsBridge loads its
        // WebViewJavascriptBridge.js from the app's assets when the page finishes loading.
        evaluateJavascript(BRIDGE_JS, null);
        List<String> pending = startupMessages;
        startupMessages = null;
        if (pending != null) {
            for (String message : pending) {
                dispatchMessage(message);
            }
        }
    }

    private void dispatchMessage(String messageJson) {
        String quoted = JSONObject.quote(messageJson)
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + quoted + ");", null);
    }

    private void handleCallFromPage(String handlerName, String data, final String callbackId) {
        // A call whose name has no registered handler, including an empty name, is dropped here,
        // while JsBridge hands a call without a handler name to its default handler.
        BridgeHandler handler = messageHandlers.get(handlerName);
        if (handler == null) {
            return;
        }
        CallBackFunction function = responseData -> {
            if (callbackId == null || callbackId.isEmpty()) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", responseData);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            dispatchMessage(response.toString());
        };
        handler.handler(data, function);
    }

    private final class NativeBridge {

        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            post(() -> handleCallFromPage(handlerName, data, callbackId));
        }

        @JavascriptInterface
        public void response(final String responseId, final String responseData) {
            post(() -> {
                CallBackFunction function = responseCallbacks.remove(responseId);
                if (function != null) {
                    function.onCallBack(responseData);
                }
            });
        }
    }
}
