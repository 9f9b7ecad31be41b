/*
 * Holds the fifteen views of the login layout as final fields and two @Bindable variables, the
 * login view model and the agreement click handler. The constructor takes the views in the same
 * order as the fields and assigns each once; the two variables stay null until something assigns
 * them.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.ui.login.DriverLoginActivity;
import cn.com.quamerel.superfleet.driver.ui.login.DriverLoginViewModel;

/**
 * Login screen. Found by tag: binding_1 usernameEdit, binding_2 passwordEdit, binding_3 tvGetCode,
 * binding_4 btnLogin, binding_5 regisAgreementView (toggles the agreement), binding_6 tvUserProtocol,
 * binding_7 tvPrivacyPolicy. Found by id: agreement_info, checkbox (cbAgreement), ll_account,
 * ll_password, login_logo, rl_conceal, tv_sms_login and txt_and. mViewModel and mClickHandler are
 * the variables the subclass binds.
 */
public abstract class ActivityDriverLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementInfo;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final EditText usernameEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final LinearLayout llAccount;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final ImageView loginLogo;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final RelativeLayout regisAgreementView;
    @NonNull
    public final RelativeLayout rlConceal;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvSmsLogin;
    @NonNull
    public final TextView txtAnd;
    @NonNull
    public final TextView tvUserProtocol;
    /**
     * Null until assigned, so code that reads it before then gets null.
     */
    @Bindable
    public DriverLoginViewModel mViewModel;
    @Bindable
    public DriverLoginActivity.AgreementHandler mClickHandler;

    /**
     * Several parameters share a type (six TextViews, two EditTexts, two LinearLayouts, two
     * RelativeLayouts), so a swapped pair compiles; the subclass must pass the views in exactly
     * this order.
     */
    public ActivityDriverLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreementInfo
        , Button btnLogin
        , CheckBox cbAgreement
        , EditText usernameEdit
        , EditText passwordEdit
        , LinearLayout llAccount
        , LinearLayout llPassword
        , ImageView loginLogo
        , TextView tvPrivacyPolicy
        , RelativeLayout regisAgreementView
        , RelativeLayout rlConceal
        , TextView tvGetCode
        , TextView tvSmsLogin
        , TextView txtAnd
        , TextView tvUserProtocol
        ) {
        // Runs before any field is set, as Java requires, and gives the base class the root view
        // and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementInfo = agreementInfo;
        this.btnLogin = btnLogin;
        this.cbAgreement = cbAgreement;
        // Swapping these two lines, or the matching arguments, still compiles but would make the
        // password box the one read as the user name.
        this.usernameEdit = usernameEdit;
        this.passwordEdit = passwordEdit;
        this.llAccount = llAccount;
        this.llPassword = llPassword;
        this.loginLogo = loginLogo;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.regisAgreementView = regisAgreementView;
        this.rlConceal = rlConceal;
        this.tvGetCode = tvGetCode;
        this.tvSmsLogin = tvSmsLogin;
        this.txtAnd = txtAnd;
        this.tvUserProtocol = tvUserProtocol;
    }
}
