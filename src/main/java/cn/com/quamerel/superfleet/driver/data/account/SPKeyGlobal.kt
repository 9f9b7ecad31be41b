/*
 * Collects shared constants: three Int result codes, 2021 to 2023, and one preference key string.
 */
package cn.com.quamerel.superfleet.driver.data.account

/**
 * The result codes are distinct values, so a receiver can tell the three driver cases apart.
 */
object SPKeyGlobal {
    /**
     * 添加司机
     */
    const val RESULT_CODE_DRIVER_ADD = 2022


    /**
     * 修改某个司机
     */
    const val RESULT_CODE_DRIVER_EDIT = 2023

    /**
     * 车辆里面驾驶员列表
     */
    const val RESULT_CODE_DRIVER = 2021


    /**
     * 首次运行标记
     */
    const val SP_GUIDE_PAGE_KEY = "SP_GUIDE_PAGE_KEY"
}
