/*
 * Shows the shared other-cost items from BillListManager in a list, and keeps that shared list and
 * the adapter in step when items are removed. selectedPosition records which item the next
 * uploaded picture belongs to. Edit and copy actions set it, and removals shift it. The copy
 * action asks for storage and camera permissions before it opens a photo picker. A status-2 event
 * on the driver bill channel then uploads the chosen file, and the upload result is appended to
 * the selected item's picture field.
 */
package cn.com.quamerel.superfleet.driver.ui.home.bill.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.driver.bill.BillListManager
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverBillListItemData
import cn.com.quamerel.superfleet.driver.data.DriverListEntity
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverBillOilBinding
import cn.com.quamerel.superfleet.driver.network.model.CommonViewModel
import cn.com.quamerel.superfleet.driver.ui.home.adapter.DriverBillAdapter
import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverBillViewModel
import cn.com.quamerel.superfleet.driver.utils.PicturePreviewUtils
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import com.luck.picture.lib.entity.LocalMedia
import app.dialog.PhotoSelectDialog
import app.event.AppLiveEventBus
import image.FilePathHelper
import app.permission.PermissionRequester
import java.io.File

class DriverBillRoadBridgeFragment : BaseMvvmFragment<FragmentDriverBillOilBinding, DriverBillViewModel>() {
    private lateinit var mAdapter: DriverBillAdapter
    private lateinit var mCommonViewModel: CommonViewModel
    /**
     * Read from the "ordinary" argument. Together with isEdit, it hides the empty-state total text
     * when the view starts.
     */
    private var ordinary = false
    private var selectedPosition = 0
    /**
     * Read from the "type" argument key and passed to the adapter.
     */
    private var isEdit = false
    private val permissions = listOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.CAMERA
    )

    override fun needLazyLoad() = true
    override fun layoutId() = R.layout.fragment_driver_bill_oil

    /**
     * Creates CommonViewModel here so that it exists before initView observes its upload result.
     */
    override fun provideViewModel(): DriverBillViewModel {
        mCommonViewModel =   obtainViewModel(CommonViewModel::class.java)
        return  obtainViewModel(DriverBillViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }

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
        if (ordinary&&isEdit) mBinding.totalText.visibility = View.GONE
        mAdapter = DriverBillAdapter(requireContext(),isEdit)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@DriverBillRoadBridgeFragment.mAdapter
        }
        // The adapter starts from the shared list, so removals must update both lists.
        mAdapter.addData(BillListManager.otherCostItems)
        mAdapter.setOnItemActionListener(object : DriverBillAdapter.ItemActionListener {
            override fun onEdit(selectPosition: Int, position: Int) {
                selectedPosition = selectPosition
            }

            override fun onAdd() {
                resetBillData()
            }

            override fun onRemove(position: Int, total: Int) {
          // Removes the item from the shared list first, so the shared list and the adapter rows
          // keep matching indices.
          BillListManager.otherCostItems.removeAt(position)

                mAdapter.removePosition(position)
                // Keeps selectedPosition on the same item. Removing index 1 moves a selection of 3
                // to 2. Removing the selected item sets -1, so a later upload finds no item
                // through getOrNull and is dropped.
                if (selectedPosition > position) {
                    selectedPosition--
                } else if (selectedPosition == position) {
                    selectedPosition = -1
                }
                // The total text shows only when the list is empty, where clicking it adds a
                // template.
                if (mAdapter.data?.size==0){
                    mBinding.totalText.visibility=View.VISIBLE
                }else{
                    mBinding.totalText.visibility=View.GONE
                }
            }

            override fun onMove(position: Int, parentPosition: Int) {
                // Drops the picture at parentPosition from each picture field of the item at
                // position.
                val item = mAdapter.data?.get(position) as DriverBillListItemData?
                item?.list?.forEach {
                    if (it.mapKey == "picture") {
                        it.localMedia?.removeAt(parentPosition)
                    }
                }
            }


            override fun onPicturesSelected(parentPosition: Int, position: Int, list: List<LocalMedia>) {
                // Copies each picture into a new LocalMedia that holds only the resolved path,
                // then opens the preview at position.
                if (list !== null) {
                    val mArrayList = mutableListOf<LocalMedia>()
                    list.forEach {
                        val previewMedia = LocalMedia()
                        val path = FilePathHelper.getInstance().resolvePath(it.path) // 真实路径
                        previewMedia.setPath(path)
                        mArrayList.add(previewMedia)
                    }

                    PicturePreviewUtils.instance.getPicturePreview(requireActivity(), position, mArrayList)
                }
            }

            override fun onCopy(position: Int, pictureCount: Int) {
                // Set before the permission request so that the upload result lands on this item.
                // The dialog opens only if every permission is granted.
                selectedPosition = position
                PermissionRequester.requestPermissions(requireActivity(), permissions) { allGranted, _, deniedList ->
                    if (allGranted) {
                        val dialog = PhotoSelectDialog(requireActivity())
                        dialog.setListener(PermissionDialog(requireActivity())).show()
                    }
                }
            }
        })

        //上传文件结果
        mCommonViewModel.uploadResult.observe(viewLifecycleOwner) { path ->
            val item = mAdapter.data?.getOrNull(selectedPosition) as DriverBillListItemData?
            item?.list?.forEach {
                // The uploaded path is appended to each field keyed "picture" on the selected
                // item.
                if (it.mapKey == "picture") {
                    val media = LocalMedia()
                    media.setPath(path)
                    it.localMedia?.add(media)
                }
            }
            mAdapter.notifyDataSetChanged()
        }

        // Rebuilds the template and reloads the adapter, then hides the text once rows exist.
        mBinding.totalText.setOnClickListener {
            resetBillData()
                if (mAdapter.data?.size != 0) {
                    mBinding.totalText.visibility = View.GONE
                }
        }

        AppLiveEventBus.getChannel("EVENT_APP_DRIVER_BILL").observe(viewLifecycleOwner) {
            val result = it.data as DriverListEntity
            // Only status 2 starts an upload. result.content is used as a file path and sent with
            // type "invoice".
            if (result.status == 2) {
                mCommonViewModel.uploadFile(
                    type = "invoice",
                    file = File(result.content)
                )
            }
        }
    }

    companion object {
        /**
         * Both flags default to false and are read back in handleArguments under the keys
         * "ordinary" and "type".
         */
        fun newInstance(ordinary: Boolean = false,isEdit: Boolean = false): DriverBillRoadBridgeFragment {
            val fragment = DriverBillRoadBridgeFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("ordinary", ordinary)
                putBoolean("type", isEdit)
            }
            return fragment
        }
    }
    private fun resetBillData() {

        // Rebuilds the shared other-cost list from its template, then gives that list to the
        // adapter, replacing what it showed.
        BillListManager.buildOtherCostTemplate()

        mAdapter.setData(BillListManager.otherCostItems)
    }
}
