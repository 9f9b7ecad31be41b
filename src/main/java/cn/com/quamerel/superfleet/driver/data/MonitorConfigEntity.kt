package cn.com.quamerel.superfleet.driver.data

/**
 * 车辆监控首页底部列表显示配置信息
 * */
data class MonitorConfigEntity(
    //编号
    var isAlias: Int? = 0,
    //车牌
    var isLpn: Int? = 1,
    //状态
    var isStatus: Int? = 1,
    //聚合
    var isPolymerization: Int? = 1,
    //停车
    var longStop: Int? = null,
    //超速
    var speeding: Int?  = null,
)
