package cn.com.quamerel.superfleet.driver.data

/**
 * Every field may be null. energyType is a String code, while energyMode and serviceStatus are Int
 * codes.
 */
data class DriverListBindCarEntity(
    /**
     * 运单id
     */
    val id: Int?,
    /**
     *车牌号
     */
    val lpn: String?,
    /**
     *绑定id
     */
    val orderId: Int?,
    /**
     *名称
     */
    val orderName: String?,
    /**
     *vin号
     */
    val vin: String?,
    /**
     *0普通燃油 1新能源燃油
     */
    val energyType: String?,
    /**
     *订单状态（1.派单中；2.服务中；3.已结束）
     */
    val serviceStatus: Int?,
    /**
     *1电车 2油车
     */
    val energyMode: Int?,
)
