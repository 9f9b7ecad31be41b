/*
 * Holds the views and bound variables of a screen made of a header bar, a progress bar and a web
 * view. A subclass passes the three views to the constructor, and the title model and click
 * presenter fields are what the header bar is bound to.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.ui.main.DriverClockingRecordActivity;
import cn.com.quamerel.superfleet.driver.ui.widgets.BridgeWebView;
import cn.com.quamerel.superfleet.driver.ui.widgets.HeaderBar;

public abstract class ActivityDriverClockingRecordBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BridgeWebView webView;

  @Bindable
  public DriverClockingRecordActivity.TitleHolder mTitleModel;

  @Bindable
  public DriverClockingRecordActivity.RecordLinkClickListener mPresenter;

  /**
   * _localFieldCount goes straight to the base class as the number of observable slots the
   * subclass will track.
   */
  public ActivityDriverClockingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderBar headerBar, ProgressBar progressBar, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
