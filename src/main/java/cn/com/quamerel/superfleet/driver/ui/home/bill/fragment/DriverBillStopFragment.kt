/*
 * Shows the shared BillListManager cost entries in a RecyclerView through DriverBillAdapter and
 * handles the adapter's item actions: removing entries, dropping or previewing pictures, and
 * opening a photo picker. The picker opens only after a permission request reports success.
 * parentPosition remembers which entry last asked to edit or copy, and each url emitted by
 * CommonViewModel's uploadResult is appended to that entry's picture fields. Uploads are started
 * by DriverListEntity events with status 1 on the "EVENT_APP_DRIVER_BILL" channel.
 * provideViewModel must run before initView, because it is where the lateinit commonViewModel gets
 * assigned.
 */
package cn.com.quamerel.superfleet.driver.ui.home.bill.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.driver.bill.BillListManager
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
import app.dialog.PhotoSelectDialog
import app.event.AppLiveEventBus
import image.FilePathHelper
import app.permission.PermissionRequester
import java.io.File

class DriverBillStopFragment : BaseMvvmFragment<FragmentDriverBillOilBinding, DriverBillViewModel>() {

    /**
     * Requested in onCopy; the picker dialog opens only when the callback reports success.
     */
    private val permissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Both flags come from the arguments; when both are true, totalText starts hidden.
     */
    private var ordinary: Boolean = false
    private var isEdit: Boolean = false
    private lateinit var adapter: DriverBillAdapter
    private lateinit var commonViewModel: CommonViewModel
    /**
     * Index of the adapter entry that receives uploaded picture urls; it is -1 after that entry
     * was removed, so getOrNull finds nothing and the upload is not attached.
     */
    private var parentPosition: Int = 0

    override fun getDataBindingConfig(): DataBindingConfig? = null

    override fun loadData() {}

    override fun layoutId(): Int = R.layout.fragment_driver_bill_oil

    override fun provideViewModel(): DriverBillViewModel {
        // Assigned as a side effect here so that initView can observe uploadResult.
        commonViewModel = obtainViewModel(CommonViewModel::class.java)
        return obtainViewModel(DriverBillViewModel::class.java)
    }

    companion object {
        fun newInstance(ordinary: Boolean=false, isEdit: Boolean=false): DriverBillStopFragment =
            DriverBillStopFragment().apply {
                // isEdit travels under the "type" key, which handleArguments reads back;
                // getBoolean yields false for a missing key.
                arguments = bundleOf(
                    "ordinary" to ordinary,
                    "type" to isEdit
                )
            }
    }

    override fun needLazyLoad(): Boolean {
        return true
    }

    override fun handleArguments(bundle: Bundle) {
        super.handleArguments(bundle)
        ordinary = bundle.getBoolean("ordinary")
        isEdit = bundle.getBoolean("type")
    }

    override fun initView() {
        super.initView()

        if (ordinary && isEdit){
            mBinding.totalText.visibility = View.GONE
        }
        // The adapter is built with isEdit, so its edit behaviour is fixed for the fragment's
        // lifetime.
        adapter = DriverBillAdapter(requireContext(), isEdit)

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@DriverBillStopFragment.adapter
        }
        this.adapter.setData(BillListManager.costItems)

        adapter.setOnItemActionListener(object : DriverBillAdapter.ItemActionListener {
            override fun onPicturesSelected(parentPosition: Int, position: Int, data: List<LocalMedia>) {
                // Each picture is copied into a fresh LocalMedia whose path goes through
                // FilePathHelper before the preview opens at position.
                if (data!=null){
                    val result: MutableList<LocalMedia> = mutableListOf()
                    data.forEach {
                        val localMedia= LocalMedia()
                        localMedia.path = FilePathHelper.getInstance().resolvePath(it.path)
                        result.add(localMedia)
                    }
                    PicturePreviewUtils.instance
                        .getPicturePreview(requireActivity(),position, result)
                }
            }

            override fun onAdd() {
                resetBillList()
            }

            override fun onRemove(parentPosition: Int, position: Int) {

                // The entry is removed from the shared BillListManager list first and then from
                // the adapter.
                BillListManager.costItems.removeAt(parentPosition)
                this@DriverBillStopFragment.adapter.removePosition(parentPosition)
                // Keeps the tracked index on the same entry: tracking 3 and removing 1 gives 2,
                // removing 3 gives -1, and removing 4 leaves 3.
                if (this@DriverBillStopFragment.parentPosition > parentPosition) {
                    this@DriverBillStopFragment.parentPosition--
                } else if (this@DriverBillStopFragment.parentPosition == parentPosition) {
                    this@DriverBillStopFragment.parentPosition = -1
                }
                // An empty list shows totalText again so the user can rebuild the template.
                if (this@DriverBillStopFragment.adapter.data?.size == 0) {
                    mBinding.totalText.visibility = View.VISIBLE
                } else {
                    mBinding.totalText.visibility = View.GONE
                }
            }

            override fun onMove(parentPosition: Int, position: Int) {
                var oldBillItemData = this@DriverBillStopFragment.adapter.data?.get(parentPosition)?.list

                if (oldBillItemData != null) {
                    // Removes the picture at position from every "picture" field of the entry, so
                    // position has to be valid for each of those lists.
                    for (i in 0 until oldBillItemData.size) {
                        if (oldBillItemData[i].mapKey == "picture") {
                            oldBillItemData[i].localMedia?.removeAt(position)
                        }
                    }
                }
            }

            override fun onEdit(
                parentPosition: Int,
                position: Int
            ) {
                this@DriverBillStopFragment.parentPosition = parentPosition
            }


            override fun onCopy(
                parentPosition: Int,
                position: Int
            ) {
                // Stored before the permission request so that a later upload result attaches to
                // this entry.
                this@DriverBillStopFragment.parentPosition = parentPosition
                PermissionRequester.requestPermissions(
                    requireActivity(),
                    permissions
                ) { success: Boolean, grantedList: MutableList<String>?, deniedList: MutableList<String>? ->
                    if (success) {
                        PhotoSelectDialog(requireActivity()).setListener(BillStopDialogBuilder(requireActivity()))
                            .show()
                    }
                }
            }

        })

        // Attach the uploaded picture to the item that requested it
        commonViewModel.uploadResult.observe(viewLifecycleOwner){url ->
            val list = this@DriverBillStopFragment.adapter.data?.getOrNull(parentPosition)?.list
            // A missing entry skips the append, but notifyDataSetChanged below still runs.
            if (list!=null){
                list.forEach {
                    // Only "picture" fields receive the url, and a field whose localMedia is null
                    // is skipped.
                    if (it.mapKey == "picture"){
                        val localMedia=LocalMedia()
                        localMedia.let { media ->
                            media.path=url
                            it.localMedia?.add(media)
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
        mBinding.totalText.setOnClickListener { btn ->
            resetBillList()
            // If adapter data is null, null != 0 holds, so the button is hidden as well.
            if (this@DriverBillStopFragment.adapter.data?.size != 0) {
                mBinding.totalText.visibility = View.GONE
            }
        }
        AppLiveEventBus.getChannel("EVENT_APP_DRIVER_BILL").observe(viewLifecycleOwner){
            when (it.data as DriverListEntity) {
                is DriverListEntity -> {
                    val dataList = it.data as DriverListEntity
                    // Only status 1 uploads content as a file under "invoice"; every other status
                    // is ignored.
                    when (dataList.status) {
                        1 -> {
                            commonViewModel.uploadFile("invoice",File(dataList.content))
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun resetBillList() {
        // Rebuilds costItems from the template and rebinds the adapter; parentPosition is left
        // unchanged.
        BillListManager.buildCostTemplate()
        this@DriverBillStopFragment.adapter.setData(BillListManager.costItems)
    }

}
