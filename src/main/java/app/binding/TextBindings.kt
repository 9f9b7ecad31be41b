/*
 * Data binding adapters that fill a TextView from layout attributes. setTextWithRequiredMark can
 * put a red star in front of the text, setIntText shows an optional Int, and setStringText passes
 * "--" as the fallback for a string. Each adapter sets requireAll = false, so a layout may use any
 * subset of the attributes.
 */
package app.binding

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.deviceid.ResourceUtils
import app.util.intOrDefault
import app.util.nonEmptyOrDefault
import app.util.stringOrDefault
import cn.com.quamerel.superfleet.driver.R

object TextBindings {
    /**
     * 设置文本并在需要时添加必填标记
     *
     * 功能说明：
     * 1. 设置TextView的文本内容
     * 2. 当需要必填标记时，在文本前添加红色的"*"标记
     * 3. 支持批量属性绑定（textDeclare和textRequired可以同时使用）
     *
     * @param textView 目标TextView
     * @param text 文本内容
     * @param required 是否显示必填标记
     */
    @JvmStatic
    @BindingAdapter(value = ["textDeclare", "textRequired"], requireAll = false)
    fun setTextWithRequiredMark(textView: TextView, text: String?, required: Boolean?) {
        // Only exactly true takes this branch; a null or false required sets the plain text.
        if (required == true) {
            // 创建带有红色"*"标记的文本
            val spannableStringBuilder = SpannableStringBuilder(
                "* ${text.stringOrDefault()}"
            )
            // The span [0,1) covers only the star. For text "Name" the string is "* Name" and only
            // index 0 turns red. With EXCLUSIVE_EXCLUSIVE, characters later inserted at either
            // edge of the span are not colored.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(
                    ResourceUtils.getColor(
                        R.color.text_requiredRed
                    )
                ),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableStringBuilder
        } else {
            // 直接设置普通文本
            textView.text = text.stringOrDefault()
        }
    }

    /**
     * 设置整数文本值的数据绑定适配器
     *
     * 功能说明：
     * 设置TextView的文本内容，将Integer类型的值转换为字符串
     * 当值为null时，显示空字符串
     *
     * @param textView 目标TextView
     * @param text 要显示的整数值
     */
    @JvmStatic
    @BindingAdapter(
        value = ["textInt"],
        requireAll = false
    )
    fun setIntText(textView: TextView, text: Int?) {
        // A null text stops at the safe call and the elvis gives "", so intOrDefault runs only on
        // a non-null value; 5 shows as "5".
        textView.text = text?.intOrDefault()?.toString() ?: ""
    }

    /**
     * 设置字符串文本的数据绑定适配器
     *
     * 功能说明：
     * 设置TextView的文本内容，当值为null或空时显示默认值"--"
     *
     * @param textView 目标TextView
     * @param text 要显示的字符串值
     */
    @JvmStatic
    @BindingAdapter(
        value = ["textString"],
        requireAll = false
    )
    fun setStringText(textView: TextView, text: String?) {
        textView.text = text.nonEmptyOrDefault("--")
    }
}
