/*
 * Data-free profile state; as an object, every reference shares one instance.
 */
package app.profile.state2

object ClosedState: ProfileState()
