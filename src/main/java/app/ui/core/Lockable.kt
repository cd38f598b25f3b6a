/*
 * Locking contract: lock and release change the state, and isLocked reports it.
 */
package app.ui.core

interface Lockable{
    val isLocked: Boolean
    fun lock()
    fun release()
}
