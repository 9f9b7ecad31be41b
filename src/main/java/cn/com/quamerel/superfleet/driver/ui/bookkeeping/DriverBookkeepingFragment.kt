/*
 * Hosts three bookkeeping pages in a ViewPager2 bound to a tab layout and turns the title action
 * into an operation on the rows selected on the current page. initListener builds the pages and
 * hides the action on the third page. initView wires the click to collect checked ids from the
 * current page's fragment. DriverBillViewModel's deleteResult makes the current page reload. The
 * bill view model is obtained inside provideViewModel, which has to run before initView observes
 * it.
 */
package cn.com.quamerel.superfleet.driver.ui.bookkeeping

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.core.adapter.CommonPage2Adapter
import cn.com.quamerel.superfleet.driver.data.BatchListEntity
import cn.com.quamerel.superfleet.driver.data.DriverTransportListEntity
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverBookkeepingBinding
import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverBillViewModel
import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.SystemDialog
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import cn.com.quamerel.superfleet.driver.utils.StringUtils
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import com.base.utils.ToastUtils

/**
 * 司机记账
 */
class DriverBookkeepingFragment : BaseMvvmFragment<FragmentDriverBookkeepingBinding, DriverBookkeepingViewModel>() {

    lateinit var mDriverTaskReceiptFragment: DriverTaskReceiptFragment//任务单
    lateinit var mDriverGeneralReceiptFragment: DriverGeneralReceiptFragment//通用单
    lateinit var mDriverCompleteReceiptFragment: DriverCompleteReceiptFragment //完结单

    /**
     * lateinit, so reading it before provideViewModel has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDriverBillViewModel: DriverBillViewModel
    /**
     * Starts empty, and initListener appends the three pages; each further call of initListener
     * would append three more.
     */
    private var fragments: MutableList<Fragment> = ArrayList()

    override fun  provideViewModel(): DriverBookkeepingViewModel {
        mDriverBillViewModel =  obtainViewModel(DriverBillViewModel::class.java)
        return  obtainViewModel(DriverBookkeepingViewModel::class.java)
    }
    override fun loadData() {
    }

    override fun layoutId() = R.layout.fragment_driver_bookkeeping

    override fun initListener() {
        super.initListener()
        applyStatusBarPadding(mBinding.contentLayout)

        mDriverTaskReceiptFragment = DriverTaskReceiptFragment()
        mDriverGeneralReceiptFragment =  DriverGeneralReceiptFragment()
        mDriverCompleteReceiptFragment =  DriverCompleteReceiptFragment()

        fragments.add(mDriverTaskReceiptFragment)
        fragments.add(mDriverGeneralReceiptFragment)
        fragments.add(mDriverCompleteReceiptFragment)

        mBinding.viewPager.apply {
            // Setting the limit to the page count keeps all three fragments created and retained
            // off screen, so switching tabs does not recreate them.
            offscreenPageLimit = fragments.size //预加载
            adapter = CommonPage2Adapter(childFragmentManager, lifecycle, fragments)
        }


        ViewPager2Delegate.install(mBinding.viewPager, mBinding.tabLayout) //绑定viewpager2
        //切换监听
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 2 has no branch in the title click handler, so the title text is hidden
                // there.
                when(position){
                    2 -> mBinding.titleText.visibility = View.GONE
                    else -> mBinding.titleText.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun initView() {
        super.initView()
        mBinding.titleText.setOnClickListener {
            when(mBinding.viewPager.currentItem){
                0 -> {

                    //判断批量处理
                    var billData: List<DriverTransportListEntity>? = mDriverTaskReceiptFragment.getBillData()
                    // Ids of checked rows with a non-null id are each followed by a comma, so ids
                    // 5 and 9 give "5,9," before getRemoveRedundantSymbols processes it.
                    var billIds: String = ""
                    // If getBillData returns null, the whole block is skipped and neither a toast
                    // nor a dialog appears.
                    billData?.let {
                        for (i in it.indices) {
                            if (billData[i].isSelect && null != billData[i].id) {
                                billIds += billData[i].id.toString() + ","
                            }
                        }
                        billIds = StringUtils().getRemoveRedundantSymbols(billIds)

                        // The check runs after getRemoveRedundantSymbols, so no selection, or only
                        // rows with null ids, leads to the toast.
                        if (TextUtils.isEmpty(billIds)) {
                            ToastUtils.s("请选择要提交的单据")
                        } else {
                            // The ids are captured in the listener now, so selection changes made
                            // while the dialog is open do not change what confirm sends.
                            var systemDialog = SystemDialog(requireContext()).setTitleText("提示")
                                    .setDescText("账单提交后，不可再修改，确认提交吗？")
                                    .setListener(SubmitConfirmListener(this, billIds))
                            systemDialog.show()
                        }
                    }
                }
                1 ->{//关联通用单
                    var receiptData: List<BatchListEntity>? = mDriverGeneralReceiptFragment.getBatchList()
                    var billIds: String = ""
                    receiptData?.let {
                        for (i in it.indices) {
                            if (receiptData[i].isSelect && null != receiptData[i].id) {
                                billIds += receiptData[i].id.toString() + ","
                            }
                        }
                        billIds = StringUtils().getRemoveRedundantSymbols(billIds)

                        if (TextUtils.isEmpty(billIds)) {
                            ToastUtils.s("请选择要提交的单据")
                        } else {
                            // The selected batch ids go to the relevance task screen together with
                            // the constant 1.
                            NavigationUtils.toDriverRelevanceTaskActivity(requireActivity(),billIds,1)
                        }
                    }

                }
            }
        }


        // Observed with the fragment as owner; the reload targets whichever page is current when
        // the result arrives, and page 2 has no reload.
        mDriverBillViewModel.deleteResult.observe(this) {
            when(mBinding.viewPager.currentItem){
                0 -> mDriverTaskReceiptFragment.reloadBills()
                1 -> mDriverGeneralReceiptFragment.refreshData()
            }
        }

    }
    /**
     * Nested, not inner, so it holds the fragment explicitly in order to reach the private
     * mDriverBillViewModel when confirm is pressed.
     */
    class SubmitConfirmListener(var fragment: DriverBookkeepingFragment, var selectedIds: String) : SystemDialog.ButtonClickListener {
        override fun onConfirm() {
            fragment.mDriverBillViewModel.deleteBills(selectedIds)
        }
    }
    override fun getDataBindingConfig(): DataBindingConfig? = null

    companion object {
        /**
         * Plain constructor call; no arguments are set.
         */
        @JvmStatic
        fun newInstance(): DriverBookkeepingFragment {
            return DriverBookkeepingFragment()
        }
    }
}
