package cn.com.quamerel.superfleet.driver.core.bridge.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Two timers on the main thread: a countdown in seconds (the SMS code button) and a repeating
 * tick (periodic refresh). Starting a timer again restarts it.
 */
class TimerViewModel : ViewModel() {

    /**
     * The seconds left, from the start value down to 0, one value per second.
     */
    val countdownData = MutableLiveData<Int>()

    /**
     * The number of intervals passed since startCountUp, from 1.
     */
    val countUpData = MutableLiveData<Long>()

    private var countdownJob: Job? = null
    private var countUpJob: Job? = null

    fun startCountdown(seconds: Int) {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            for (left in seconds downTo 0) {
                countdownData.value = left
                if (left > 0) {
                    delay(1000)
                }
            }
        }
    }

    /**
     * Ticks after each intervalMillis until cancelJobs.
     */
    fun startCountUp(intervalMillis: Long) {
        countUpJob?.cancel()
        countUpJob = viewModelScope.launch {
            var count = 0L
            while (true) {
                delay(intervalMillis)
                countUpData.value = ++count
            }
        }
    }

    fun cancelJobs() {
        countdownJob?.cancel()
        countUpJob?.cancel()
    }
}
