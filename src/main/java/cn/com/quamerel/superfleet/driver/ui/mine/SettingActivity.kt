/*
 * Shows the settings menu and routes each item by id. Ids 0 and 1 open the user agreement and the
 * privacy policy, id 3 asks to confirm logout, and id 4 asks to confirm account cancellation. Both
 * dialogs reach SettingViewModel through their listeners. onViewReady observes logoutResult and
 * cancelResult, and each of them ends in LoginOutUtils.logOut.
 */
package cn.com.quamerel.superfleet.driver.ui.mine

import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.databinding.ActivityMineSettingBinding
import cn.com.quamerel.superfleet.driver.ui.mine.adapter.SettingAdapter
import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.SystemDialog
import cn.com.quamerel.superfleet.driver.utils.LoginOutUtils
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig

class SettingActivity : BaseMvvmActivity<ActivityMineSettingBinding, SettingViewModel>() {

    private lateinit var mAdapter: SettingAdapter


    /**
     * The value is ignored, so any posted result, including null, is treated as success.
     */
    private fun onLogoutResult(value: Any?) {
        LoginOutUtils.instance.logOut(this@SettingActivity)
    }

    private fun onCancelResult(value: Any?) {
        LoginOutUtils.instance.logOut(this@SettingActivity)
    }

    override fun initViewModel(): SettingViewModel {
        return createViewModel(SettingViewModel::class.java)
    }

    override fun initData() {
    }

    override fun onViewReady() {
        super.onViewReady()

        viewModel.logoutResult.observe(this) { value ->
            onLogoutResult(value)
        }

        viewModel.cancelResult.observe(this) { value ->
            onCancelResult(value)
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_mine_setting

    override fun getDataBindingConfig(): DataBindingConfig? = null

    override fun onSetupComplete() {
        super.onSetupComplete()

        mAdapter = SettingAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        // The menu ids come from SettingViewModel.getMenuItems, which has no item 2.
        mAdapter.setData(viewModel.getMenuItems())

        // An id without a branch here does nothing when tapped.
        mAdapter.setFunctionListener { _, item ->
            when (item.id) {
                0 -> {
                    NavigationUtils.toUserProtocol(this)
                }

                1 -> {
                    NavigationUtils.toPrivacyPolicy(this)
                }

                4 -> {
                    // The meanings of the buttons are swapped. The cancel button carries the
                    // confirm-deletion text, and CancelAccountConfirmListener acts on onCancel.
                    // The submit button carries the think-it-over text.
                    SystemDialog(this@SettingActivity)
                        .setTitleText("尊敬的用户")
                        .setDescText("注销账号后，该账户下所有数据将无法访问，无法登录该企业，请您慎重决定")
                        .setCancelText("确认注销")
                        .setSubmitText("考虑一下")
                        .setHideRemark(false)
                        .setRemarkText("注：注销以后，90天内再次登录，注销取消")
                        .setCancelableEnabled(false)
                        .setListener(CancelAccountConfirmListener(this@SettingActivity))
                        .show()
                }

                3 -> {
                    SystemDialog(this@SettingActivity)
                        .setTitleText("操作确认")
                        .setDescText("您确定要登出账号吗？")
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setCancelableEnabled(false)
                        .setListener(LogoutConfirmListener(this@SettingActivity))
                        .show()
                }
            }
        }

        // Switch toggles only show a toast through SettingSwitchListener.
        mAdapter.setOnSwitchClickListener(SettingSwitchListener())
    }
}
