package cn.com.quamerel.superfleet.driver.data

/**
 * The listed flags are separate bits, so they combine by OR, e.g. 0x02|0x04 = 0x06; 0x00 stands
 * for all groups.
 */
class StatusComboEntity(
    /**
     * LPNTYPE_ALL = 0x00L          //所有分组状态（OBS 传输用）
     * LPNTYPE_WORKING = 0x01L      //车辆工况
     * LPNTYPE_ONLINE  = 0x02L      //在线状态
     * LPNTYPE_ALARM = 0x04L        //未处理报警
     * LPNTYPE_ARRIVE = 0x08L       //是否到达
     * LPNTYPE_LONGSTOP = 0x10L     //长停状态
     * LPNTYPE_SPEEDING = 0x20L     //超速状态
     * LPNTYPE_SENSOR_WORK = 0x40L  //传感器工作状态
     * LPNTYPE_SENSOR_ALARM = 0x80L //传感器报警状态
     */
    val key: String?,
    val value: Int?
) {
}
