/*
 * Pairs a token with a user record; user, and the user's mobile and username, are var, so they can
 * be replaced in place while every other field stays fixed.
 */
package cn.com.quamerel.superfleet.driver.data

data class DriverUserEntity(
    val token: String?,
    var user: User?
 ) {

    class Properties(
        val companyCode: String?,
        val companyId: Int?,
        val productId: Int?,
        val companyName: String?
    )

    /**
     * User has its own token field besides the outer one, and nothing here keeps the two in step.
     */
    class User(
        val accountNonExpired: Boolean?,
        val accountNonLocked: Boolean?,
        val authorities: List<Any?>?,
        val credentialsNonExpired: Boolean?,
        val enabled: Boolean?,
        val fullName: String?,
        val ipWhiteList: List<Any?>?,
        val limitCount: Int?,
        val maximumSessions: Int?,
        var mobile: String?,
        val properties: Properties?,
        val roleType: Int?,
        val token: String?,
        val userId: Int?,
        val userType: String?,
        var username: String?
    )
}
