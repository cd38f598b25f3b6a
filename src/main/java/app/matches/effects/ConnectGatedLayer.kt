/*
 * An event holding a profile name and an image URL, with value equality written by hand: two
 * instances are equal when both strings match.
 */
package app.matches.effects

class ConnectGatedLayer(val profileName: String, val profileImageURL: String): UiEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectGatedLayer) return false

        if (profileName != other.profileName) return false
        if (profileImageURL != other.profileImageURL) return false

        return true
    }

    override fun hashCode(): Int {
        var result = profileName.hashCode()
        // The two hashes combine as 31 times the name hash plus the URL hash. For example, hashes
        // 2 and 5 give 67.
        result = 31 * result + profileImageURL.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConnectGatedLayer(profileName=$profileName, profileImageURL=$profileImageURL)"
    }
}
