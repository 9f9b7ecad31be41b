/*
 * Closed set of singleton states that a network request can be in.
 */
package app.network

sealed class RequestState {
    object Idle : RequestState()
    object Success : RequestState()
    object Failure : RequestState()
    object Loading : RequestState()
    object Empty : RequestState()
}
