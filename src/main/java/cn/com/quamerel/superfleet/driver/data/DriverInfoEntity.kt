/*
 * Holds one driver's profile as an immutable value, covering identity, licence and qualification
 * details, attachment references, a token and status codes, with no behaviour of its own.
 */
package cn.com.quamerel.superfleet.driver.data

/**
 * Every property is nullable, so an absent value stays null and callers must check before use.
 * Being a data class, equality, hashCode and copy all compare or rebuild across every constructor
 * property.
 */
data class DriverInfoEntity(
    val address: String?,
    val birthday: String?,
    val companyId: Int?,
    val created: String?,
    // 驾驶证附件
    val dlAttachment: String?,
    //驾驶证号
    val dlNo: String?,
    val drivingExperience: Int?,
    val drivingType: Int?,
    val drivingTypeName: String?,
    // 人脸识别
    val faceRecognition: String?,
    val id: Int?,
    // 身份证正面照
    val idFrontPicture: String?,
    val issuingAuthority: String?,
    val loginTime: String?,
    val marriageStatus: Int?,
    val modified: String?,
    val name: String?,
    val nativePlace: String?,
    val phone: String?,
    // 驾驶员照片
    val photo: String?,
    // 资格证附件
    val qcAttachment: String?,
    // 资格证注册机关
    val qcLicensingOffice: String?,
    val qcExpiry: String?,
    val qcNo: String?,
    val sex: Int?,
    val status: Int?,
    val token: String?,
    val usefulPeriod: String?,
    val workingStatus: Int?,
    val identityNumber: String?
)
