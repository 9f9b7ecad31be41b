package cn.com.quamerel.superfleet.driver.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Daily bar chart: one bar per x label, the y axis drawn at the given scale values (the last one is
 * the top of the axis). A long press on a bar reports its label, value and index.
 */
class ChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val labels = mutableListOf<String>()
    private val values = mutableListOf<Float?>()
    private val scales = mutableListOf<Int>()

    /**
     * -1 until a bar is long-pressed; the pressed bar is drawn in the highlight colour.
     */
    private var selectedIndex = -1
    private var longItemClickListener: ((String?, Float?, Int) -> Unit)? = null

    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#3C6FF1") }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E4C796") }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#EEEEEE")
        strokeWidth = density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textSize = 10 * density
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            val index = indexAt(e.x)
            if (index >= 0) {
                selectedIndex = index
                invalidate()
                longItemClickListener?.invoke(labels[index], values[index], index)
            }
        }
    })

    /**
     * The values are looked up in data by the label instances themselves, so an identity map keyed
     * by the same strings works. The chart keeps its own copies.
     */
    fun setChartData(data: Map<String, Float?>, xLabels: List<String>, yScales: List<Int>) {
        labels.clear()
        values.clear()
        scales.clear()
        for (label in xLabels) {
            labels.add(label)
            values.add(data[label])
        }
        scales.addAll(yScales)
        selectedIndex = -1
        invalidate()
    }

    fun setOnLongItemClickListener(listener: ((title: String?, value: Float?, position: Int) -> Unit)?) {
        longItemClickListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    private fun axisLeft(): Float {
        val widest = scales.maxOfOrNull { textPaint.measureText(it.toString()) } ?: 0f
        return paddingLeft + widest + 6 * density
    }

    private fun axisBottom(): Float = height - paddingBottom - textPaint.textSize - 6 * density

    private fun slotWidth(): Float {
        if (labels.isEmpty()) return 0f
        return (width - paddingRight - axisLeft()) / labels.size
    }

    private fun indexAt(x: Float): Int {
        val slot = slotWidth()
        if (slot <= 0f) return -1
        val index = ((x - axisLeft()) / slot).toInt()
        return if (x >= axisLeft() && index in labels.indices) index else -1
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = axisLeft()
        val bottom = axisBottom()
        val top = paddingTop + textPaint.textSize
        val max = (scales.maxOrNull() ?: 0).toFloat()
        // Scale lines with their values on the left.
        for (scale in scales) {
            val y = if (max > 0f) bottom - (bottom - top) * scale / max else bottom
            canvas.drawLine(left, y, (width - paddingRight).toFloat(), y, gridPaint)
            val text = scale.toString()
            canvas.drawText(text, left - 4 * density - textPaint.measureText(text), y + textPaint.textSize / 3, textPaint)
        }
        val slot = slotWidth()
        val barWidth = slot / 2
        labels.forEachIndexed { index, label ->
            val centre = left + slot * index + slot / 2
            val value = values[index] ?: 0f
            if (max > 0f && value > 0f) {
                val barTop = bottom - (bottom - top) * (value.coerceAtMost(max) / max)
                canvas.drawRect(
                    centre - barWidth / 2, barTop, centre + barWidth / 2, bottom,
                    if (index == selectedIndex) selectedPaint else barPaint
                )
            }
            canvas.drawText(label, centre - textPaint.measureText(label) / 2, height - paddingBottom.toFloat() - 2 * density, textPaint)
        }
    }
}
