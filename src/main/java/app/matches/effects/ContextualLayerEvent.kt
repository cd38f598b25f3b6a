/*
 * An event carrying a profile name and an image URL. Two instances are equal when both strings
 * match, and the hash combines them with the usual multiplier of 31.
 */
package app.matches.effects

class ContextualLayerEvent(val profileName: String, val profileImageURL: String): UiEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextualLayerEvent) return false

        if (profileName != other.profileName) return false
        if (profileImageURL != other.profileImageURL) return false

        return true
    }

    override fun hashCode(): Int {
        var result = profileName.hashCode()
        result = 31 * result + profileImageURL.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label is TriggerContextualLayer, so log lines will not show the class name.
        return "TriggerContextualLayer(profileName=$profileName, profileImageURL=$profileImageURL)"
    }
}
