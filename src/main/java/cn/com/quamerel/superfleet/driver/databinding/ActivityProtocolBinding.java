package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.ui.widgets.BridgeWebView;
import cn.com.quamerel.superfleet.driver.ui.widgets.HeaderBar;

/**
 * Agreement and web page screen: the header bar, the load progress and the web view.
 * mTitleModel holds the page title, which the subclass writes into the header.
 */
public abstract class ActivityProtocolBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBar headerBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final BridgeWebView webView;
    @Bindable
    public cn.com.quamerel.superfleet.driver.ui.ProtocolActivity.TitleHolder mTitleModel;

    public ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBar headerBar
        , ProgressBar progressBar
        , BridgeWebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.progressBar = progressBar;
        this.webView = webView;
    }
    public abstract void setTitleModel(@Nullable cn.com.quamerel.superfleet.driver.ui.ProtocolActivity.TitleHolder titleModel);
}
