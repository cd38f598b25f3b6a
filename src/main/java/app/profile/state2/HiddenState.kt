/*
 * Data-free profile state; as an object, equality is identity with its single instance.
 */
package app.profile.state2

object HiddenState: ProfileState()
