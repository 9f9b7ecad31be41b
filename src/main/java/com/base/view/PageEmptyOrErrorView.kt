/*
 * Shows an image and a text for an empty or error page. Construction runs readAttributes, which
 * reads the styled attributes, recycles them and then calls bindViews. bindViews inflates the
 * layout and applies the image size and text size only when they are positive. The text gets a
 * fixed fallback when no content is given.
 */
package com.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.util.nonEmptyOrDefault
import com.base.R

/**
 * @Description: 异常View
 */
@SuppressLint("UseCompatLoadingForDrawables", "NonConstantResourceId")
class PageEmptyOrErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var imageView: ImageView? = null
    private var textView: TextView? = null

    init {
        readAttributes(attrs)
    }

    /**
     * These initializers run after the init block above, so they reset the fields to null. The
     * values read from the attributes are used only inside bindViews, which readAttributes calls
     * before that reset happens.
     */
    private var imageWidth: Float? = null
    private var imageHeight: Float? = null
    private var content: String? = null
    private var textSize: Float? = null

    @SuppressLint("ResourceType")
    private fun readAttributes(attrs: AttributeSet?) {
        val typed = context.obtainStyledAttributes(
            attrs, R.styleable.pageEmptyOrErrorView, 0, 0
        )
        // An unset attribute yields 0, which bindViews treats as keeping the layout's own size.
        // getDimension returns pixels.
        imageWidth = typed.getDimension(R.styleable.pageEmptyOrErrorView_image_width, 0f)
        imageHeight = typed.getDimension(R.styleable.pageEmptyOrErrorView_image_height, 0f)
        content = typed.getString(R.styleable.pageEmptyOrErrorView_tv_content)
        // The size is read as a plain float, and TextView.textSize treats it as sp.
        textSize = typed.getFloat(R.styleable.pageEmptyOrErrorView_tv_size, 0f)
        // The TypedArray must be recycled after every value has been read and must not be used
        // afterwards.
        typed.recycle()

        bindViews()
    }

    private fun bindViews() {
        inflate(context, R.layout.base_page_empty_or_error_ui, this)
        imageView = findViewById(R.id.image)
        textView = findViewById(R.id.tv)

        val params = imageView?.layoutParams
        // A pixel dimension is truncated by toInt, so a width of 96.6 px becomes 96.
        if (imageWidth != null && imageWidth!! > 0f && params != null) {
            params.width = imageWidth!!.toInt()
        }
        if (imageHeight != null && imageHeight!! > 0f && params != null) {
            params.height = imageHeight!!.toInt()
        }

        imageView?.layoutParams = params
        if (textSize != null && textSize!! > 0f && textView != null) {
            textView?.textSize = textSize!!
        }

        // A fixed fallback text is passed so that nonEmptyOrDefault can use it in place of
        // content.
        textView?.text = nonEmptyOrDefault(content, "暂无数据")
    }

}
