/*
 * Edits the driver's own profile. The rows come from DriverPersonalCatalog and are shown by
 * DriverPersonalDataAdapter. Typed text, the sex toggle, the date and option pickers, photo
 * uploads and the ID-card scan each write a value into params under the row's mapKey.
 * selectedEntity must be set to the target row before a picker or another screen is opened,
 * because the results come back asynchronously and are written into it. Each load of driver info
 * resets the rows and params. save() checks the required rows and then sends params.
 */
package cn.com.quamerel.superfleet.driver.ui.mine

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.deviceid.DateUtils
import app.util.stringOrDefault
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity
import cn.com.quamerel.superfleet.driver.data.DrivingTypeEntity
import cn.com.quamerel.superfleet.driver.data.ProvinceEntity
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.data.consts.IntentCode
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverPersonalDataEditBinding
import cn.com.quamerel.superfleet.driver.network.model.CommonViewModel
import cn.com.quamerel.superfleet.driver.ui.mine.adapter.DriverPersonalDataAdapter
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import com.baidu.ocr.ui.entity.BusinessLicenseEntity
import com.baidu.ocr.ui.entity.OCRDrivingLicenseEntity
import com.baidu.ocr.ui.entity.OCRIDCardLicenseEntity
import com.baidu.ocr.ui.entity.OCRVehicheLicenseEntity
import com.baidu.ocr.ui.entity.OCRVinEntity
import com.baidu.ocr.ui.util.scanner.LicenseInfoScannerUtils
import com.baidu.ocr.ui.view.LicenseInfoScannerView
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.base.utils.ToastUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import common.ScanConfig
import driver.profile.DriverPersonalCatalog
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * 描述：编辑司机个人资料
 * Rows come from DriverPersonalCatalog. Every change is kept in params under the row's mapKey and
 * only the changed keys (plus the driver id) go to driver/save.json. A successful save returns
 * RESULT_OK, so DriverPersonalDataActivity reloads.
 */
class DriverPersonalDataEditActivity :
    BaseMvvmActivity<ActivityDriverPersonalDataEditBinding, DriverPersonalDataViewModel>(),
    LicenseInfoScannerView {

    private lateinit var mAdapter: DriverPersonalDataAdapter
    private lateinit var mCommonViewModel: CommonViewModel

    /**
     * Maps mapKey to the value to save. Typed, date and photo values are Strings; sex and picked
     * options are Ints. It is cleared on every driver-info load, and "id" is added only in save().
     */
    private val params = HashMap<String, Any>()
    /**
     * Taken from the loaded profile. While it is null, save() sends params without an id.
     */
    private var driverId: Int? = null
    /**
     * Stays empty until loadDrivingTypes answers; until then the picker for row 11 has no options.
     */
    private var drivingTypes: List<DrivingTypeEntity> = ArrayList()

    /**
     * The row a picker, photo or upload result is written into.
     */
    private var selectedEntity: DriverPersonalEntity? = null
    /**
     * The list the options picker currently shows. onOptionSelected indexes into this same list,
     * so it is replaced only when a new picker is built.
     */
    private var optionItems: List<ProvinceEntity> = ArrayList()
    private var optionsPicker: OptionsPickerView<ProvinceEntity>? = null
    private var datePicker: TimePickerView? = null

    override fun getLayoutId(): Int = R.layout.activity_driver_personal_data_edit

    override fun initViewModel(): DriverPersonalDataViewModel {
        mCommonViewModel = createViewModel(CommonViewModel::class.java)
        return createViewModel(DriverPersonalDataViewModel::class.java)
    }

    override fun initData() {
    }

    override fun getDataBindingConfig(): DataBindingConfig? = null

    override fun onViewReady() {
        super.onViewReady()
        // A (re)load rebuilds every row from the entity and drops unsaved edits, so params and the
        // rows stay in step.
        viewModel.driverInfo.observe(this) { entity ->
            driverId = entity?.id
            params.clear()
            mAdapter.setData(DriverPersonalCatalog.loadItems(entity))
        }
        // Any emission counts as success: a toast, RESULT_OK and close.
        viewModel.updateResult.observe(this) {
            ToastUtils.s("保存成功")
            setResult(RESULT_OK)
            finish()
        }
        mCommonViewModel.drivingTypes.observe(this) {
            drivingTypes = it ?: ArrayList()
        }
        // The uploaded file's server path becomes the value of the row that asked for it.
        mCommonViewModel.uploadResult.observe(this) { path ->
            selectedEntity?.let { fillContent(it, path.stringOrDefault(), path.stringOrDefault()) }
        }
    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        LicenseInfoScannerUtils.setLicenseInfoScannerView(this)

        // Filled with empty rows (null entity) so the list shows before loadDriverInfo answers.
        mAdapter = DriverPersonalDataAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setData(DriverPersonalCatalog.loadItems(null))

        mAdapter.setOnAfterTextChangedListener(object : DriverPersonalDataAdapter.OnAfterTextChangedListener {
            // Typed text is saved as a String under the row's mapKey; id and position are not
            // used.
            override fun onData(value: String, id: Int, mapKey: String, position: Int?) {
                params[mapKey] = value
            }
        })
        mAdapter.setOnCardClickDialogListener(object : DriverPersonalDataAdapter.OnCardClickDialogListener {
            override fun onData(driverPersonalEntity: DriverPersonalEntity, sex: Boolean?) {
                // A non-null sex means the toggle was used. It is saved as 1 or 0 with no
                // navigation, and selectedEntity is left unchanged.
                if (sex != null) {
                    params[driverPersonalEntity.mapKey.stringOrDefault()] = if (sex) 1 else 0
                    return
                }
                // Set before leaving the screen so that onActivityResult and the uploadResult
                // observer know which row to fill.
                selectedEntity = driverPersonalEntity
                // The ID card picture is taken with the scanner, which also fills the ID fields.
                if (driverPersonalEntity.id == 7) {
                    NavigationUtils.toScanIdCardActivity(
                        this@DriverPersonalDataEditActivity, IntentCode.REQUEST_CODE_ID_CARD_SCAN
                    )
                } else {
                    // The row's current content is passed along so the upload screen gets the
                    // existing picture path.
                    NavigationUtils.toDriverPhotoUploadActivity(
                        this@DriverPersonalDataEditActivity,
                        driverPersonalEntity.content.get(),
                        IntentCode.REQUEST_CODE_COMMON
                    )
                }
            }
        })
        // Rows that are not typed into open a picker.
        mAdapter.setFunctionListener { _, entity ->
            selectedEntity = entity
            // Row ids 4, 14 and 20 pick a date, 6 picks marriage and 11 picks a driving type;
            // other ids do nothing here.
            when (entity.id) {
                4, 14, 20 -> showDatePicker()
                6 -> showOptionsPicker(DriverPersonalCatalog.buildMarriageOptions())
                // Each driving type becomes a picker option whose id is its key, so key 3 gives id
                // 3L and saves 3. A null key gives 0.
                11 -> showOptionsPicker(drivingTypes.map { ProvinceEntity(it.key?.toLong() ?: 0L, it.value.stringOrDefault(), it.key ?: 0) })
            }
        }

        // The save button.
        binding.textView.setOnClickListener { save() }

        viewModel.loadDriverInfo(AccountManager.getInstance().getDriverUser()?.user?.userId)
        mCommonViewModel.loadDrivingTypes()
    }

    private fun save() {
        // The first required row with empty content stops the save. The toast is its hint followed
        // by its title.
        mAdapter.data?.firstOrNull { it.isRequired && TextUtils.isEmpty(it.content.get()) }?.let {
            ToastUtils.s(it.hint.stringOrDefault() + it.title.stringOrDefault())
            return
        }
        driverId?.let { params["id"] = it }
        viewModel.updateDriverInfo(params)
    }

    /**
     * Shows content in the row and keeps value for the save under the row's mapKey.
     */
    private fun fillContent(entity: DriverPersonalEntity, content: String, value: Any) {
        // The observable content updates the shown text, and the value may differ in type (e.g. an
        // Int code behind an option text).
        entity.content.set(content)
        params[entity.mapKey.stringOrDefault()] = value
        // The row is found by equals(); if it is not in the list (-1), nothing is redrawn.
        val index = mAdapter.data?.indexOf(entity) ?: -1
        if (index >= 0) {
            mAdapter.notifyItemChanged(index)
        }
    }

    private fun fillContentByKey(mapKey: String, content: String?, value: Any?) {
        // An empty OCR text or a null value leaves the row as it is instead of clearing it.
        if (TextUtils.isEmpty(content) || value == null) {
            return
        }
        // Only the first row with this mapKey is filled; with no such row nothing changes.
        mAdapter.data?.firstOrNull { it.mapKey == mapKey }?.let { fillContent(it, content.stringOrDefault(), value) }
    }

    /**
     * 显示日期选择器
     */
    private fun showDatePicker() {
        val selectedDate = Calendar.getInstance()
        val content = selectedEntity?.content?.get()
        if (!TextUtils.isEmpty(content)) {
            // The picker opens on the row's current date in yyyy-MM-dd form; an empty row opens on
            // today.
            selectedDate.time = DateUtils.parseDate(content.stringOrDefault(), "yyyy-MM-dd")
        }
        val minDate = Calendar.getInstance()
        // Calendar months are zero-based: 0 is January and 11 is December, so the range is
        // 1900-01-01 to 2099-12-31.
        minDate.set(1900, 0, 1)
        val maxDate = Calendar.getInstance()
        maxDate.set(2099, 11, 31)

        // The custom layout's confirm button calls returnData(), which runs this callback and so
        // onDateSelected.
        datePicker = TimePickerBuilder(this) { date: Date, _: View? -> onDateSelected(date) }
            .setDate(selectedDate)
            .setRangDate(minDate, maxDate)
            .setLayoutRes(R.layout.layout_date_picker_view) { v ->
                v?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener { datePicker?.returnData() }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .setDividerColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .isDialog(true)
            .build()
        datePicker?.show()
    }

    private fun onDateSelected(date: Date) {
        // The same yyyy-MM-dd text is both shown and saved, e.g. "1990-05-01".
        val text = DateUtils.formatDate(date, "yyyy-MM-dd")
        selectedEntity?.let { fillContent(it, text, text) }
        datePicker?.dismiss()
    }

    /**
     * 显示选项选择器
     */
    private fun showOptionsPicker(list: List<ProvinceEntity>) {
        // A copy, so a later change to the caller's list cannot shift the index the picker
        // returns.
        optionItems = ArrayList(list)
        optionsPicker = OptionsPickerBuilder(this) { options1: Int, _: Int, _: Int, _: View? ->
            onOptionSelected(options1)
        }
            .setLayoutRes(R.layout.layout_options_picker_view) { v ->
                v?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener { optionsPicker?.returnData() }
                v?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { optionsPicker?.dismiss() }
            }
            .setContentTextSize(16)
            .setDividerColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setBgColor(Color.WHITE)
            .isCenterLabel(false)
            .isDialog(true)
            .build()
        optionsPicker?.setPicker(optionItems)
        optionsPicker?.show()
    }

    private fun onOptionSelected(options1: Int) {
        // getOrNull skips an index outside the list; the picker is dismissed either way.
        val item = optionItems.getOrNull(options1)
        if (item != null) {
            // Marriage options and driving types both save their id as the code.
            selectedEntity?.let { fillContent(it, item.pickerViewText.stringOrDefault(), item.id.toInt()) }
        }
        optionsPicker?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled screen changes nothing, and with no selected row there is nowhere to put a
        // result.
        if (resultCode != RESULT_OK) return
        val entity = selectedEntity ?: return
        when (requestCode) {
            IntentCode.REQUEST_CODE_COMMON -> {
                // An empty "img" means no new picture was taken or picked.
                val path = data?.getStringExtra("img")
                if (!TextUtils.isEmpty(path)) {
                    // The server path comes back through uploadResult, which fills selectedEntity;
                    // selectedEntity must not change before then.
                    mCommonViewModel.uploadFile(entity.photoType, File(path.stringOrDefault()))
                }
            }

            IntentCode.REQUEST_CODE_ID_CARD_SCAN -> {
                // The scanned image is both uploaded for the row and read as the front side of the
                // ID card from the same file. The OCR result arrives in recognizeIDCardLicense.
                val path = ScanConfig.outputPath
                mCommonViewModel.uploadFile(entity.photoType, File(path))
                LicenseInfoScannerUtils.recIDCardLicense(this, "front", path)
            }
        }
    }

    /**
     * Fills name, sex, birthday and ID number from the scanned ID card; unread fields stay as they
     * are.
     */
    override fun recognizeIDCardLicense(entity: OCRIDCardLicenseEntity?, filePath: String?) {
        if (entity == null) return
        fillContentByKey("name", entity.driverName, entity.driverName)
        // "男" is shown as "1" and saved as 1, "女" as "0" and 0; any other reading is skipped by
        // fillContentByKey.
        val sex = when (entity.sex) {
            "男" -> "1"
            "女" -> "0"
            else -> null
        }
        fillContentByKey("sex", sex, sex?.toInt())
        // The OCR birth date is reformatted with these two patterns; the same text is shown and
        // saved, and an empty result leaves the row alone.
        val birthday = DateUtils.convertDateFormat(entity.dateBirth.stringOrDefault(), "yyyy-MM-dd", "yyyyMMdd")
        fillContentByKey("birthday", birthday, birthday)
        fillContentByKey("identityNumber", entity.idCard, entity.idCard)
    }

    /**
     * Only the ID card is recognized on this screen, so the other recognition results are ignored.
     */
    override fun recognizeBusinessLicense(entity: BusinessLicenseEntity?, filePath: String?) {
    }

    override fun recognizeDrivingLicense(entity: OCRDrivingLicenseEntity?, filePath: String?) {
    }

    override fun recognizeVehicleLicense(entity: OCRVehicheLicenseEntity?, filePath: String?) {
    }

    override fun recognizeVin(entity: OCRVinEntity?) {
    }

    override fun errorHandling(error: Throwable?) {
        // The upload started in onActivityResult is separate and goes on after a failed
        // recognition.
        ToastUtils.s("识别失败")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared scanner view is cleared only if it is still this screen, so a screen that
        // registered later keeps its callbacks.
        if (LicenseInfoScannerUtils.licenseInfoScannerView === this) {
            LicenseInfoScannerUtils.licenseInfoScannerView = null
        }
    }
}
