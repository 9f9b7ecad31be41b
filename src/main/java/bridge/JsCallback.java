package bridge;

/**
 * What a page reports through the JSInterface object (JsInterface).
 */
public interface JsCallback {

    void onClose();

    void onMessage(String msg);

    void onBack();

    void onLoginExpired(String url);

    void onData(String msg);
}
