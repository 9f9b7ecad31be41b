/*
 * Holds one transport record as plain immutable data: the car, the main driver, cost, status, and
 * a list of trips, each with its own bill, details and order. Every property is nullable except
 * the selection flag, so a reader must null-check each value.
 */
package cn.com.quamerel.superfleet.driver.data

/**
 * isSelect is the only mutable property and defaults to false. Because it is a constructor
 * property, toggling it changes equals, hashCode and copy results.
 */
data class DriverTransportListEntity(
    val car: Car?,
    val companyId: Int?,
    val cost: Double?,
    val created: String?,
    val id: Int?,
    val isDelete: Int?,
    val mainDriver: MainDriver?,
    val modified: String?,
    val name: String?,
    val status: Int?,
    val statusName: String?,
    val tripList: List<Trip>?,
    val userId: Int?,
    var isSelect:Boolean = false
) {
    data class Car(
        val id: Int?,
        val lpn: String?
    )
    data class MainDriver(
        val id: Int?,
        val name: String?,
        val phone: String?
    )
    /**
     * Start and end times are kept as raw strings here, with no parsing.
     */
    data class Trip(
        val bill: Bill?,
        val created: String?,
        val creatorType: Int?,
        val detailList: List<Detail>?,
        val endPoint: String?,
        val endTime: String?,
        val id: Int?,
        val isDelete: Int?,
        val modified: String?,
        val order: Order?,
        val startPoint: String?,
        val startTime: String?,
        val userId: Int?
    ) {
        data class Bill(
            val id: Int?
        )
        data class Detail(
            val id: Int?
        )
        /**
         * Order times are also strings, while mileage is a nullable Double.
         */
        data class Order(
            val arriveTime: String?,
            val departTime: String?,
            val endTime: String?,
            val id: Int?,
            val lineDesc: String?,
            val mileage: Double?,
            val startTime: String?
        )
    }
}
