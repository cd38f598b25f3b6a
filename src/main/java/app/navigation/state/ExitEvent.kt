/*
 * Exit signal with two states, Close and Idle, neither carrying data.
 */
package app.navigation.state

sealed class ExitEvent {
    object Close : ExitEvent()
    object Idle : ExitEvent()
}
