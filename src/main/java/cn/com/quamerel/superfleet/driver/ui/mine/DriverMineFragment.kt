/*
 * Shows the driver's profile page: a header with avatar, name and phone, and a list of four menu
 * entries built by DriverMineViewModel. Profile data comes from DriverPersonalDataViewModel and is
 * requested again on every resume. Each result is also written into the cached account so its
 * username matches. Menu taps are routed by item id to navigation targets, and that listener is
 * attached in loadData, not during view setup.
 */
package cn.com.quamerel.superfleet.driver.ui.mine

import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.data.consts.Constant
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverMineBinding
import cn.com.quamerel.superfleet.driver.ui.mine.adapter.DriverMineFragmentAdapter
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import image.FilePathHelper
import app.util.dpToPx
import app.util.stringOrDefault

class DriverMineFragment : BaseMvvmFragment<FragmentDriverMineBinding, DriverMineViewModel>() {
	private lateinit var mAdapter: DriverMineFragmentAdapter

	companion object {
		@JvmStatic
		fun newInstance(): DriverMineFragment {
			return DriverMineFragment()
		}
	}

	private lateinit var mDriverPersonalDataViewModel: DriverPersonalDataViewModel

	override fun initView() {
		super.initView()
		// Null emissions are ignored, so the header keeps its last values.
		mDriverPersonalDataViewModel.driverInfo.observe(this) {
			it?.let { driverInfo ->
				val driverUser = AccountManager.getInstance().getDriverUser()
				// Writes the fetched name into the cached account and saves it, so later
				// AccountManager reads return the new name.
				driverUser?.user?.username = driverInfo.name.stringOrDefault()
				driverUser?.let { AccountManager.getInstance().saveDriverUser(it) }
				// The default head portrait is passed for both drawable arguments.
				FilePathHelper.imageLoader().displayImage(activity, FilePathHelper.imageLoader().getFilePath(driverInfo.photo), R.drawable.driver_default__head_portrait, R.drawable.driver_default__head_portrait, mBinding.avatarImage, 10.dpToPx())
				mBinding.labelText.text = driverInfo.name.stringOrDefault()
				mBinding.valueText.text = driverInfo.phone.stringOrDefault()
			}
		}
	}

	override fun layoutId(): Int {
		return R.layout.fragment_driver_mine
	}

	override fun initListener() {
		super.initListener()
		applyStatusBarPadding(mBinding.headerLayout)
		// mAdapter is created here; loadData relies on it already existing when it attaches the
		// click listener.
		mAdapter = DriverMineFragmentAdapter()
		mBinding.recyclerView.apply {
			layoutManager = LinearLayoutManager(requireActivity())
			adapter = mAdapter
		}
		mAdapter.setData(viewModel.buildMineItems())
	}

	override fun getDataBindingConfig(): DataBindingConfig? {
		return null
	}

	override fun provideViewModel(): DriverMineViewModel {
		// Assigned before the main view model is returned, because initView observes this lateinit
		// field.
		mDriverPersonalDataViewModel = obtainViewModel(DriverPersonalDataViewModel::class.java)
		return obtainViewModel(DriverMineViewModel::class.java)
	}

	override fun onResume() {
		super.onResume()
		//刷新一次用户信息
		mDriverPersonalDataViewModel.loadDriverInfo(AccountManager.getInstance().getDriverUser()?.user?.userId)
	}

	override fun needLazyLoad(): Boolean {
		return true
	}

	override fun loadData() {
		// Ids 0 to 3 match the entries built in DriverMineViewModel; any other id does nothing.
		mAdapter.setFunctionListener { position, mineList ->
			when (mineList.id) {
				0 -> {
					NavigationUtils.toDriverPersonalDataActivity(requireContext())
				}

				1 -> {
					NavigationUtils.toDriverEditPhoneActivity(requireContext())
				}

				2 -> {
					NavigationUtils.toWebViewActivity(requireContext(), Constant.WebUrl.WEB_URL_ABOUT_US, "关于我们")
				}

				3 -> {
					NavigationUtils.toSettingActivity(requireContext())
				}
			}
		}
	}

}
