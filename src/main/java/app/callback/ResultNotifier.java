/*
 * A single-method interface whose notifyResult call takes a RefreshLayout; ResultCallback extends
 * it.
 */
package app.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface ResultNotifier {
    void notifyResult(RefreshLayout result);
}
