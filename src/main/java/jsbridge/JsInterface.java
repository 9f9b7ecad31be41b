package jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import bridge.JsCallback;

/**
 * The object a BridgeWebView adds to its pages as "JSInterface": a page reports with
 * JSInterface.onClose(), onMessage(msg), onBack(), onLoginExpired(url) and onData(msg). The WebView
 * calls these on its own thread, so each report is passed to the callback on the main thread.
 */
public class JsInterface {

    private final JsCallback callback;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsInterface(JsCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void onClose() {
        mainHandler.post(callback::onClose);
    }

    @JavascriptInterface
    public void onMessage(String msg) {
        mainHandler.post(() -> callback.onMessage(msg));
    }

    @JavascriptInterface
    public void onBack() {
        mainHandler.post(callback::onBack);
    }

    @JavascriptInterface
    public void onLoginExpired(String url) {
        mainHandler.post(() -> callback.onLoginExpired(url));
    }

    @JavascriptInterface
    public void onData(String msg) {
        mainHandler.post(() -> callback.onData(msg));
    }
}
