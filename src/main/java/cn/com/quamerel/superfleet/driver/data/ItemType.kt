/*
 * Lists the kinds an item can be: text, edit, remarks, photo, delete.
 */
package cn.com.quamerel.superfleet.driver.data

enum class ItemType {
  Text, Edit, Remarks, Photo ,Delete
}
