/*
 * Generic contract for a receiver that takes one state of type T and answers with a Boolean.
 */
package app.profile.state2

interface ActionStateListener<T> {
    fun onActionStateReceived(state: T): Boolean
}
