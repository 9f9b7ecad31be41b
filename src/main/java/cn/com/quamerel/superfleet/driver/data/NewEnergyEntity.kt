package cn.com.quamerel.superfleet.driver.data

/**
 * Every field is nullable, so partial records still construct; soc is the charged or discharged
 * amount in kWh, not a charge level.
 */
data class NewEnergyEntity(
    /** 结束电量
     *  开始电量
     * 开始时间
     * 结束时间
     * 充电/放电量
     * 充电/放电地址
     * */
    val endSoc: Double?,
    val endTime: Long?,
    val soc: Double?,//充电/放电量，单位Kw/h
    val startSoc: Double?,
    val startTime: Long?,
    val address: String?) {
}
