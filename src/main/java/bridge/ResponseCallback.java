package bridge;

/**
 * The answer channel of one page call: the native side hands its answer to the page through it.
 */
public interface ResponseCallback {

    void onCallBack(String data);
}
