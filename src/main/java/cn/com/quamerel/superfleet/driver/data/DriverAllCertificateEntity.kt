/*
 * Holds one driver certificate record; every field is nullable, and period, type and status carry
 * coded values explained inline.
 */
package cn.com.quamerel.superfleet.driver.data

data class DriverAllCertificateEntity(
    val name: String?,
    val number: String?,
    val path: String?,
    val period: String?,//有效期起始时间，时间区间“,”隔开，比如：2016-01-01 00:00:00,2016-01-01 23:59:59
    val type: Int?,//证件类型,1-驾驶证，2-行驶证，3-身份证，4-道路运输证，5-从业资格证，101-道路货物运输许可证，102-危险化学品运输许可证，103-安全许可证
    val vin: String?,//行驶证有
    val status: String?//证件状态：0-未认证，1-已认证，2-证件信息变更，3-已过期，4-审核中，5-审核失败
)
