/*
 * Configures a WebView for a JavaScript bridge: init builds a JsCallback and four named bridge
 * handlers that forward page events and requests to one JsEventListener, which the host sets later
 * through setJSEventListener. Until a listener is set those forwards do nothing, except the
 * login-expired callback, which shows a toast and logs the user out regardless. A WebChromeClient
 * relaying progress and title to the same listener is installed after XML inflation, and
 * destroyWebView tears the view down.
 */
package cn.com.quamerel.superfleet.driver.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import bridge.BridgeHandler;
import bridge.JsCallback;
import bridge.JsEventListener;
import bridge.ResponseCallback;

import cn.com.quamerel.superfleet.driver.utils.LoginOutUtils;

import com.base.BaseApplication;
import com.base.utils.ToastUtils;
import com.quamerel.superfleet.jsbridge.BaseBridgeWebView;

import jsbridge.DefaultBridgeHandler;
import jsbridge.JsInterface;

public class BridgeWebView extends BaseBridgeWebView {

    /**
     * Read at call time by every callback and handler, so it can be set or replaced after init.
     */
    public JsEventListener jsEventListener;

    public JsCallback bridgeCallback;

    @Override
    @SuppressLint("JavascriptInterface")
    public void init() {
        super.init();
        // Each event goes to jsEventListener only if one is present at that moment.
        bridgeCallback = new JsCallback() {
            @Override
            public void onClose() {
                if (jsEventListener != null) {
                    jsEventListener.onClose();
                }
            }

            @Override
            public void onMessage(String msg) {
                if (jsEventListener != null) {
                    jsEventListener.onMessage(msg);
                }
            }

            @Override
            public void onBack() {
                if (jsEventListener != null) {
                    jsEventListener.onBack();
                }
            }

            @Override
            public void onLoginExpired(String url) {
                // Runs whether or not a listener is set, logging out through the application
                // context.
                ToastUtils.show("请重新登陆");
                LoginOutUtils.Companion.getInstance().logOut(BaseApplication.context);
            }

            @Override
            public void onData(String msg) {
                if (jsEventListener != null) {
                    jsEventListener.onData(msg);
                }
            }

        };
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        JsInterface wvjb = new JsInterface(bridgeCallback);
        // Page script reaches bridgeCallback under the global name JSInterface.
        addJavascriptInterface(wvjb, "JSInterface");
        webSettings.setAllowFileAccess(true);
        // Compatibility mode lets a secure page load some insecure content such as images instead
        // of blocking all of it.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Pinch zoom stays on through the built-in controls while their on-screen buttons are
        // hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);

        // Each handler passes the page's data string and its ResponseCallback to the listener;
        // with no listener the callback is never invoked, so the page gets no reply.
        registerHandler("native_registerHandler", new BridgeHandler() {
            @Override
            public void handle(String data, ResponseCallback function) {
                if (jsEventListener != null) {
                    jsEventListener.onRegisterHandler(data, function);
                }
            }
        });

        registerHandler("HttpGet", new BridgeHandler() {
            @Override
            public void handle(String data, ResponseCallback function) {
                if (jsEventListener != null) {
                    jsEventListener.onHttpGet(data, function);
                }
            }
        });

        registerHandler("HttpPost", new BridgeHandler() {
            @Override
            public void handle(String data, ResponseCallback function) {
                if (jsEventListener != null) {
                    jsEventListener.onHttpPost(data, function);
                }
            }
        });

        registerHandler("GetEChartOption", new BridgeHandler() {
            @Override
            public void handle(String data, ResponseCallback function) {
                if (jsEventListener != null) {
                    jsEventListener.onGetEChartOption(data, function);
                }
            }
        });
    }

    /**
     * Removes the view from its parent first, blanks the page, stops loading, drops history and
     * both clients, then calls destroy(); the view cannot be used afterward.
     */
    public void destroyWebView() {
        if (((ViewGroup) getParent() != null)) {
            ((ViewGroup) getParent()).removeView(this);
        }
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        removeAllViews();
        stopLoading();
        clearHistory();
        setWebChromeClient(null);
        setWebViewClient(null);
        destroy();
    }

    public void setJSEventListener(JsEventListener listener) {
        jsEventListener = listener;

        // defaultHandler comes from the base class; when it is a DefaultBridgeHandler it gets the
        // same listener, so its events reach the host too.
        BridgeHandler handler = defaultHandler;

        if (handler instanceof DefaultBridgeHandler) {
            ((DefaultBridgeHandler) handler).setJsEventListener(listener);
        }
    }

    /**
     * Constructor
     *
     * @param context Context Object
     */
    public BridgeWebView(Context context) {
        super(context);

        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Forwards page progress, from 0 to 100, and title changes to the listener after the default
     * handling.
     */
    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (jsEventListener != null) {
                jsEventListener.onProgressChanged(view, newProgress);
            }

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (jsEventListener != null) {
                jsEventListener.onReceivedTitle(view, title);
            }

        }

    };

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setWebChromeClient(chromeClient);
    }
}
