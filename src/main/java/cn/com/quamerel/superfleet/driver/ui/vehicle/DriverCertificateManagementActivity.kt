/*
 * Lists the driver's certificates and runs the flow for replacing one. Tapping an item stores its
 * type, asks for permissions and opens a photo picker, and the picked file arrives in
 * onActivityResult. Types 1 and 3 go to OCR first, whose callbacks prefill an expiry date or a
 * VIN, while types 2 and 4 go straight to the expiry dialog. Confirming the dialog uploads the
 * image through CommonViewModel. The returned path is then submitted with the stored type, date
 * and VIN, and the list reloads. The fields below carry state between these asynchronous steps, so
 * each one must be written before a later step reads it.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.deviceid.DateUtils
import app.deviceid.PictureResultUtils
import app.dialog.PhotoSelectDialog
import app.permission.PermissionRequester
import app.util.stringOrDefault
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverAllCertificateEntity
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverCertificateManagementBinding
import cn.com.quamerel.superfleet.driver.network.model.CommonViewModel
import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.DriverCertificateManagementAdapter
import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.OCRIdentificationSucDialog
import com.baidu.ocr.ui.entity.BusinessLicenseEntity
import com.baidu.ocr.ui.entity.OCRDrivingLicenseEntity
import com.baidu.ocr.ui.entity.OCRIDCardLicenseEntity
import com.baidu.ocr.ui.entity.OCRVehicheLicenseEntity
import com.baidu.ocr.ui.entity.OCRVinEntity
import com.baidu.ocr.ui.util.scanner.LicenseInfoScannerUtils
import com.baidu.ocr.ui.view.LicenseInfoScannerView
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.base.data.LoadPageDao
import com.base.utils.ToastUtils
import app.network.RequestState
import scanner.LicenseResultHelper
import java.io.File

/**
 * Implements LicenseInfoScannerView so the OCR results for the registration made in
 * onSetupComplete come back to this screen.
 */
class DriverCertificateManagementActivity : BaseMvvmActivity<ActivityDriverCertificateManagementBinding, DriverCertificateManagementViewModel>(), LicenseInfoScannerView {
    private lateinit var mAdapter: DriverCertificateManagementAdapter
    private lateinit var mCommonViewModel: CommonViewModel
    /**
     * Set from the tapped item's type in onPicClick. It picks the branch in onActivityResult (1
     * driving licence, 2 qualification, 3 vehicle licence, 4 operation certificate) and is sent
     * with the submission.
     */
    private var licenseType: Int? = null//证件类型
    /**
     * Photo picked last. It is shown in the expiry dialog and uploaded on confirm; nothing is
     * uploaded while it is null.
     */
    private var imageFile: File? = null
    /**
     * Written only by the dialog's onConfirm and read when the upload result arrives, so it holds
     * the date from the latest confirmation.
     */
    private var expirationDate: String = ""//证件有效期
    /**
     * Upload category chosen per type in onActivityResult and passed to uploadFile when the dialog
     * is confirmed.
     */
    private var fileCategory: String = ""//文件分类
    /**
     * Assigned by recognizeVehicleLicense; cleared when a new upload starts.
     */
    private var vinNumber: String = ""//VIN号

    override fun getDataBindingConfig(): DataBindingConfig?
        = null

    override fun getLayoutId(): Int
        = R.layout.activity_driver_certificate_management

    override fun initViewModel(): DriverCertificateManagementViewModel {
        // Created here because the observers in onViewReady read this lateinit model for the
        // upload step.
        mCommonViewModel = createViewModel(CommonViewModel::class.java)
        return createViewModel(DriverCertificateManagementViewModel::class.java)
    }

    override fun initData() {

    }

    override fun onViewReady() {
        super.onViewReady()
        mViewModel.certificateList.observe(this) {
            mAdapter.setData(it)
        }

        // Second step of a submission: the upload returns the stored image path, which is sent
        // with the type, date and VIN held in the fields at that moment.
        mCommonViewModel.uploadResult.observe(this) { result ->
            val imagePath = result
            mViewModel.submitRecognition(expirationDate, imagePath, licenseType, vinNumber)
        }

        // A failed upload only clears the loading indicator, and no submission follows.
        mCommonViewModel.errorMessage.observe(this) {
            mViewModel.loading.value = false
        }

        // After a successful submission the list is fetched again so the new certificate shows.
        mViewModel.recognitionResult.observe(this) {
            mViewModel.loading.value = false
            mViewModel.loadCertificates()
        }

        mViewModel.recognitionError.observe(this) {
            mViewModel.loading.value = false
        }

        // Maps load states to the page manager: any refreshing emission shows the failure page, an
        // empty state shows the idle page, and only a true dataLoaded shows the success page.
        mViewModel.states.apply {
            refreshing.observe(this@DriverCertificateManagementActivity) {
                mViewModel.pageData.value =
                    LoadPageDao(RequestState.Failure)
            }
            emptyState.observe(this@DriverCertificateManagementActivity) {
                mViewModel.pageData.value = LoadPageDao(RequestState.Idle)
            }
            dataLoaded.observe(this@DriverCertificateManagementActivity) {
                if (it) {
                    mViewModel.pageData.value =
                        LoadPageDao(RequestState.Success)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, and licenseType keeps its value until the next
        // tap.
        if (resultCode == RESULT_OK) {
            PictureResultUtils.instance
                .handleSelectResult(requestCode, resultCode, data) { result: File ->
                    imageFile = result
                    // A type other than 1 to 4 stores the file but opens no dialog, so nothing is
                    // uploaded.
                    when (licenseType) {
                        1 -> {//驾驶证
                            // Loading stays on until one of the scanner callbacks below clears it.
                            mViewModel.loading.value = true
                            fileCategory = "license"
                            LicenseInfoScannerUtils.recognizeDrivingLicense(this, result.path)
                        }

                        2 -> {//资格证
                            fileCategory = "qualifications"
                            // This type has no OCR, so the user enters the expiry date in the
                            // dialog.
                            showExpirationDialog("")
                        }

                        3 -> {//行驶证
                            mViewModel.loading.value = true
                            fileCategory = "drivingLicense"
                            // The vehicle licence OCR fills vinNumber in recognizeVehicleLicense
                            // before the dialog opens.
                            LicenseInfoScannerUtils.recognizeVehicleLicense(this, result.path)
                        }

                        4 -> {//营运证
                            fileCategory = "carOperation"
                            showExpirationDialog("")
                        }
                    }
                }
        }
    }

    /**
     * Opens the confirm dialog with the picked image and a prefilled date, which may be empty.
     * Every path that leads to an upload passes through here.
     */
    fun showExpirationDialog(time: String) {
        OCRIdentificationSucDialog(this)
            .setImagePath(imageFile?.path.stringOrDefault())
            .setTime(time)
            .setListener(object : OCRIdentificationSucDialog.OnItemClickListener {
                override fun onConfirm(time: String) {
                    expirationDate = time
                    // The upload uses fileCategory and imageFile as they are at confirm time; if
                    // imageFile is null, confirming does nothing and loading stays off.
                    imageFile?.let { mViewModel.loading.value = true;mCommonViewModel.uploadFile(fileCategory, it,false) }
                }
            })
            .show()
    }

    override fun onRetry() {
        mViewModel.loadCertificates()
    }


    /**
     * Handles the driving licence OCR result. It reformats the recognized date for the dialog, or
     * passes an empty date when the entity or its firstIssueDateTo is missing.
     */
    override fun recognizeDrivingLicense(
        drivingLicenseEntity: OCRDrivingLicenseEntity?,
        filePath: String?
    ) {
        mViewModel.loading.value = false
        val firstIssueDateTo = drivingLicenseEntity?.words_result?.let { drivingLicenseEntity.words_result.firstIssueDateTo }
        val expirationTime = if (drivingLicenseEntity != null && drivingLicenseEntity.words_result.firstIssueDateTo != null) {
            // The recognized text becomes the default string if it is absent and is then converted
            // between the yyyy-MM-dd and yyyyMMdd patterns by DateUtils.
            DateUtils.convertDateFormat(
                drivingLicenseEntity.words_result.firstIssueDateTo.words.stringOrDefault(),
                "yyyy-MM-dd",
                "yyyyMMdd"
            )
        } else {
            ""
        }

        showExpirationDialog(expirationTime)

    }

    override fun recognizeVehicleLicense(
        licenseEntity: OCRVehicheLicenseEntity?,
        filePath: String?
    ) {
        // If the result has no words_result, vinNumber keeps the empty value that onPicClick set
        // for this upload.
        mViewModel.loading.value = false
        //获取到Vin码
        if (licenseEntity?.words_result != null) {
            // Kept for submitRecognition.
            vinNumber = licenseEntity.words_result.vin_no.words.stringOrDefault()
        }
        //展示对话框
        showExpirationDialog("")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this activity from the shared scanner reference set in onSetupComplete so that
        // results are not delivered to a destroyed screen.
        LicenseInfoScannerUtils.licenseInfoScannerView = null
    }

    override fun recognizeBusinessLicense(entity: BusinessLicenseEntity?, filePath: String?) {
        LicenseResultHelper.handleBusinessLicense(this, entity, filePath)
    }

    /**
     * VIN scan results are not used here; only the loading state is reset.
     */
    override fun recognizeVin(vinScannerEntity: OCRVinEntity?) {
        mViewModel.loading.value = false
    }

    override fun recognizeIDCardLicense(entity: OCRIDCardLicenseEntity?, filePath: String?) {
        LicenseResultHelper.handleIdCardLicense(this, entity, filePath)
    }

    /**
     * After an OCR failure the user can still finish by hand: the dialog opens with an empty date,
     * and vinNumber stays empty.
     */
    override fun errorHandling(error: Throwable?) {
        mViewModel.loading.value = false
        ToastUtils.s("识别失败")
        showExpirationDialog("")
    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        openPageManager(mBinding.recyclerView, true)
        // Registers this screen for the OCR callbacks before any recognition can start from an
        // item tap.
        LicenseInfoScannerUtils.setLicenseInfoScannerView(this)
        mAdapter = DriverCertificateManagementAdapter(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mViewModel.loadCertificates()
        mAdapter.setPicClickListener(object :
            DriverCertificateManagementAdapter.OnPicClickListener {
            override fun onPicClick(driverAllCertificateEntity: DriverAllCertificateEntity) {
                licenseType = driverAllCertificateEntity.type
                // Cleared on each tap so that a VIN from an earlier vehicle licence scan is not
                // sent with another certificate.
                vinNumber = ""
                // If any permission is denied, nothing opens; the tap has no effect beyond setting
                // the type and clearing the VIN.
                PermissionRequester.requestPermissions(
                    this@DriverCertificateManagementActivity,
                    PermissionRequester.permissionList
                ) { allGranted, grantedList, deniedList ->
                    when {
                        allGranted -> {
                            // Opens the picker with the single-photo config from
                            // CertificateConfirmDialog; the chosen image comes back through
                            // onActivityResult.
                            PhotoSelectDialog(this@DriverCertificateManagementActivity).setListener(
                                CertificateConfirmDialog(this@DriverCertificateManagementActivity)
                            ).show()
                        }

                        else -> {}
                    }
                }

            }
        })
    }
}
