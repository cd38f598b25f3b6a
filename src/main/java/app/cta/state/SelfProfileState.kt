/*
 * Profile state that carries only the profile id and implements no action interface.
 */
package app.cta.state

data class SelfProfileState(
    override val profileId: String
) : ProfileState()
