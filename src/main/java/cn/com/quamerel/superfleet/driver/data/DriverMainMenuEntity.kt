/*
 * Pairs a drawable resource id with a label for one menu entry.
 */
package cn.com.quamerel.superfleet.driver.data

data class DriverMainMenuEntity(var image: Int, var name: String)
