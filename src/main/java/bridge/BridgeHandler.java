package bridge;

/**
 * Native handler of a named page call; data is what the page sent, function takes the answer.
 */
public interface BridgeHandler {

    void handle(String data, ResponseCallback function);
}
