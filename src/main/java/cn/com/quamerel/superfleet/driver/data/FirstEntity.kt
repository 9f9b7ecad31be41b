/*
 * Stores first-launch state: consent, guide-page visibility, and an integer role flag.
 */
package cn.com.quamerel.superfleet.driver.data

/**
 * 第一次进入app存储标识（guide，启动页和主责或驾驶员）
 */
class FirstEntity(var agree :Boolean = false) {
  var isShowGuidePage : Boolean = true
  var isLeaderOrDriver :Int = 1

}
