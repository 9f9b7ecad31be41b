package cn.com.quamerel.superfleet.driver.data

/**
 *
 *@description: 分析列表
 *
 */
data class AnalysisListEntity(
    val lpn: String?,
    val mileage: Double?,
    val rapidAcceleration: Int?,
    val sharpBrake: Int?
)
