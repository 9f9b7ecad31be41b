/*
 * Groups a list of field rows under one type and optional id.
 */
package cn.com.quamerel.superfleet.driver.data

data class DriverBillListItemData(
    var type: Int? = null,
    var list: MutableList<DriverBillContentItemData>? = null,
    var id: Int? = null
)
