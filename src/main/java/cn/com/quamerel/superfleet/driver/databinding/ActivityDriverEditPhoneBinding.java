/*
 * Holds the submit button and the name text view of the phone editing screen, together with the
 * view model they are bound to; a subclass supplies both views and keeps the remaining inputs
 * itself.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.ui.mine.DriverEditPhoneViewModel;

public abstract class ActivityDriverEditPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView nameText;

  @Bindable
  public DriverEditPhoneViewModel mViewModel;

  public ActivityDriverEditPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameText = nameText;
  }
}
