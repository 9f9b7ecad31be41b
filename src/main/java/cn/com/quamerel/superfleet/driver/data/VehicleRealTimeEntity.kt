/*
 * Display row with optional image and value; list nests child rows recursively.
 */
package cn.com.quamerel.superfleet.driver.data

data class VehicleRealTimeEntity (
    var id: Int,
    var img: Int? = null,
    var name: String? = null,
    var value: String?= null,
    var list: List<VehicleRealTimeEntity>? = null
)
