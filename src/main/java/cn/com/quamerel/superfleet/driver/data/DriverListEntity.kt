/*
 * Holds one list row; image defaults to a launcher drawable, status to null.
 */
package cn.com.quamerel.superfleet.driver.data

import com.baidu.ocr.ui.R

data class DriverListEntity(
    var id: Int = 0,
    var title: String = "",
    var image: Int = R.drawable.ic_launcher,
    var isState: Boolean = true,
    var content: String = "",
    var status: Int? = null
)
