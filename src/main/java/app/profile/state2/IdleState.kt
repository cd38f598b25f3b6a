/*
 * Data-free profile state; as an object, all references share one instance.
 */
package app.profile.state2

object IdleState: ProfileState()
