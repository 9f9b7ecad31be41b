/*
 * Shows the shared bill entry list from BillListManager.explainItems in a RecyclerView through
 * DriverBillAdapter, and reacts to the adapter's item callbacks. selectedPosition connects a
 * chosen entry to a later upload. When the EVENT_APP_DRIVER_BILL channel reports status 3,
 * CommonViewModel uploads the file, and the path in uploadResult is added to the "picture" fields
 * of the selected entry. provideViewModel has to set mCommonViewModel before initView observes it.
 */
package cn.com.quamerel.superfleet.driver.ui.home.bill.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.PhotoSelectDialog
import app.driver.bill.BillListManager
import app.event.AppLiveEventBus
import app.permission.PermissionRequester
import image.FilePathHelper
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverListEntity
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverBillOilBinding
import cn.com.quamerel.superfleet.driver.network.model.CommonViewModel
import cn.com.quamerel.superfleet.driver.ui.home.adapter.DriverBillAdapter
import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverBillViewModel
import cn.com.quamerel.superfleet.driver.utils.PicturePreviewUtils
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class DriverBillOtherFragment : BaseMvvmFragment<FragmentDriverBillOilBinding, DriverBillViewModel>() {

    /**
     * Comes from the "ordinary" argument. When it and isEdit are both true, totalText starts
     * hidden.
     */
    private var isOrdinary = false

    /**
     * Comes from the "type" argument key and is handed to the adapter.
     */
    private var isEdit = false

    private lateinit var mAdapter: DriverBillAdapter

    private lateinit var mCommonViewModel: CommonViewModel

    /**
     * The index in the adapter data of the entry that receives uploaded pictures. -1 means that
     * entry was removed, so getOrNull finds nothing and the upload result is not stored.
     */
    private var selectedPosition = 0

    private val permissions: List<String> = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    override fun needLazyLoad(): Boolean {
        return true
    }

    override fun handleArguments(bundle: Bundle) {
        super.handleArguments(bundle)
        isOrdinary = bundle.getBoolean("ordinary")
        isEdit = bundle.getBoolean("type")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        if (isOrdinary && isEdit) {
            mBinding.totalText.visibility = View.GONE
        }
        mAdapter = DriverBillAdapter(requireContext(), isEdit)
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
        }
        // The adapter starts from the shared list, so removals below must update both the shared
        // list and the adapter to keep their indices in step.
        mAdapter.addData(BillListManager.explainItems)
        mAdapter.setOnItemActionListener(object : DriverBillAdapter.ItemActionListener {
            override fun onRemove(
                parentPosition: Int,
                position: Int
            ) {
                BillListManager.explainItems.removeAt(parentPosition)
                mAdapter.removePosition(parentPosition)
                // This keeps the selection on the same entry after a removal. With selection 3,
                // removing 1 gives 2, removing 3 gives -1, and removing 5 leaves 3.
                if (selectedPosition > parentPosition) {
                    selectedPosition--
                } else if (selectedPosition == parentPosition) {
                    selectedPosition = -1
                }
                // totalText reappears only once the list is empty, so the user can rebuild the
                // list by clicking it.
                if (mAdapter.data?.isEmpty() == true) {
                    mBinding.totalText.visibility = View.VISIBLE
                } else {
                    mBinding.totalText.visibility = View.GONE
                }
            }

            override fun onEdit(
                parentPosition: Int,
                position: Int
            ) {
                selectedPosition = parentPosition
            }

            override fun onCopy(
                parentPosition: Int,
                position: Int
            ) {
                // The entry is recorded before the permission request so that the later upload
                // result lands on it.
                selectedPosition = parentPosition
                // The picker opens for a single picture only when all three permissions are
                // granted. Otherwise nothing happens.
                PermissionRequester.requestPermissions(requireActivity(), permissions) { allGranted, _, _ ->
                    if (allGranted) {
                        PhotoSelectDialog(requireActivity())
                            .setListener(object :
                                PhotoSelectDialog.PhotoPickerConfig(
                                    requireActivity(),
                                    maxSelectNum = 1,
                                    minSelectNum = 1
                                ) {}).show()
                    }
                }
            }

            override fun onPicturesSelected(
                parentPosition: Int,
                position: Int,
                data: List<LocalMedia>
            ) {
                if (data != null) {
                    val mutableListOf = mutableListOf<LocalMedia>()
                    data.forEach {
                        mutableListOf.add(LocalMedia().apply {
                            // Each stored path is turned into a full path before the preview opens
                            // at index position.
                            path = FilePathHelper.getInstance().getFullPath(it.path)
                        })
                    }
                    PicturePreviewUtils.instance.getPicturePreview(
                        requireActivity(),
                        position,
                        mutableListOf
                    )
                }
            }

            override fun onMove(
                parentPosition: Int,
                position: Int
            ) {
                // Removes the picture at position from every "picture" field of the entry at
                // parentPosition.
                val list = mAdapter.data?.get(parentPosition)?.list
                if (list != null) {
                    for (index in 0 until list.size) {
                        if (list[index].mapKey == "picture") {
                            list[index].localMedia?.removeAt(position)
                        }
                    }
                }
            }

            override fun onAdd() {
                resetBillData()
            }

        })

        // The emitted value is used as a picture path and appended to every "picture" field of the
        // selected entry. The whole list is redrawn even when no entry matches.
        mCommonViewModel.uploadResult.observe(viewLifecycleOwner) {
            val list = mAdapter.data?.getOrNull(selectedPosition)?.list
            if (list != null) {
                for (index in list.indices) {
                    val item = list[index]
                    if (item.mapKey == "picture") {
                        item.localMedia?.add(LocalMedia().apply {
                            path = it
                        })
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }
        // Rebuilds the template, then hides itself if the rebuilt list has rows.
        mBinding.totalText.setOnClickListener {
            resetBillData()
            if (mAdapter.data?.isEmpty() != true) {
                mBinding.totalText.visibility = View.GONE
            }
        }
        // Upload the bill file as an invoice once the event reports status 3
        AppLiveEventBus
            .getChannel("EVENT_APP_DRIVER_BILL")
            .observe(viewLifecycleOwner) { event ->
                val entity = event.data as DriverListEntity
                // Only status 3 starts an upload. The entity's content is treated as a file path
                // and sent under the "invoice" type.
                if (entity.status == 3) {
                    mCommonViewModel.uploadFile(
                        "invoice",
                        File(entity.content)
                    )
                }
            }
    }

    private fun resetBillData() {
        // Rebuilds the shared explainItems, then hands that list to the adapter, which replaces
        // the rows it currently shows.
        BillListManager.buildExplainTemplate()
        mAdapter.setData(BillListManager.explainItems)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_driver_bill_oil
    }

    override fun loadData() {
    }

    override fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }

    override fun provideViewModel(): DriverBillViewModel {
        // Obtaining CommonViewModel here is a side effect that initView relies on, because it
        // observes uploadResult.
        mCommonViewModel = obtainViewModel(CommonViewModel::class.java)
        return obtainViewModel(DriverBillViewModel::class.java)
    }

    companion object {
        /**
         * Stores the flags under the keys "ordinary" and "type", which handleArguments reads back.
         */
        fun newInstance(
            ordinary: Boolean = false,
            isEdit: Boolean = false
        ): DriverBillOtherFragment {
            val fragment = DriverBillOtherFragment()
            val bundle = Bundle()
            bundle.putBoolean("ordinary", ordinary)
            bundle.putBoolean("type", isEdit)
            fragment.arguments = bundle
            return fragment
        }
    }
}
