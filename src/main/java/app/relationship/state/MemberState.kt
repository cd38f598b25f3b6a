/*
 * Sealed root of the member states; every subclass must supply its profile id.
 */
package app.relationship.state

sealed class MemberState {
    abstract val profileId: String

    open fun profileId(): String = profileId
}
