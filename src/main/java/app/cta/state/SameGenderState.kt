/*
 * Profile state that carries only the profile id and offers no actions.
 */
package app.cta.state

data class SameGenderState(
    override val profileId: String
) : ProfileState()
