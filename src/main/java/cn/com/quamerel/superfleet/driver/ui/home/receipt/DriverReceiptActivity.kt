/*
 * Lets a driver attach photos to the current task's receipt, upload each one, and submit the
 * uploaded addresses for the task. A picked file goes through onActivityResult to
 * CommonViewModel.uploadFile. Its uploadResult observer stores the returned address in imagePaths
 * and adds a preview entry to the grid. The submit button joins imagePaths with commas and passes
 * them to DriverHomeViewModel.uploadReceipt. When the receipt result arrives, the shared task
 * holder is cleared, an app event is posted and the screen closes. The isUploading flag allows
 * only one upload at a time, which keeps the local preview path matched to its uploaded address.
 */
package cn.com.quamerel.superfleet.driver.ui.home.receipt

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverReceiptBinding
import cn.com.quamerel.superfleet.driver.network.model.CommonViewModel
import cn.com.quamerel.superfleet.driver.ui.home.DriverHomeViewModel
import cn.com.quamerel.superfleet.driver.ui.home.adapter.DriverImageAdapter
import cn.com.quamerel.superfleet.driver.utils.PicturePreviewUtils
import cn.com.quamerel.superfleet.driver.utils.StringUtils

import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.base.utils.ToastUtils
import com.base.view.adapter.FullyGridLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils

import app.deviceid.PictureResultUtils
import app.permission.PermissionRequester
import app.dialog.PhotoSelectDialog
import app.event.AppLiveEvent
import app.event.AppLiveEventBus
import app.driver.home.DriverHomeTaskHolder
import app.util.nonEmptyOrDefault
import app.util.stringOrDefault

import java.io.File

class DriverReceiptActivity : BaseMvvmActivity<ActivityDriverReceiptBinding, DriverHomeViewModel>(){
    private lateinit var commonViewModel: CommonViewModel
    /**
     * Bundle.getInt returns 0 when the key is absent, so this holds 0 rather than null if no id
     * was passed.
     */
    private var taskId: Int? = null

    private lateinit var imageAdapter: DriverImageAdapter
    /**
     * Grid preview entries, appended only after an upload succeeds, in the same order as the
     * addresses in imagePaths.
     */
    private var selectedMedia: MutableList<LocalMedia> = mutableListOf()
    /**
     * Addresses returned by the server; only these are sent on submit, never the local files.
     */
    private var imagePaths = mutableListOf<String>()
    private val permissions = listOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    )
    /**
     * Local path of the file being uploaded, kept until its upload result arrives.
     */
    private var imagePath: String = ""
    /**
     * Set in onActivityResult and cleared by both the result and the error observers, so a failed
     * upload does not leave picking blocked.
     */
    private var isUploading = false
    override fun handleExtras(extras: Bundle) {
        super.handleExtras(extras)
        // Key "INTENT_KEY_ID"; the value is later passed unchanged to uploadReceipt.
        taskId = extras.getInt("INTENT_KEY_ID")
    }

    override fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }

    override fun initData() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewReady() {
        super.onViewReady()
        mBinding.rvImages.layoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        mBinding.rvImages.addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 2F), false))
        imageAdapter = DriverImageAdapter(this) {
            checkPermissionsAndPick()
        }
        imageAdapter.setMaxCount(2)
        mBinding.rvImages.adapter = imageAdapter
        imageAdapter.notifyDataSetChanged()
        imageAdapter.setOnItemClickListener { v: View?, position: Int ->
            val data = imageAdapter.data
            PicturePreviewUtils.instance.getPicturePreview(this, position, data)
        }

        // Receives an index and removes the matching address; a bad index is swallowed by the
        // empty catch.
        imageAdapter.setRemoveListener {
            try {
                imagePaths.removeAt(it)
            } catch (e: Exception) {
            }
        }
        // Runs once per upload; an empty result only clears the flag and adds nothing to either
        // list.
        commonViewModel.uploadResult.observe(this) {
            isUploading = false
            if (!TextUtils.isEmpty(it)) {
                imagePaths.add(it.stringOrDefault())
                // The preview path is the one stored in onActivityResult; only one upload runs at a
                // time, so each uploaded URL is paired with the file picked for it.
                val localMedia = LocalMedia().apply { path = imagePath }
                selectedMedia.add(localMedia)
                imageAdapter.setData(selectedMedia)
                imageAdapter.notifyDataSetChanged()
            }
        }
        commonViewModel.errorMessage.observe(this) { isUploading = false }
        // Fires on any emitted value; the value itself is not checked before the task is cleared
        // and the screen closes.
        mViewModel.getReceiptResult().observe(this) {
            DriverHomeTaskHolder.clear()
            AppLiveEventBus.postEvent("EVENT_APP_DRIVER_UPLOAD_RECEIPT", AppLiveEvent(true))
            finish()
        }
    }

    private fun checkPermissionsAndPick() {
        // Stops a second pick while an upload is pending, because a new pick would overwrite
        // imagePath before its result pairs with it.
        if (isUploading) {
            ToastUtils.s("图片上传中，请稍候")
            return
        }
        // The dialog opens only when all three permissions are granted; a partial or full denial
        // does nothing.
        PermissionRequester.requestPermissions(this, permissions) { all, grant, deny ->
            if (all) {
                val mPhotoSelect  = PhotoSelectDialog(this).setListener(DriverReceiptPickerConfig(this))
                mPhotoSelect.show()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_driver_receipt
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns early, so isUploading stays false.
        if (resultCode == RESULT_OK) {
            PictureResultUtils.instance.handleSelectResult(requestCode, resultCode, data) { result: File ->
                imagePath= result.absolutePath
                isUploading = true
                commonViewModel.uploadFile("receipt",result)
            }
        }
    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        // Without a cached task, the header keeps its layout defaults, but the submit button is
        // still wired.
        val curTask: DriverHomeCurrentTaskEntity? = DriverHomeTaskHolder.getCurrentTask()
        if (curTask != null) {
            mBinding.tvLpn.text = curTask.car?.lpn.nonEmptyOrDefault("--")
            // Start is the first point and end is the last; with a single point, both show the
            // same address.
            if (curTask.points != null && curTask.points!!.isNotEmpty()) {
                mBinding.tvStartAddress.text = curTask.points!![0]?.address
                mBinding.tvEndAddress.text = curTask.points!![curTask.points!!.size - 1]?.address
            }
            var startTime = "--"
            var time = startTime
            val title: String
            // The actual time wins over the planned one; e.g. departTime null and startTime
            // "08:00" gives the planned title with "08:00", and both null gives "--" for title and
            // time.
            if (curTask.departTime != null) {
                time = curTask.departTime!!
                title = "实际出发"
            } else if (curTask.startTime != null) {
                time = curTask.startTime!!
                title = "计划出发"
            } else {
                title = "--"
            }
            var endTime = "--"
            val endTitle: String
            if (curTask.arriveTime != null) {
                endTime = curTask.arriveTime!!
                endTitle = "实际到达"
            } else if (curTask.endTime != null) {
                endTime = curTask.endTime!!
                endTitle = "计划到达"
            } else {
                endTitle = "--"
            }
            mBinding.tvDepartTitle.text = title
            mBinding.tvArriveTitle.text = endTitle
            mBinding.tvDepartTime.text = time
            mBinding.tvArriveTime.text = endTime
        }
        mBinding.btnSubmit.setOnClickListener {
            // Blocks submit until at least one upload has succeeded, since only successful uploads
            // add to imagePaths.
            if (imagePaths.isEmpty()) {
                ToastUtils.s("请上传照片")
            } else {
                var images = ""
                // Each address is followed by a comma, so ["a","b"] becomes "a,b," before it goes
                // to getRemoveRedundantSymbols.
                for (i in imagePaths.indices) images += imagePaths[i] + ","
                images = StringUtils().getRemoveRedundantSymbols(images)
                mViewModel.uploadReceipt(taskId, images)
            }
        }
    }

    override fun initViewModel(): DriverHomeViewModel {
        // onViewReady reads this lateinit field, so it relies on initViewModel running first.
        commonViewModel = createViewModel(CommonViewModel::class.java)
        return createViewModel(DriverHomeViewModel::class.java)
    }
}
