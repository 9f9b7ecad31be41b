package cn.com.quamerel.superfleet.driver.data

/**
 *
 *@description: 版本更新
 *
 */
data class AppVersionEntity(
    val company: Any?,
    val companyId: Any?,
    val created: String?,
    val description: String?,
    val filePath: String?,
    var force: Int?,//强制更新
    val id: Int?,
    val md5: String?,
    val minBundleDesc: String?,
    val minBundleVersion: String?,
    val modified: String?,
    val name: String?,
    val osType: Int?,//客户端类型
    val productVersion: String?,//版本号
    val shortName: String?,
    val status: Int?,//版本状态
    val versions: String?
)
