package cn.com.quamerel.superfleet.driver.data

/**
 *
 *@description: 批量-列表
 *
 */
data class BatchListEntity(
    val companyId: Int?,
    val cost: Double?,//费用
    val created: String?,
    val creatorType: Int?,
    val id: Int?,
    val isDelete: Int?,
    val modified: String?,
    val oilQuantity: Double?,//用油量
    val oilTime: String?,//加油时间
    val oilType: Int?,//加油类型
    val picture: String?,//照片
    val remark: String?,//备注
    val type: Int?,//录入类型
    val typeName: String?,
    val userId: Int?,
    var isSelect:Boolean=false,//是否被选中
    val otherExplain:String?,
    val trip: DriverTransportBillEntity.TripX?
)
