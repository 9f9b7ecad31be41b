package app.callback;

import resource.Resource;

import result.ResourceCallback;

/**
 * Hands one resource to dispatch together with two ResourceCallbacks.
 */
public interface ResultDispatcher {
    void dispatch(Resource resource, ResourceCallback singleCallback, ResourceCallback multipleCallback);
}
