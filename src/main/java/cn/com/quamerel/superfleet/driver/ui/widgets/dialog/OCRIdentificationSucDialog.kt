/*
 * Shows an image loaded from a path and a date field that must be filled before saving. Callers
 * chain setImagePath, setTime and setListener, then call show. onCreate inflates and wires the
 * views once, and bindData copies the stored fields into them both then and after each later show.
 * Tapping the date opens a year-month-day picker whose choice goes into tvTime. Save passes that
 * text to onConfirm only if it is non-empty, and cancel calls onCancel.
 */
package cn.com.quamerel.superfleet.driver.ui.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.com.quamerel.superfleet.driver.R
import com.base.utils.ToastUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.deviceid.DateUtils
import java.util.Calendar

class OCRIdentificationSucDialog(private val context: Context): Dialog(context, R.style.CommonDialog), View.OnClickListener {
    private lateinit var submit: TextView
    private lateinit var cancel: TextView
    private lateinit var imageOcr: ImageView
    private lateinit var tvTime: TextView
    /**
     * Rebuilt on every tap of the date field. The selection callback and the custom finish button
     * both reach the picker through this field.
     */
    private var pickerView: TimePickerView? = null
    private var startDate:Calendar? = null
    private var endDate:Calendar? = null
    private var maxDate:Calendar? = null

    private var listener: OnItemClickListener? = null
    private var submitText = "保存"
    private var cancelText = "取消"
    private var imagePath = ""
    private var timeText = ""
    private var cancelable = true


    /**
     * onCancel has an empty default, so callers only have to implement onConfirm.
     */
    interface OnItemClickListener{
        fun onConfirm(time:String)
        fun onCancel(){}
    }

    private fun showTimePicker() {

        startDate = Calendar.getInstance()
        // The date from formatDayOffset(1, ...) is formatted as yyyy-MM-dd and parsed back, which
        // drops the time of day. The picker therefore opens at midnight of that day.
        startDate?.time = DateUtils.parseDate(DateUtils.formatDayOffset(1, "yyyy-MM-dd"), "yyyy-MM-dd")

        endDate = Calendar.getInstance()
        // The lower bound of the range is that same day, so no earlier date can be picked.
        endDate?.time = DateUtils.parseDate(DateUtils.formatDayOffset(1,"yyyy-MM-dd"),"yyyy-MM-dd")

        maxDate = Calendar.getInstance()
        // Calendar months start at zero, so 11 means December, not November. The hour and minute
        // of now are kept.
        maxDate?.set(2099,11,31)

        // The callback writes the chosen date into tvTime. Save later reads that field.
        pickerView = TimePickerBuilder(context) { date, _ ->
            //隐藏时间选择器
            tvTime.text = DateUtils.formatDate(date,"yyyy-MM-dd")
            pickerView?.dismiss()
        }.setDate(startDate) // 起始日期
            .setRangDate(endDate,maxDate)
            .setLayoutRes(R.layout.pickerview_custom_time_layout) { v -> (v?.findViewById<View>(R.id.tvFinish) as TextView)
                .setOnClickListener { pickerView?.returnData() } }//自定义布局：确定和取消
            .setContentTextSize(18)//滚轮文字大小
            .setType(booleanArrayOf(true, true, true, false, false, false))//只显示年月日
            .setLabel("年","月","日","时","分","秒")
            .setTextXOffset(0, 0,0, 40, 0, -40)
            .isCenterLabel(false)
            .setDividerColor(
                ContextCompat.getColor(
                context,
                R.color.common_color_3C6FF1
            )
            )
            .isDialog(true)
            .build()
        pickerView?.show()
    }

    private fun initViews() {
        submit = findViewById(R.id.tv_dialog_permission_submit)
        submit.setOnClickListener(this)
        cancel = findViewById(R.id.tv_dialog_permission_cancel)
        cancel.setOnClickListener(this)
        imageOcr = findViewById(R.id.img_ocr)
        tvTime = findViewById(R.id.tv_time)
        tvTime.setOnClickListener(this)

        // The dialog is 80% of the screen width: a 1080 px wide screen gives 864 px.
        val params = window?.attributes
        window?.setWindowAnimations(R.style.CommonDialog)
        val dm: DisplayMetrics = context.resources.displayMetrics
        params?.width = (dm.widthPixels * 0.8).toInt()
        params?.alpha = 1.0f
        window?.attributes = params
    }

    private fun bindData() {
        submit.text = submitText
        cancel.text = cancelText
        tvTime.text = timeText
        Glide.with(context).load(imagePath).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageOcr)
        // cancelable is never changed from true, so back and outside taps close the dialog without
        // calling the listener.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    fun setListener(listener: OnItemClickListener?): OCRIdentificationSucDialog {
        this.listener = listener
        return this
    }


    fun setImagePath(path: String): OCRIdentificationSucDialog {
        this.imagePath = path
        return this
    }

    fun  setTime(time:String): OCRIdentificationSucDialog {
        this.timeText = time
        return this
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_dialog_permission_submit -> {

                // tvTime holds either timeText or a picked date. If it is empty, saving is blocked
                // with a toast and the dialog stays open.
                if (TextUtils.isEmpty(tvTime.text.toString())) {
                    ToastUtils.s("请选择有效期")
                    return
                }

                listener?.onConfirm(tvTime.text.toString())
                dismiss()
            }
            R.id.tv_dialog_permission_cancel -> {
                listener?.onCancel()
                dismiss()
            }
            R.id.tv_time -> {
                showTimePicker()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_ocr_scan_dialog)
        initViews()
        bindData()

    }

    /**
     * super.show runs onCreate on the first call. Calling bindData again here means values set
     * after creation still reach the views.
     */
    override fun show() {
        super.show()
        bindData()
    }

}
