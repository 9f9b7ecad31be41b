/*
 * A single-method callback interface that receives a RefreshLayout through onResult.
 */
package app.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface ResultListener {
    void onResult(RefreshLayout result);
}
