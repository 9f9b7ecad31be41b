/*
 * Wraps any payload, including null, for delivery on the event bus.
 */
package app.event

data class AppLiveEvent(val data: Any?) {
    companion object
}
