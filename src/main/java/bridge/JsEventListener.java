package bridge;

import android.webkit.WebView;

/**
 * The events a BridgeWebView hands to its screen: the page's reports (onClose, onMessage, onBack,
 * onData), its named calls with their answer channel (onRegisterHandler, onHttpGet, onHttpPost,
 * onGetEChartOption, and onDefaultHandler for a call no handler is registered for) and the load
 * progress and title. Every event has a default that does nothing, so a screen overrides only the
 * ones it acts on; a call left to its default gets no answer.
 */
public interface JsEventListener {

    default void onClose() {
    }

    default void onMessage(String msg) {
    }

    default void onBack() {
    }

    default void onRegisterHandler(String data, ResponseCallback function) {
    }

    default void onReceivedTitle(WebView view, String title) {
    }

    default void onHttpGet(String data, ResponseCallback function) {
    }

    default void onProgressChanged(WebView view, int newProgress) {
    }

    default void onData(String data) {
    }

    default void onHttpPost(String data, ResponseCallback function) {
    }

    default void onGetEChartOption(String data, ResponseCallback function) {
    }

    default void onDefaultHandler(String data, ResponseCallback function) {
    }
}
