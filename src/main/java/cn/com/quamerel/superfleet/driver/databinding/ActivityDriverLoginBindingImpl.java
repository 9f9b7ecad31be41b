/*
 * Binds the driver login screen to a DriverLoginViewModel and a
 * DriverLoginActivity.AgreementHandler. The view model's phone, code and button text are pushed
 * into the two edit fields and the get-code label, and user edits in the two fields flow back
 * through inverse binding listeners. Setters and observer callbacks OR bits into mDirtyFlags under
 * the instance lock and request a rebind. executeBindings takes and clears those bits, re-reads
 * only the sources whose bits are set, and moves the observers to the current objects. Clicks go
 * through five numbered listeners that _internalCallbackOnClick routes to the view model or the
 * handler, both read when the click happens.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.com.quamerel.superfleet.driver.ui.login.DriverLoginActivity;
import cn.com.quamerel.superfleet.driver.ui.login.DriverLoginViewModel;

import callback.BindingClickListener;

/**
 * Implements ClickCallback so that the five numbered BindingClickListener instances created in the
 * constructor can hand clicks back to this binding.
 */
public class ActivityDriverLoginBindingImpl extends ActivityDriverLoginBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views with no binding expressions to slots 8–15 of the bindings array.
        // Slot 0 is the root and slots 1–7 hold the views this class binds directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231148, 8);
        sViewsWithIds.put(2131231613, 9);
        sViewsWithIds.put(2131231107, 10);
        sViewsWithIds.put(2131231138, 11);
        sViewsWithIds.put(2131231320, 12);
        sViewsWithIds.put(R.id.checkbox, 13);
        sViewsWithIds.put(2131230814, 14);
        sViewsWithIds.put(2131231641, 15);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickCallback5;
    @Nullable
    public final View.OnClickListener clickCallback3;
    @Nullable
    public final View.OnClickListener clickCallback1;
    @Nullable
    public final View.OnClickListener clickCallback4;
    @Nullable
    public final View.OnClickListener clickCallback2;
    /**
     * Attached to usernameEdit only during the full pass in executeBindings. It reads mViewModel
     * at change time, so a later setViewModel takes effect without reattaching. With no view model
     * or a null phone LiveData, the edit is not stored anywhere.
     */
    public InverseBindingListener usernameBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.phone
            String text = TextViewBindingAdapter.getTextString(usernameEdit);
            DriverLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhone = viewModel.getPhone();

                if (viewModelPhone != null) {
                    viewModelPhone.setValue(text);
                }
            }
        }
    };
    /**
     * Counterpart of usernameBindingListener for passwordEdit. It feeds getCode() and follows the
     * same null rules.
     */
    public InverseBindingListener passwordBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.code
            String text = TextViewBindingAdapter.getTextString(passwordEdit);
            DriverLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCode = viewModel.getCode();

                if (viewModelCode != null) {
                    viewModelCode.setValue(text);
                }
            }
        }
    };

    /**
     * Bit set of pending work, decoded in executeBindings. The -1 start value is replaced by 0x20
     * when the constructor calls invalidateAll. After construction, each method that touches it
     * does so inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivityDriverLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: the root in slot 0 plus slots 1–15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityDriverLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed sources registered in executeBindings: phone in slot 0, code
        // in slot 1 and buttonText in slot 2.
        super(bindingComponent, root, 3
            , (TextView) bindings[14], (Button) bindings[4]
            , (CheckBox) bindings[13], (EditText) bindings[1]
            , (EditText) bindings[2], (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11], (ImageView) bindings[8]
            , (TextView) bindings[7], (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[12], (TextView) bindings[3]
            , (TextView) bindings[9], (TextView) bindings[15]
            , (TextView) bindings[6]);
        // mapBindings has already located the views that carry bindings, so their tags are cleared
        // here.
        this.btnLogin.setTag(null);
        this.usernameEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.regisAgreementView.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvUserProtocol.setTag(null);
        setRootTag(root);
        // The numbers 1–5 are the source ids that _internalCallbackOnClick switches on. Each
        // listener is created once and attached in the 0x20 pass of executeBindings.
        clickCallback5 = new BindingClickListener(this, 5);
        clickCallback3 = new BindingClickListener(this, 3);
        clickCallback1 = new BindingClickListener(this, 1);
        clickCallback4 = new BindingClickListener(this, 4);
        clickCallback2 = new BindingClickListener(this, 2);
        // Starts with the 0x20 bit so the first executeBindings attaches every listener and fills
        // every bound text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 is included in every mask that
                // executeBindings tests.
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
        // 4 is the view-model variable id and 1 is the click-handler id. Any other id returns
        // false so the caller knows the variable was not taken.
        if (4 == variableId) {
            setViewModel((DriverLoginViewModel) variable);
        }
        else if (1 == variableId) {
            setClickHandler((DriverLoginActivity.AgreementHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in the phone, code and buttonText masks (0x29, 0x2a, 0x2c). Replacing the view
     * model therefore re-reads all three values and re-registers their observers. A null view
     * model leaves all three texts null.
     */
    public void setViewModel(@Nullable DriverLoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in no mask in executeBindings, because the handler is read only when a click
     * arrives. Setting it just causes a rebind pass that changes no view.
     */
    public void setClickHandler(@Nullable DriverLoginActivity.AgreementHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole value changed) marks the field dirty. For example, a setValue on
     * phone sets 0x1, so the next pass runs only the 0x29 blocks and rewrites usernameEdit.
     */
    public final boolean onChangeViewModelPhone(MutableLiveData<String> viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so only the code blocks under mask 0x2a rerun.
     */
    public final boolean onChangeViewModelCode(MutableLiveData<String> viewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, so only the buttonText blocks under mask 0x2c rerun.
     */
    public final boolean onChangeViewModelButtonText(ObservableField<String> viewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared together under the lock. A change that arrives during the
        // pass sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Dirty bits: 0x1 phone, 0x2 code, 0x4 buttonText, 0x8 viewModel, 0x10 clickHandler, 0x20 all
        String viewModelPhoneGetValue = null;
        String viewModelCodeGetValue = null;
        DriverLoginViewModel viewModel = mViewModel;
        String viewModelButtonTextGet = null;

        // 0x2f is the union of the three source masks. A pass caused only by setClickHandler
        // (0x10) skips all reads.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 combines phone (0x1), viewModel (0x8) and full invalidate (0x20). Registering
            // with a null LiveData releases the observer that the slot held before.
            if ((dirtyFlags & 0x29L) != 0) {
                    MutableLiveData<String> viewModelPhone = null;
                    if (viewModel != null) {
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(0, viewModelPhone);
                    if (viewModelPhone != null) {
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // 0x2a combines code (0x2), viewModel and full invalidate.
            if ((dirtyFlags & 0x2aL) != 0) {
                    MutableLiveData<String> viewModelCode = null;
                    if (viewModel != null) {
                        viewModelCode = viewModel.getCode();
                    }
                    updateLiveDataRegistration(1, viewModelCode);
                    if (viewModelCode != null) {
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            // 0x2c combines buttonText (0x4), viewModel and full invalidate. buttonText is an
            // ObservableField rather than LiveData, so it uses updateRegistration.
            if ((dirtyFlags & 0x2cL) != 0) {
                    ObservableField<String> viewModelButtonText = null;
                    if (viewModel != null) {
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(2, viewModelButtonText);
                    if (viewModelButtonText != null) {
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
        }
        // These run only on a full invalidate. The listeners read mViewModel and mClickHandler
        // when they fire, so the setters need not reinstall them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnLogin.setOnClickListener(clickCallback2);
            TextViewBindingAdapter.setTextWatcher(this.usernameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameBindingListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordBindingListener);
            this.tvPrivacyPolicy.setOnClickListener(clickCallback5);
            this.regisAgreementView.setOnClickListener(clickCallback3);
            this.tvGetCode.setOnClickListener(clickCallback1);
            this.tvUserProtocol.setOnClickListener(clickCallback4);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // An edit writes the phone LiveData, which sets 0x1 and leads back here.
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops the round trip from looping.
            TextViewBindingAdapter.setText(this.usernameEdit, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.tvGetCode, viewModelButtonTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source 1 comes from tvGetCode, 2 from btnLogin, 3 from regisAgreementView, 4 from
        // tvUserProtocol and 5 from tvPrivacyPolicy. If the view model or handler is null when the
        // click happens, the click is ignored.
        switch(sourceId) {
            case 1: {
                DriverLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendCode();
                }
                break;
            }
            case 2: {
                DriverLoginActivity.AgreementHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onLoginClick();
                }
                break;
            }
            case 3: {
                DriverLoginActivity.AgreementHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onAgreementToggle();
                }
                break;
            }
            case 4: {
                DriverLoginActivity.AgreementHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onUserProtocolClick();
                }
                break;
            }
            case 5: {
                DriverLoginActivity.AgreementHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onPrivacyPolicyClick();
                }
                break;
            }
        }
    }

}
