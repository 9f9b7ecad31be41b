/*
 * Shows the shared list of fuel bill cards from BillListManager in a RecyclerView and turns each
 * adapter action into a date picker, a tank-type popup, a picture preview or a photo upload. The
 * shared state is selectedPosition. onEdit and onCopy set it, and the picker callback, the popup
 * listener and the upload observer later write into the card at that index. Removal updates
 * BillListManager.oilItems and the adapter at the same index so the two stay aligned. initView
 * relies on provideViewModel having already assigned mCommonViewModel.
 */
package cn.com.quamerel.superfleet.driver.ui.home.bill.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.driver.bill.BillListManager
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverListEntity
import cn.com.quamerel.superfleet.driver.data.ProvinceEntity
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverBillOilBinding
import cn.com.quamerel.superfleet.driver.network.model.CommonViewModel
import cn.com.quamerel.superfleet.driver.ui.home.adapter.DriverBillAdapter
import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverBillViewModel
import cn.com.quamerel.superfleet.driver.ui.widgets.popwindow.DriverPostboxPopWindow
import cn.com.quamerel.superfleet.driver.utils.PicturePreviewUtils
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.luck.picture.lib.entity.LocalMedia
import app.deviceid.DateUtils
import app.dialog.PhotoSelectDialog
import app.event.AppLiveEventBus
import image.FilePathHelper
import app.permission.PermissionRequester
import java.io.File
import java.util.Calendar

class DriverBillOilFragment :
    BaseMvvmFragment<FragmentDriverBillOilBinding, DriverBillViewModel>() {
    /**
     * Kept so the custom confirm button and the select callback act on the same picker;
     * showTimePicker builds a new one on every call.
     */
    private var timePickerView: TimePickerView? = null
    private var selectedDate: Calendar? = null
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    /**
     * Read from the "ordinary" argument; when it and isEdit are both true, initView starts with
     * totalText hidden.
     */
    private var ordinary = false
    /**
     * Stored under the argument key "type", not "isEdit", and passed to the adapter.
     */
    private var isEdit = false
    private var provinces: MutableList<ProvinceEntity> = ArrayList()
    /**
     * Index of the card last edited or copied. It shifts down when an earlier card is removed and
     * becomes -1 when that card itself is removed.
     */
    private var selectedPosition = 0
    private lateinit var mPopWindow: DriverPostboxPopWindow
    private lateinit var mAdapter: DriverBillAdapter
    private lateinit var mCommonViewModel: CommonViewModel
    /**
     * All three permissions must be granted before the photo dialog opens in onCopy.
     */
    private val permissions: List<String> = listOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    )

    override fun needLazyLoad(): Boolean {
        return true
    }

    /**
     * Reads the keys written by newInstance; a missing key reads as false.
     */
    override fun handleArguments(bundle: Bundle) {
        super.handleArguments(bundle)
        ordinary = bundle.getBoolean("ordinary")
        isEdit = bundle.getBoolean("type")
    }

    override fun loadData() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        if (ordinary && isEdit) {
            mBinding.totalText.visibility = View.GONE
        }
        provinces = BillListManager.getOilTankOptions()
        mAdapter = DriverBillAdapter(requireActivity(), isEdit)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
        }
        // Seeds the adapter with the shared oilItems list, so edits through the adapter and
        // through BillListManager refer to the same entries.
        mAdapter.addData(BillListManager.oilItems)
        mPopWindow = DriverPostboxPopWindow(requireActivity())
        mAdapter.setOnItemActionListener(object : DriverBillAdapter.ItemActionListener {
            override fun onPicturesSelected(
                parentPosition: Int, position: Int, data: List<LocalMedia>
            ) {
                // Builds new LocalMedia objects whose paths are resolved through FilePathHelper,
                // then opens the preview at the tapped picture's index.
                val previewList = mutableListOf<LocalMedia>()
                data?.let {
                    it.forEach { m ->
                        val local = LocalMedia()
                        local.path = FilePathHelper.getInstance().getPath(m.path)
                        previewList.add(local)
                    }

                    PicturePreviewUtils.instance
                        .getPicturePreview(requireActivity(), position, previewList)

                }
            }

            override fun onAdd() {
                reloadData()
            }

            override fun onRemove(parentPosition: Int, position: Int) {
                // The store and the adapter drop the same index. For example, with
                // selectedPosition 3, removing card 1 makes it 2, and removing card 3 makes it -1.
                BillListManager.oilItems.removeAt(parentPosition)
                mAdapter.removePosition(parentPosition)
                if (selectedPosition > parentPosition) {
                    selectedPosition--
                } else if (selectedPosition == parentPosition) {
                    selectedPosition = -1
                }
                // Shows totalText again once the list is empty, so a new template can be added
                // from it.
                if (mAdapter.data?.size == 0) {
                    mBinding.totalText.visibility = View.VISIBLE
                } else {
                    mBinding.totalText.visibility = View.GONE
                }
            }

            // Removes the picture at position from every "picture" field of the card at
            // parentPosition.
            override fun onMove(parentPosition: Int, position: Int) {
                val list = mAdapter.data?.get(parentPosition)?.list
                list?.let {
                    for (i in it.indices) {
                        if (it[i].mapKey == "picture") {
                            it[i].localMedia?.removeAt(position)
                        }
                    }
                }
            }

            // Remembers the card, then dispatches on the tapped field's key: "oilTime" opens the
            // date picker and "oilType" opens the popup. Any other key does nothing.
            override fun onEdit(parentPosition: Int, position: Int) {
                selectedPosition = parentPosition
                val list = mAdapter.data?.get(parentPosition)?.list
                list?.forEachIndexed { index, item ->
                    if (index == position) {
                        when (item.mapKey) {
                            "oilTime" -> {
                                showTimePicker()
                            }

                            "oilType" -> {
                                mPopWindow.showAtTop(mBinding.recyclerView)
                            }
                        }
                    }
                }
            }

            // selectedPosition is set before the permission request so that the later upload
            // result lands on this card. The dialog allows a single pick.
            override fun onCopy(parentPosition: Int, position: Int) {
                selectedPosition = parentPosition
                PermissionRequester.requestPermissions(
                    requireActivity(),
                    permissions
                ) { allGranted, _, _ ->
                    if (allGranted) {
                        PhotoSelectDialog(requireActivity())
                            .setListener(object : PhotoSelectDialog.PhotoPickerConfig(
                                requireActivity(),
                                maxSelectNum = 1,
                                selectionMode = 1
                            ) {

                            })
                            .show()
                    }
                }
            }
        })

        // Appends the uploaded path as a new LocalMedia to each "picture" field of the selected
        // card. getOrNull turns an index of -1 or one out of range into a plain refresh.
        mCommonViewModel.uploadResult.observe(viewLifecycleOwner) {
            mAdapter.data?.getOrNull(selectedPosition)
                ?.let { p ->
                    p.list?.let { items ->
                        for (item in items) {
                            if (item.mapKey == "picture") {
                                val localMedia = LocalMedia()
                                localMedia.path = it
                                item.localMedia?.add(localMedia)
                            }
                        }
                    }
                }
            mAdapter.notifyDataSetChanged()
        }
        // Rebuilds the template, then hides totalText unless the adapter list is still empty.
        mBinding.totalText.setOnClickListener {
            reloadData()
            if (mAdapter.data != null && mAdapter.data!!.size == 0) {
                return@setOnClickListener
            } else {
                mBinding.totalText.visibility = View.GONE
            }
        }
        // Only events whose status is 0 start an upload of data.content under the "invoice" type;
        // all other statuses are ignored.
        AppLiveEventBus.getChannel("EVENT_APP_DRIVER_BILL")
            .observe(viewLifecycleOwner) { event ->
                val data: DriverListEntity = event.data as DriverListEntity
                if (data.status != null && data.status == 0) {
                    //上传
                    mCommonViewModel.uploadFile("invoice", File(data.content))
                    return@observe
                }
            }
        // Popup type 0 writes "主油箱" (main tank) and type 1 writes "副油箱" (auxiliary tank) into the
        // oilType field of the selected card; other types change nothing.
        mPopWindow.setOnPostboxClickListener(object : DriverPostboxPopWindow.PostboxItemClickListener {
            override fun onItemSelected(type: Int) {
                when (type) {
                    0 -> {
                        val list = mAdapter.data?.get(selectedPosition)?.list
                        list?.forEachIndexed { index, item ->
                            if (item.mapKey == "oilType") {
                                item.content.set("主油箱")
                            }
                        }
                    }

                    1 -> {
                        val list = mAdapter.data?.get(selectedPosition)?.list
                        list?.forEachIndexed { index, item ->
                            if (item.mapKey == "oilType") {
                                item.content.set("副油箱")
                            }
                        }
                    }
                }
            }

        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_driver_bill_oil
    }

    /**
     * Formatting and then parsing with "yyyy-MM-dd" sets the initial selection to today with its
     * time of day dropped.
     */
    private fun showTimePicker() {
        selectedDate = Calendar.getInstance()
        selectedDate?.setTime(
            DateUtils.parseDate(
                DateUtils.formatNow("yyyy-MM-dd"),
                "yyyy-MM-dd"
            )
        )

        startDate = Calendar.getInstance()
        // Calendar months count from zero, so month 0 here sets the lower bound of the picker to 1
        // January 1900.
        startDate?.set(1900, 0, 1)
        // Calendar.getInstance() here is the current moment, so dates after today cannot be
        // picked.
        endDate = Calendar.getInstance()

        timePickerView = TimePickerBuilder(
            requireContext(),
            OnTimeSelectListener { date, _ ->
                val time = DateUtils.formatDate(date, "yyyy-MM-dd")
                // Writes the chosen date as "yyyy-MM-dd" into the oilTime field of the selected
                // card and refreshes only that row.
                val list = mAdapter.data?.get(selectedPosition)?.list
                list?.forEachIndexed { index, item ->
                    if (item.mapKey == "oilTime") {
                        item.content.set(time)
                        mAdapter.notifyItemChanged(selectedPosition)
                    }
                }
                timePickerView?.dismiss()
            })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.time_picker_custom_layout,
                {
                    // The custom layout's confirm button calls returnData, which is what fires the
                    // OnTimeSelectListener above.
                    val tvConfirm = it.findViewById<TextView>(R.id.tvConfirm);
                    tvConfirm.setOnClickListener {
                        timePickerView?.apply {
                            returnData()
                        }
                    }
                })
            .setContentTextSize(16.plus(2))
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .setDividerColor(ContextCompat.getColor(requireActivity(), R.color.ui_gray_dddddd))
            .isDialog(true)
            .build()
        timePickerView?.show()
    }

    override fun provideViewModel(): DriverBillViewModel {
        // Assigning mCommonViewModel here as a side effect is what initView's upload observer and
        // the event handler depend on.
        mCommonViewModel = obtainViewModel(CommonViewModel::class.java)
        return obtainViewModel(DriverBillViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }

    /**
     * Shared by onAdd and the totalText click. It has BillListManager build its oil template, then
     * gives the whole oilItems list back to the adapter.
     */
    private fun reloadData() {
        BillListManager.buildOilTemplate()
        mAdapter.setData(BillListManager.oilItems)
    }

    companion object {
        /**
         * The arguments written here are read back by handleArguments; isEdit is stored under the
         * key "type".
         */
        fun newInstance(
            ordinary: Boolean = false,
            isEdit: Boolean = false
        ): DriverBillOilFragment {
            val fragment = DriverBillOilFragment()
            val args = Bundle()
            args.putBoolean("ordinary", ordinary)
            args.putBoolean("type", isEdit)
            fragment.arguments = args
            return fragment
        }
    }
}
