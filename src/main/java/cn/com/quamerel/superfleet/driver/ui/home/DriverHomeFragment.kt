/*
 * Hosts two tabbed pages, a DriverBeforeOneFragment and a DriverHistoryFragment, in a ViewPager2
 * linked to the tab layout. The header shows the signed-in driver's username and company name. The
 * receipt-upload event switches to the history page, while DriverHistoryFragment reloads its list
 * on the same event.
 */
package cn.com.quamerel.superfleet.driver.ui.home

import androidx.fragment.app.Fragment
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.core.adapter.CommonPage2Adapter
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverHomeBinding
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import app.event.AppLiveEventBus
import app.util.nonEmptyOrDefault

class DriverHomeFragment : BaseMvvmFragment<FragmentDriverHomeBinding, DriverHomeViewModel>() {

    private lateinit var mFragments: List<Fragment>

    override fun provideViewModel(): DriverHomeViewModel = obtainViewModel(DriverHomeViewModel::class.java)

    override fun loadData() {}

    override fun getDataBindingConfig(): DataBindingConfig? = null

    override fun layoutId(): Int = R.layout.fragment_driver_home


    override fun initListener() {
        super.initListener()
        mBinding.apply {
            applyStatusBarPadding(contentLayout)
            // List order sets the tab indices, and index 1 is the history page that the
            // receipt-upload observer selects.
            mFragments = mutableListOf(DriverBeforeOneFragment(), DriverHistoryFragment())
            viewPager.apply {
                // The limit equals the page count, so with two pages both stay attached and
                // neither is rebuilt when swiping.
                offscreenPageLimit = mFragments.size
                adapter = CommonPage2Adapter(
                    childFragmentManager,
                    lifecycle,
                    mFragments
                )
            }
            ViewPager2Delegate.install(viewPager, tabLayout)
        }

        AppLiveEventBus.getChannel("EVENT_APP_DRIVER_UPLOAD_RECEIPT").observe(this) {
            // Jumps to the history page without a scroll animation.
            mBinding.viewPager.setCurrentItem(1, false)
        }
    }

    override fun onResume() {
        super.onResume()
        val driverUser = AccountManager.getInstance().getDriverUser()
        // Read on every resume so account changes show on return, with "--" passed as the fallback
        // when the user or the field is null.
        mBinding.subtitleText.text = driverUser?.user?.username.nonEmptyOrDefault("--")
        mBinding.titleText.text = driverUser?.user?.properties?.companyName.nonEmptyOrDefault("--")
    }

    companion object {
        @JvmStatic
        fun newInstance(): DriverHomeFragment = DriverHomeFragment()
    }
}
