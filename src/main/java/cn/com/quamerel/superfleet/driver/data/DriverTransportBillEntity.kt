/*
 * Holds a driver transport bill as a tree of nullable values: the bill points to a car, a fleet
 * and a main driver, and lists trips, each with its own order times, endpoints and detail entries.
 * Every field at every level is nullable, so readers must null-check each step down the tree.
 */
package cn.com.quamerel.superfleet.driver.data

data class DriverTransportBillEntity(
    val car: Car?,
    val companyId: Int?,
    val cost: Double?,
    val created: String?,
    val creatorType: Int?,
    val fleet: Fleet?,
    val id: Int?,
    val isDelete: Int?,
    val mainDriver: MainDriver?,
    val modified: String?,
    val name: String?,
    val status: Int?,
    val statusName: String?,
    val tripList: List<Trip?>?,
    val userId: Int?
) {
    /**
     * These nested types are plain classes, not data classes, so two instances with equal fields
     * are not equal and have no copy method.
     */
    class Car(
        val id: Int?,
        val lpn: String?
    )

    class Fleet(
        val id: Int?,
        val name: String?
    )

    class MainDriver(
        val id: Int?,
        val name: String?
    )

    /**
     * A trip refers to its bill and fleet only through the id held in Bill and FleetX.
     */
    class Trip(
        val bill: Bill?,
        val companyId: Int?,
        val created: String?,
        val creatorType: Int?,
        val detailList: List<BatchListEntity?>?,
        val endPoint: String?,
        val endTime: String?,
        val fleet: FleetX?,
        val id: Int?,
        val isDelete: Int?,
        val modified: String?,
        val order: Order?,
        val startPoint: String?,
        val startTime: String?,
        val userId: Int?
    )

    class Bill(
        val id: Int?
    )

    class FleetX(
        val id: Int?
    )

    class Order(
        val endTime: String?,
        val id: Int?,
        val lineDesc: String?,
        val standardMileage: Int?,
        val startTime: String?,
        val departTime: String?,
        val arriveTime: String?
    )

    class TripX(
        val id: Int?
    )
}
