/*
 * Marks the viewer's own profile. It holds no view model and offers no actions, so equality and
 * hashCode depend only on the profile id.
 */
package app.relationship.state

class SelfProfileState(override val profileId: String) : MemberState() {
    override fun profileId(): String = profileId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelfProfileState) return false

        if (profileId != other.profileId) return false

        return true
    }

    override fun hashCode(): Int {
        return profileId.hashCode()
    }

    override fun toString(): String {
        return "SelfProfileState(profileId=$profileId)"
    }

}
