/*
 * Drives the change-phone screen: it shows the account's current mobile, starts a 60-second
 * countdown once the view model reports a code was sent, and logs out after the number changes. A
 * separate TimerViewModel is created next to the main one. Its countdownData rewrites the main
 * view model's sendButtonText each tick and makes the button clickable again at zero. Data flows
 * from DriverEditPhoneViewModel events into this activity and back into that view model's button
 * text.
 */
package cn.com.quamerel.superfleet.driver.ui.mine

import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.core.bridge.state.TimerViewModel
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverEditPhoneBinding
import cn.com.quamerel.superfleet.driver.utils.LoginOutUtils
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.base.utils.ToastUtils
import app.util.stringOrDefault

class DriverEditPhoneActivity : BaseMvvmActivity<ActivityDriverEditPhoneBinding, DriverEditPhoneViewModel>() {

    private lateinit var mTimerViewModel: TimerViewModel

    override fun getLayoutId(): Int = R.layout.activity_driver_edit_phone

    override fun initData() {

    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        // Stays null when no driver user is cached. The view model compares this value against the
        // new number to reject reusing the same one.
        viewModel.originalPhone.value = AccountManager.getInstance().getDriverUser()?.user?.mobile?.stringOrDefault()
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.codeSentEvent.observe(this, this::startCountdown)
        // mTimerViewModel is lateinit, so initViewModel must have run before this line, or the
        // access throws.
        mTimerViewModel.countdownData.observe(this, this::updateCountdown)
        viewModel.phoneChangedEvent.observe(this, this::onPhoneChanged)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig().addBindingParam(4, viewModel)
    }

    override fun initViewModel(): DriverEditPhoneViewModel {
        mTimerViewModel = createViewModel(TimerViewModel::class.java)
        return createViewModel(DriverEditPhoneViewModel::class.java)
    }

    // 触发倒计时
    private fun startCountdown(unused: Any?) {
        // Blocks further taps until the countdown reaches zero.
        binding.nameText.isClickable = false
        mTimerViewModel.startCountdown(60)
    }

    // 倒计时刷新的回调
    private fun updateCountdown(remainingSeconds: Int?) {
        // At zero the button becomes clickable and reads 重新获取. Any other value, for example 45,
        // shows 已发送45s.
        if (remainingSeconds == 0) {
            binding.nameText.isClickable = true
            viewModel.sendButtonText.set("重新获取")
        } else {
            viewModel.sendButtonText.set("已发送${String.format("%ds", remainingSeconds)}")
        }
    }

    // 修改成功后重新登录
    private fun onPhoneChanged(unused: Any?) {
        ToastUtils.s("修改成功，需要用新手机重新登录")
        LoginOutUtils.instance.logOut(this)
    }
}
