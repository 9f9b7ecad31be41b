package com.quamerel.superfleet.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import bridge.BridgeHandler;
import jsbridge.DefaultBridgeHandler;

/**
 * WebView whose pages call native handlers by name: a page calls
 * WebViewJavascriptBridge.callHandler(handlerName, data, callbackId), the handler registered under
 * that name (else defaultHandler) handles it on the main thread, and its answer goes back to the
 * page's window.WebViewJavascriptBridgeResponse(callbackId, data) when the page defines one. A null
 * callbackId asks for no answer.
 * The constructors don't call init(); subclasses call it once their own set-up may run.
 */
public class BaseBridgeWebView extends WebView {

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected BridgeHandler defaultHandler = new DefaultBridgeHandler();

    public BaseBridgeWebView(Context context) {
        super(context);
    }

    public BaseBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageCalls(), "WebViewJavascriptBridge");
    }

    /**
     * A later handler under the same name replaces the earlier one.
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    private void callHandler(String handlerName, String data, String callbackId) {
        BridgeHandler handler = messageHandlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handle(data, response -> answer(callbackId, response));
        }
    }

    private void answer(String callbackId, String data) {
        if (callbackId == null) {
            return;
        }
        String script = "window.WebViewJavascriptBridgeResponse && window.WebViewJavascriptBridgeResponse("
                + JSONObject.quote(callbackId) + "," + JSONObject.quote(data) + ")";
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    /**
     * Added to each page as WebViewJavascriptBridge; the WebView calls it on its own thread.
     */
    public class PageCalls {

        @JavascriptInterface
        public void callHandler(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> BaseBridgeWebView.this.callHandler(handlerName, data, callbackId));
        }
    }
}
