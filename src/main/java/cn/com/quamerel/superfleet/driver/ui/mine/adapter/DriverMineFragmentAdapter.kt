/*
 * Fills each row of the list with a MineListEntity. The base adapter takes the row layout from
 * getItemLayoutId and calls convertItem for each position, which binds the entity and then sets
 * the title text, the left icon and the click background on the bound views.
 */
package cn.com.quamerel.superfleet.driver.ui.mine.adapter

import androidx.databinding.DataBindingUtil
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.MineListEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverMineLayoutBinding
import cn.com.quamerel.superfleet.driver.utils.UpdateClickBgUtils
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder
import app.deviceid.ResourceUtils

class DriverMineFragmentAdapter : BaseRvAdapter<MineListEntity>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_driver_mine_layout
    }

    override fun convertItem(holder: BaseRvHolder, data: MineListEntity, position: Int) {
        // A new lazy delegate is built on every call, so the binding is fetched on the first
        // .value. DataBindingUtil.bind returns the binding already attached to a recycled row view
        // instead of creating another, and it throws if the view has none.
        val mBindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<ItemDriverMineLayoutBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        mBindingDelegate.value.entity = data
        mBindingDelegate.value.executePendingBindings()
        mBindingDelegate.value.titleView.setTitle(data.title)
        mBindingDelegate.value.titleView.setLeftDrawable(ResourceUtils.getDrawable(data.image))
        UpdateClickBgUtils.updateClickBgView(mBindingDelegate.value.cnCompanyLayout)
    }
}
