/*
 * Declares one dispatch method taking a RefreshLayout plus separate single and multiple
 * ResourceCallback arguments.
 */
package app.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import result.ResourceCallback;

public interface ResultDispatcher {
    void dispatch(RefreshLayout resource, ResourceCallback singleCallback, ResourceCallback multipleCallback);
}
