package app.binding

import androidx.databinding.BindingAdapter
import cn.com.quamerel.superfleet.driver.ui.widgets.HeaderBar

/**
 * HeaderBar头部标题的数据绑定适配器类
 * 提供数据绑定与HeaderBar标题设置的集成支持
 */
object HeaderTitleBindings {

    /**
     * 设置HeaderBar的标题文本
     *
     * 功能说明：
     * 1. 通过数据绑定方式为HeaderBar设置标题文本
     * 2. 简化标题更新过程，支持直接在XML布局文件中通过表达式绑定标题
     * 3. 使用@JvmStatic注解，使其在Java/Kotlin代码中都表现为静态方法
     * 4. requireAll = false 表示不需要同时指定所有属性
     *
     * @param headerBar HeaderBar控件实例
     * @param title 要设置的标题文本
     */
    @JvmStatic
    @BindingAdapter(
        value = ["head_title"],
        requireAll = false
    )
    fun setHeadTitle(headerBar: HeaderBar, title: String?) {
        // The bound title is written to leftText, and null is passed through unchanged.
        headerBar.setLeftText(title)
    }
}
