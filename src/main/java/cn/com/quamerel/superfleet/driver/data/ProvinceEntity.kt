package cn.com.quamerel.superfleet.driver.data

import com.contrarywind.interfaces.IPickerViewData

/**
 * One option of an option picker: its id, the name shown on the wheel and the code it stands for.
 */
data class ProvinceEntity(val id: Long, val name: String, val code: Int) : IPickerViewData {
    override fun getPickerViewText(): String = name
}
