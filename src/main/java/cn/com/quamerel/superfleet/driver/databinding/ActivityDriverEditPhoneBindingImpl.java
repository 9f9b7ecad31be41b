/*
 * Binds a phone editing view model two ways to three text inputs and a text view, and routes two
 * clicks to view model actions. Values flow out through executeBindings, which reads the dirty
 * bits set by setViewModel and by the four field-change handlers, then rewrites only the affected
 * texts. Edits flow back through the four InverseBindingListener fields, each copying its view's
 * text into the matching LiveData or ObservableField. Every update and read of the dirty bits
 * locks on the binding, and the constructor ends with invalidateAll so that the first pass binds
 * everything.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;

public class ActivityDriverEditPhoneBindingImpl extends ActivityDriverEditPhoneBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all six are found through their binding tags and placed in
        // slots 0 to 5 of the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final cn.com.quamerel.superfleet.driver.ui.widgets.XEditText phoneEdit;
    @NonNull
    public final cn.com.quamerel.superfleet.driver.ui.widgets.XEditText codeEdit;
    @NonNull
    public final android.widget.EditText passwordEdit;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // phoneEdit's text is written back into originalPhone; nothing is written while
            // viewModel or that LiveData is null, so edits made before a view model is set are not
            // stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel
            cn.com.quamerel.superfleet.driver.ui.mine.DriverEditPhoneViewModel viewModel = mViewModel;
            // viewModel.originalPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOriginalPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOriginalPhone = viewModel.getOriginalPhone();

                boolean viewModelOriginalPhoneJavaLangObjectNull = false;
                viewModelOriginalPhoneJavaLangObjectNull = (viewModelOriginalPhone) != (null);
                if (viewModelOriginalPhoneJavaLangObjectNull) {


                    // setValue is the main-thread LiveData setter, so this write-back expects to
                    // run on the UI thread, where text changes arrive.
                    viewModelOriginalPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener codeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // codeEdit's text goes into newPhone, with the same null checks as the phone input.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // viewModel
            cn.com.quamerel.superfleet.driver.ui.mine.DriverEditPhoneViewModel viewModel = mViewModel;
            // viewModel.newPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewPhone = viewModel.getNewPhone();

                boolean viewModelNewPhoneJavaLangObjectNull = false;
                viewModelNewPhoneJavaLangObjectNull = (viewModelNewPhone) != (null);
                if (viewModelNewPhoneJavaLangObjectNull) {


                    viewModelNewPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // passwordEdit's text goes into verifyCode.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel
            cn.com.quamerel.superfleet.driver.ui.mine.DriverEditPhoneViewModel viewModel = mViewModel;
            // viewModel.verifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVerifyCode = viewModel.getVerifyCode();

                boolean viewModelVerifyCodeJavaLangObjectNull = false;
                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {


                    viewModelVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener nameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // nameText is also two-way: its text is stored back into sendButtonText with set,
            // because that field is an ObservableField rather than LiveData.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameText);
            // viewModel
            cn.com.quamerel.superfleet.driver.ui.mine.DriverEditPhoneViewModel viewModel = mViewModel;
            // viewModel.sendButtonText
            androidx.databinding.ObservableField<java.lang.String> viewModelSendButtonText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSendButtonText = viewModel.getSendButtonText();

                boolean viewModelSendButtonTextJavaLangObjectNull = false;
                viewModelSendButtonTextJavaLangObjectNull = (viewModelSendButtonText) != (null);
                if (viewModelSendButtonTextJavaLangObjectNull) {


                    viewModelSendButtonText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityDriverEditPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 phoneEdit, 2 codeEdit, 3 passwordEdit, 4 nameText, 5
        // submitButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityDriverEditPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 originalPhone, 1 newPhone, 2 verifyCode, 3 sendButtonText,
        // which match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEdit = (cn.com.quamerel.superfleet.driver.ui.widgets.XEditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.codeEdit = (cn.com.quamerel.superfleet.driver.ui.widgets.XEditText) bindings[2];
        this.codeEdit.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[3];
        this.passwordEdit.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Both listeners are final and are in place before invalidateAll requests the first pass
        // that attaches them to the views.
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set only by a full invalidation. It is the one case that attaches the
                // click listeners and text watchers, and it also falls inside every field mask, so
                // every text is rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model; any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((cn.com.quamerel.superfleet.driver.ui.mine.DriverEditPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.com.quamerel.superfleet.driver.ui.mine.DriverEditPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four field masks (0x31, 0x32, 0x34, 0x38), so a new view model
            // re-reads every field but does not reattach listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings; an unknown slot reports the change as unhandled.
        switch (localFieldId) {
            case 0 :
                return onPhoneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onNameFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOriginalPhone, int fieldId) {
        // Field id 0 is the only one acted on; slot 0 then sets 0x1, so the next pass rewrites
        // phoneEdit only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPhone, int fieldId) {
        // Slot 1 sets 0x2, which rewrites codeEdit only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
        // Slot 2 sets 0x4, which rewrites passwordEdit only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameFieldChange(androidx.databinding.ObservableField<java.lang.String> ViewModelSendButtonText, int fieldId) {
        // Slot 3 sets 0x8, which rewrites nameText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a field change that arrives
            // mid-pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.ui.mine.DriverEditPhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelNewPhoneGet = null;
        java.lang.String viewModelVerifyCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendButtonText = null;
        java.lang.String viewModelSendButtonTextGet = null;
        java.lang.String viewModelOriginalPhoneGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOriginalPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPhone = null;

        // 0x3f covers all six bits, so any dirty state enters the read block; each inner block
        // then checks its own mask.
        if ((dirtyFlags & 0x3fL) != 0) {




                // Example: a change in originalPhone gives dirtyFlags 0x1. 0x1 & 0x31 is nonzero,
                // while 0x1 & 0x32, 0x34 and 0x38 are all zero, so only this block runs and only
                // phoneEdit is rewritten.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.originalPhone
                            viewModelOriginalPhone = viewModel.getOriginalPhone();
                        }
                        // Re-points observer slot 0 at the view model's current LiveData, or
                        // clears it when there is none, so a replaced view model's field no longer
                        // triggers rebinds.
                        updateLiveDataRegistration(0, viewModelOriginalPhone);


                        if (viewModelOriginalPhone != null) {
                            // read viewModel.originalPhone.getValue()
                            viewModelOriginalPhoneGet = viewModelOriginalPhone.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newPhone
                            viewModelNewPhone = viewModel.getNewPhone();
                        }
                        updateLiveDataRegistration(1, viewModelNewPhone);


                        if (viewModelNewPhone != null) {
                            // read viewModel.newPhone.getValue()
                            viewModelNewPhoneGet = viewModelNewPhone.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.verifyCode
                            viewModelVerifyCode = viewModel.getVerifyCode();
                        }
                        updateLiveDataRegistration(2, viewModelVerifyCode);


                        if (viewModelVerifyCode != null) {
                            // read viewModel.verifyCode.getValue()
                            viewModelVerifyCodeGet = viewModelVerifyCode.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sendButtonText
                            viewModelSendButtonText = viewModel.getSendButtonText();
                        }
                        // sendButtonText is an ObservableField, so it is observed with
                        // updateRegistration rather than the LiveData variant.
                        updateRegistration(3, viewModelSendButtonText);


                        if (viewModelSendButtonText != null) {
                            // read viewModel.sendButtonText.get()
                            viewModelSendButtonTextGet = viewModelSendButtonText.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners and watchers are attached only on a full invalidation. A new view model
            // alone (0x10) keeps the existing ones, which read mViewModel each time they fire.
            this.submitButton.setOnClickListener(mCallback2);
            // The before, on and after hooks are null; the inverse listener receives each text
            // change in phoneEdit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            this.nameText.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With a null view model or LiveData the input is given null text.
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops the write-back watcher from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelOriginalPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelNewPhoneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // nameText shows sendButtonText and also writes its edits back into it through its
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelSendButtonTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id each BindingClickListener was built with: 1 for nameText, 2 for
        // submitButton.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.com.quamerel.superfleet.driver.ui.mine.DriverEditPhoneViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A click before a view model is set does nothing.
                    viewModel.sendVerifyCode();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.com.quamerel.superfleet.driver.ui.mine.DriverEditPhoneViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // changePhone takes no arguments; the typed values reach the view model only
                    // through the write-back listeners above.
                    viewModel.changePhone();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.originalPhone
        flag 1 (0x2L): viewModel.newPhone
        flag 2 (0x4L): viewModel.verifyCode
        flag 3 (0x8L): viewModel.sendButtonText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
