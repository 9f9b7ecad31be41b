package app.callback;

import resource.Resource;

/**
 * Receives a Resource through onResult.
 */
public interface ResultListener {
    void onResult(Resource result);
}
