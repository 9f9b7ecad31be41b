package app.callback;

import resource.Resource;

/**
 * Passes a Resource on through notifyResult.
 */
public interface ResultNotifier {
    void notifyResult(Resource result);
}
