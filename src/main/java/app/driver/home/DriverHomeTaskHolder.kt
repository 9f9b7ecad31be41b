/*
 * Keeps one current task entity for the whole process; setting replaces any earlier entry, and
 * reads return null before any set or after clear.
 */
package app.driver.home

import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity

/**
 * 当前生效任务缓存
 */
object DriverHomeTaskHolder {

    private var currentTask: DriverHomeCurrentTaskEntity? = null

    fun getCurrentTask(): DriverHomeCurrentTaskEntity? = currentTask

    fun clear() {
        currentTask = null
    }

    fun setCurrentTask(data: DriverHomeCurrentTaskEntity) {
        clear()
        this.currentTask = data
    }
}
