package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.ui.widgets.BridgeWebView;

/**
 * Task detail screen: the web page with its progress bar and the bottom bar with the navigate,
 * receipt and bill buttons. mClick receives the TaskActions of the screen.
 */
public abstract class ActivityDriverTaskBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDriverTaskLayout;
    @NonNull
    public final LinearLayout llNavigationLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvHomeCompletedBill;
    @NonNull
    public final TextView tvHomeCompletedReceipt;
    @NonNull
    public final BridgeWebView webView;
    @Bindable
    public cn.com.quamerel.superfleet.driver.ui.home.task.DriverTaskActivity.TaskActions mClick;

    public ActivityDriverTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llDriverTaskLayout
        , LinearLayout llNavigationLayout
        , ProgressBar progressBar
        , TextView tvHomeCompletedBill
        , TextView tvHomeCompletedReceipt
        , BridgeWebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDriverTaskLayout = llDriverTaskLayout;
        this.llNavigationLayout = llNavigationLayout;
        this.progressBar = progressBar;
        this.tvHomeCompletedBill = tvHomeCompletedBill;
        this.tvHomeCompletedReceipt = tvHomeCompletedReceipt;
        this.webView = webView;
    }
    /**
     * Stores the actions; the listeners read them at click time.
     */
    public abstract void setClick(@Nullable cn.com.quamerel.superfleet.driver.ui.home.task.DriverTaskActivity.TaskActions click);
}
