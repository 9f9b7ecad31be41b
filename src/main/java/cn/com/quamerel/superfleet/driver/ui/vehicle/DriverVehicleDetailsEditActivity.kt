/*
 * Edits vehicle details in a RecyclerView of grouped entries built by the view model. Tapping an
 * entry stores its group position and item id in selectedPosition and selectedId. Depending on
 * that pair, it then opens a photo dialog, a one-column options picker or a year-month-day date
 * picker. Text picks flow through fillItemContent and photos through onActivityResult. Both find
 * the group whose id equals the stored position, then the item in it whose id equals the stored
 * id, update that item and refresh its row. So every picker relies on both fields being set before
 * it opens.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import app.deviceid.ClickGuard
import app.deviceid.DateUtils
import app.deviceid.PictureResultUtils
import app.dialog.PhotoSelectDialog
import app.permission.PermissionRequester
import app.util.stringOrDefault

import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity
import cn.com.quamerel.superfleet.driver.data.ProvinceEntity
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverVehicleDetailsEditBinding
import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.DriverVehicleDetailsEditAdapter

import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.luck.picture.lib.entity.LocalMedia

import java.util.Calendar
import java.util.Date

class DriverVehicleDetailsEditActivity :
    BaseMvvmActivity<ActivityDriverVehicleDetailsEditBinding, DriverVehicleViewModel>() {
    override fun getLayoutId() = R.layout.activity_driver_vehicle_details_edit
    override fun initViewModel() = createViewModel(DriverVehicleViewModel::class.java)
    /**
     * Created in onSetupComplete; fillItemContent and onActivityResult read its data, so they must
     * not run before setup.
     */
    private lateinit var adapter: DriverVehicleDetailsEditAdapter
    /**
     * Holds the most recently built picker so the custom confirm and cancel buttons and the select
     * callback can return data from it or dismiss it.
     */
    private var optionsPicker: OptionsPickerView<ProvinceEntity>? = null
    private var datePicker: TimePickerView? = null
    /**
     * These three calendars are rebuilt on every showDatePicker call.
     */
    private var selectedDate: Calendar? = null
    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null
    /**
     * -1 means no entry has been tapped yet; the result paths compare these values against group
     * and item ids.
     */
    private var selectedPosition: Int? = -1
    private var selectedId: Int? = -1

    /**
     * Filled at the end of onSetupComplete; each list backs one options picker, chosen by the
     * dispatch in onSelectClick.
     */
    private val firstItems = mutableListOf<ProvinceEntity>()

    private val secondItems = mutableListOf<ProvinceEntity>()

    private val thirdItems = mutableListOf<ProvinceEntity>()

    override fun onSetupComplete() {
        super.onSetupComplete()

        adapter = DriverVehicleDetailsEditAdapter(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Keeps up to 200 off-screen rows bound, so scrolling back does not rebind them.
        mBinding.recyclerView.setItemViewCacheSize(200)

        // Each group from buildEditItems carries an id and an mList of items, which the result
        // paths search.
        adapter.setData(mViewModel.buildEditItems())
        adapter.setPicClickListener(object :
            DriverVehicleDetailsEditAdapter.OnItemIdClickListener {
            override fun onItemIdClick(pos: Int, id: Int) {
                // The selection is stored before the fast-click guard, so a suppressed repeat tap
                // still updates which item a later photo goes to.
                selectedPosition = pos
                selectedId = id

                if (ClickGuard.isFastClick()) {
                    return
                }
                // Permissions are requested on every tap. The photo dialog opens only when all of
                // them are granted; otherwise nothing happens.
                PermissionRequester.requestPermissions(
                    this@DriverVehicleDetailsEditActivity,
                    PermissionRequester.permissionList
                ) { isAllGranted, _, _ ->
                    if (isAllGranted) {
                        // A chosen photo comes back through onActivityResult, which attaches it to
                        // the item named by selectedPosition and selectedId.
                        val dialog = PhotoSelectDialog(
                            this@DriverVehicleDetailsEditActivity
                        ).setListener(
                            ActivityDialogBuilder(
                                this@DriverVehicleDetailsEditActivity
                            )
                        )
                        dialog.show()
                    }
                }
            }

        })

        adapter.setPicDelItemClickListener(DeleteClickListener())

        adapter.setSelectClickListener(object :
            DriverVehicleDetailsEditAdapter.OnSelectClickListener {
            override fun onSelectClick(
                pos: Int,
                itemEntity: DriverVehicleDetailsEditItemEntity
            ) {
                selectedPosition = pos
                selectedId = itemEntity.id

                // Picker choice depends on both values. Position 0 with id 0, 3 or 13 opens the
                // first, second or third option list. Position 1 with id 1 or 2, and position 2
                // with id 1, open the date picker. Any other pair opens nothing.
                when (pos) {
                    0 -> {
                        when (itemEntity.id) {
                            0 -> {
                                showOptionsPicker(firstItems)
                            }
                            3 -> {
                                showOptionsPicker(secondItems)
                            }
                            13 -> {
                                showOptionsPicker(thirdItems)
                            }
                        }

                    }
                    1 -> {
                        when (itemEntity.id) {
                            1 -> {
                                showDatePicker()
                            }
                            2 -> {
                                showDatePicker()
                            }
                        }
                    }
                    2 -> {
                        if (itemEntity.id == 1) {
                            showDatePicker()
                        }
                    }
                }

            }

        })

        //初始化数据
        firstItems.add(ProvinceEntity(0, "测试1", 0))
        // Entries are added after the listeners are set; no picker can open before a tap, so the
        // lists are filled by then.
        firstItems.add(ProvinceEntity(0, "测试2", 0))
        firstItems.add(ProvinceEntity(0, "测试3", 0))
        firstItems.add(ProvinceEntity(0, "测试4", 0))
        firstItems.add(ProvinceEntity(0, "测试5", 0))

        secondItems.add(ProvinceEntity(0, "测试1", 0))
        secondItems.add(ProvinceEntity(0, "测试2", 0))
        secondItems.add(ProvinceEntity(0, "测试3", 0))
        secondItems.add(ProvinceEntity(0, "测试4", 0))
        secondItems.add(ProvinceEntity(0, "测试5", 0))

        thirdItems.add(ProvinceEntity(0, "测试1", 0))
        thirdItems.add(ProvinceEntity(0, "测试2", 0))
        thirdItems.add(ProvinceEntity(0, "测试3", 0))
        thirdItems.add(ProvinceEntity(0, "测试4", 0))
        thirdItems.add(ProvinceEntity(0, "测试5", 0))

    }

    override fun initData() {
        //do nothing
    }

    /**
     * Returning null means no extra data-binding configuration for this screen.
     */
    override fun getDataBindingConfig(): DataBindingConfig? = null


    /**
     * Example: after a tap at position 0 on id 0 and picking "测试3", the group with id 0 is found,
     * its item with id 0 gets content "测试3", and only that row is refreshed. break stops at the
     * first matching item in a group, but other groups with the same id are still visited.
     */
    private fun fillItemContent(content: String) {
        val dataList = adapter.data
        dataList?.forEachIndexed { index, entity ->
            if (selectedPosition != null && selectedPosition == entity.id) {
                entity.mList?.let { items ->
                    for (item in items) {
                        if (selectedId != null && selectedId == item.id) {
                            item.content.set(content)
                            adapter.notifyItemChanged(index)
                            break
                        }
                    }
                }
            }
        }
    }


    /**
     * 显示日期选择器
     */
    private fun showDatePicker() {
        // Formatting today and parsing it back gives the current date with the time of day
        // dropped, which becomes the picker's initial selection.
        selectedDate = Calendar.getInstance()
        selectedDate?.time =
            DateUtils.parseDate(DateUtils.formatNow("yyyy-MM-dd"), "yyyy-MM-dd")

        minDate = Calendar.getInstance()
        // Calendar months are zero-based, so 0 here is January and 11 below is December; the range
        // runs from 1900-01-01 to 2099-12-31.
        minDate?.set(1900, 0, 1)
        maxDate = Calendar.getInstance()
        maxDate?.set(2099, 11, 31)

        // A new picker is built on every call, so the one stored in datePicker always belongs to
        // the current tap.
        datePicker =
            TimePickerBuilder(
                this
            ) { date: Date, v: View? ->
                onDateSelected(date, v)
            }
                .setDate(selectedDate)
                .setRangDate(minDate, maxDate)
                .setLayoutRes(R.layout.layout_date_picker_view) { v ->
                    bindDatePickerView(v)
                }
                .setContentTextSize(18)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .isDialog(true)
                .build()
        datePicker?.show()
    }

    private fun onDateSelected(date: Date, v: View?) {
        // The chosen date is written as text in yyyy-MM-dd form into the item named by the stored
        // selection.
        fillItemContent(DateUtils.formatDate(date, "yyyy-MM-dd"))
        datePicker?.dismiss()
    }

    private fun bindDatePickerView(v: View?) {
        (v?.findViewById<View>(R.id.tv_confirm) as TextView).setOnClickListener { confirmDatePicker() }
    }

    private fun confirmDatePicker() {
        // returnData fires the builder's select callback, so a confirm tap ends in onDateSelected,
        // which fills the item and dismisses the picker.
        datePicker?.returnData()
    }


    /**
     * 显示选项选择器
     */
    private fun showOptionsPicker(list: List<ProvinceEntity>) {
        // Building the picker per call lets the select callback capture this exact list, so
        // options1 always indexes the list that was shown.
        optionsPicker =
            OptionsPickerBuilder(
                this
            ) { options1: Int, _: Int, _: Int, _: View? ->
                onOptionSelected(
                    list, options1
                )
            }
                .setLayoutRes(R.layout.layout_options_picker_view) { v ->
                    bindOptionsPickerView(
                        v
                    )
                }
                .setContentTextSize(16)
                .setDividerColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setBgColor(Color.WHITE)
                .isCenterLabel(false)
                .isDialog(true)
                .build()

        // A single list gives one wheel column, which is why the callback ignores its second and
        // third indexes.
        optionsPicker?.setPicker(list)
        optionsPicker?.show()
    }

    private fun onOptionSelected(list: List<ProvinceEntity>, options1: Int) {

        // Example: if the third wheel entry is picked, options1 is 2 and list[2] gives "测试3".
        // stringOrDefault turns a null text into its default string.
        fillItemContent(list[options1].pickerViewText.stringOrDefault())

        optionsPicker?.dismiss()
    }

    private fun bindOptionsPickerView(v: View?) {
        // The safe calls skip wiring a button when the layout lacks that view.
        v?.findViewById<TextView>(R.id.tv_confirm)
            ?.setOnClickListener { confirmOptionsPicker() }
        v?.findViewById<TextView>(R.id.tv_cancel)
            ?.setOnClickListener { dismissOptionsPicker() }
    }

    private fun dismissOptionsPicker() {
        optionsPicker?.dismiss()
    }

    private fun confirmOptionsPicker() {
        // Triggers the builder's select callback with the current wheel index, which routes
        // through onOptionSelected.
        optionsPicker?.returnData()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so no photo is added.
        if (resultCode == RESULT_OK) {
            // The callback gets a file for the result; its path is appended as a LocalMedia to the
            // same group and item that fillItemContent would target.
            PictureResultUtils.instance
                .handleSelectResult(requestCode, resultCode, data) { file ->
                    adapter.data?.forEachIndexed { index, entity ->
                        if (entity.id == selectedPosition) {
                            entity.mList?.let { items ->
                                for (item in items) {
                                    if (item.id == selectedId) {
                                        // If the item's localMedia list is null, nothing is added,
                                        // but the row is still refreshed.
                                        item.localMedia?.add(LocalMedia().apply {
                                            path = file.path
                                        })
                                        adapter.notifyItemChanged(index)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }
}
