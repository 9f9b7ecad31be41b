package worker

/**
 * The hidden-danger alarm task that runs while a leader account is logged in. The driver app starts
 * no such task, so stop(), which logging out calls, finds nothing running.
 */
class LoginHiddenDangerAlarmTaskWorker private constructor() {

    fun stop() {
    }

    companion object {
        val instance: LoginHiddenDangerAlarmTaskWorker by lazy { LoginHiddenDangerAlarmTaskWorker() }
    }
}
