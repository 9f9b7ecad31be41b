package jsbridge;

import bridge.BridgeHandler;
import bridge.JsEventListener;
import bridge.ResponseCallback;

/**
 * Handles a page call made under a name no handler is registered for, by handing it to the
 * screen's listener (onDefaultHandler). With no listener the call gets no answer.
 */
public class DefaultBridgeHandler implements BridgeHandler {

    private JsEventListener jsEventListener;

    public void setJsEventListener(JsEventListener listener) {
        jsEventListener = listener;
    }

    @Override
    public void handle(String data, ResponseCallback function) {
        if (jsEventListener != null) {
            jsEventListener.onDefaultHandler(data, function);
        }
    }
}
