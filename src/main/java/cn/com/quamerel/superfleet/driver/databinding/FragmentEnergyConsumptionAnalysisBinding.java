/*
 * Holds the progress bar and web view of the energy consumption analysis layout for subclasses
 * that look up the views and pass them in once.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.ui.widgets.BridgeWebView;

public abstract class FragmentEnergyConsumptionAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final BridgeWebView webView;

    public FragmentEnergyConsumptionAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , BridgeWebView webView
    ) {
        // The local field count tells the base class how many observable fields to track. The
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
