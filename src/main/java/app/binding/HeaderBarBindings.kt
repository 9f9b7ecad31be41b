package app.binding

import android.view.View
import androidx.databinding.BindingAdapter
import cn.com.quamerel.superfleet.driver.ui.widgets.HeaderBar

/**
 * HeaderBar控件的数据绑定适配器类
 * 提供自定义控件与数据绑定框架的集成支持
 */
object HeaderBarBindings {

    /**
     * 绑定HeaderBar右侧按钮的点击事件监听器
     *
     * 功能说明：
     * 1. 为headerBar的右侧按钮（rightIv和rightView）设置点击事件
     * 2. 使用封装好的方法统一处理点击事件
     *
     * @param headerBar HeaderBar控件实例
     * @param onClickRightListener 右侧按钮点击事件监听器
     */
    @JvmStatic
    @BindingAdapter(
        value = ["onClickRight"],
        requireAll = false
    )
    /**
     * The icon and the container trigger the same listener. Either view may be null and is then
     * left without a click handler.
     */
    fun setOnClickRight(
        headerBar: HeaderBar,
        onClickRightListener: HeaderBar.OnBackClickListener
    ) {
        // 为右侧图标按钮设置点击事件
        headerBar.rightIv?.let {
            it.setOnClickListener(
                View.OnClickListener { v -> dispatchRightIvClick(onClickRightListener, v) }
            )
        }

        // 为右侧视图容器设置点击事件
        headerBar.rightView?.let {
            it.setOnClickListener(
                View.OnClickListener { v -> dispatchRightViewClick(onClickRightListener, v) }
            )
        }
    }

    /**
     * 分发右侧图标按钮的点击事件
     *
     * 功能说明：
     * 将点击事件委托给传入的点击监听器处理
     *
     * @param listener 右侧点击监听器
     * @param view 被点击的视图实例
     */
    private fun dispatchRightIvClick(listener: HeaderBar.OnBackClickListener, view: View) {
        // The clicked view is not passed on; the listener gets no arguments.
        listener.onClick()
    }

    /**
     * 分发右侧视图容器的点击事件
     *
     * 功能说明：
     * 将点击事件委托给传入的点击监听器处理
     *
     * @param listener 右侧点击监听器
     * @param view 被点击的视图实例
     */
    private fun dispatchRightViewClick(listener: HeaderBar.OnBackClickListener, view: View) {
        listener.onClick()
    }
}
