/*
 * Drives the driver's phone-and-code login screen. The phone and code LiveData of
 * DriverLoginViewModel set the login button's state, and a sent code starts a 60-second countdown
 * on a separate TimerViewModel, whose values rewrite the view model's buttonText. AgreementHandler
 * keeps the agreement flag that gates login. A non-null login result is saved to AccountManager,
 * reported as an event, and then the screen navigates to the driver main screen and finishes.
 * mTimerViewModel is assigned only in initViewModel, so that call must come before onViewReady
 * observes it.
 */
package cn.com.quamerel.superfleet.driver.ui.login

import android.graphics.Paint
import cn.com.quamerel.superfleet.driver.core.bridge.state.TimerViewModel
import cn.com.quamerel.superfleet.driver.data.FirstEntity
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverLoginBinding
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import com.baidu.ocr.ui.R
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.base.network.model.BuriedPointViewModel
import com.base.utils.ToastUtils
import app.deviceid.ResourceUtils

class DriverLoginActivity : BaseMvvmActivity<ActivityDriverLoginBinding, DriverLoginViewModel>() {

    /**
     * Starts false and changes only in onAgreementToggle. The checkbox mirrors it, and
     * onLoginClick reads it.
     */
    private var agreed: Boolean = false
    private lateinit var mTimerViewModel: TimerViewModel

    override fun initData() {
        AccountManager.getInstance().saveFirstEntity(FirstEntity(true))
        AccountManager.getInstance().setIsLeaderOrDriver(1)
    }
    /**
     * 监听数据变化：手机号、验证码、倒计时、登录结果
     */
    override fun onViewReady() {
        super.onViewReady()
        viewModel.phone.observe(this) { phone ->
            if (!phone.isNullOrEmpty()) {
                // 验证码尚未输入过时不改变按钮状态
                if (viewModel.code.value != null) {
                    // Both fields non-empty is the only case that enables the button here. For
                    // example, a phone set while the code is an empty string disables it.
                    if (!viewModel.code.value.isNullOrEmpty()) {
                        updateLoginButton(true)
                    } else {
                        updateLoginButton(false)
                    }
                }
            } else {
                updateLoginButton(false)
            }
        }

        viewModel.code.observe(this) { code ->
            if (!code.isNullOrEmpty()) {
                // 手机号尚未输入过时不改变按钮状态
                if (viewModel.phone.value != null) {
                    if (!viewModel.phone.value.isNullOrEmpty()) {
                        updateLoginButton(true)
                    } else {
                        updateLoginButton(false)
                    }
                }
            } else {
                updateLoginButton(false)
            }
        }

        // Fires for any posted value, including null. Making the get-code view unclickable blocks
        // a resend until the countdown reaches zero.
        viewModel.sendCodeResult.observe(this) {
            binding.tvGetCode.isClickable = false
            mTimerViewModel.startCountdown(60)
        }

        // Zero restores the get-code view and resets its text. Any other value n becomes the sent
        // prefix plus "ns", so 45 gives 已发送45s.
        mTimerViewModel.countdownData.observe(this) { remainingTime ->
            if (remainingTime == 0) {
                binding.tvGetCode.isClickable = true
                viewModel.buttonText.set("重新获取")
            } else {
                viewModel.buttonText.set(String.format("%ds", remainingTime).let { "已发送$it" })
            }
        }

        viewModel.loginResult.observe(this) {
            // A null result is ignored. The user is saved before navigation and finish().
            it?.let { entity ->
                AccountManager.getInstance().saveDriverUser(entity)
                NavigationUtils.toDriverMainActivity(this@DriverLoginActivity)
                BuriedPointViewModel.getInstance().reportEvent("Login")
                finish()
            }
        }
    }

    /**
     * 实现方法获取布局id
     */
    override fun getLayoutId() = cn.com.quamerel.superfleet.driver.R.layout.activity_driver_login

    /**
     * 实现方法初始化ViewModel
     */
    override fun initViewModel(): DriverLoginViewModel {
        // Creates the timer model first, so it exists before onViewReady registers its observer.
        mTimerViewModel = createViewModel(TimerViewModel::class.java)
        return createViewModel(DriverLoginViewModel::class.java)
    }

    /**
     * 实现方法在视图设置完成后执行一些初始化操作
     */
    override fun onSetupComplete() {
        super.onSetupComplete()
        // OR keeps the view's existing paint flags and only adds underlining.
        binding.tvUserProtocol.paint.flags = binding.tvUserProtocol.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvPrivacyPolicy.paint.flags = binding.tvPrivacyPolicy.paint.flags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Sets enabled state, text colour and background together, so the three always match.
     */
    private fun updateLoginButton(isHighlight: Boolean) {
        if (isHighlight) {
            binding.btnLogin.isEnabled = true
            binding.btnLogin.setTextColor(ResourceUtils.getColor(R.color.color_E4C796))
            binding.btnLogin.setBackgroundResource(cn.com.quamerel.superfleet.driver.R.drawable.shape_login_button_bg)
        } else {
            binding.btnLogin.isEnabled = false
            binding.btnLogin.setTextColor(ResourceUtils.getColor(R.color.color_57595E))
            binding.btnLogin.setBackgroundResource(cn.com.quamerel.superfleet.driver.R.drawable.shape_login_button_otherwise_bg)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // 绑定变量编号：4 为 ViewModel，1 为点击事件处理
        return DataBindingConfig()
            .addBindingParam(4, viewModel)
            .addBindingParam(1, AgreementHandler())
    }

    /**
     * 登录页点击事件处理
     */
    inner class AgreementHandler {
        fun onAgreementToggle() {
            // Unlike the observers, this disables the button when either field is still null. The
            // agreement itself does not affect the highlight.
            agreed = !agreed
            binding.cbAgreement.isChecked = agreed
            val isHighlight =
                !viewModel.phone.value.isNullOrEmpty() && !viewModel.code.value.isNullOrEmpty()
            updateLoginButton(isHighlight)
        }

        fun onLoginClick() {
            // The button can be enabled while agreed is false; the agreement is enforced only
            // here.
            if (agreed) {
                viewModel.login()
            } else {
                ToastUtils.s("请阅读并同意用户协议和隐私政策")
            }
        }

        fun onPrivacyPolicyClick() {
            NavigationUtils.toPrivacyPolicy(this@DriverLoginActivity)
        }

        fun onUserProtocolClick() {
            NavigationUtils.toUserProtocol(this@DriverLoginActivity)
        }
    }
}
