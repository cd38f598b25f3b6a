/*
 * Singleton profile state that carries no data or behaviour of its own.
 */
package app.profile.state2

object NoOpState : ProfileState()
