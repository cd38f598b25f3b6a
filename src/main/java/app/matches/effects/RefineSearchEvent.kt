/*
 * An event holding a search key and a profile type. Two events are equal when both match, and
 * toString prints the label RefineEvent.
 */
package app.matches.effects

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class RefineSearchEvent(
    val searchKey: String,
    val profileType : ProfileTypeConstants
) : UiEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefineSearchEvent) return false

        if (searchKey != other.searchKey) return false
        if (profileType != other.profileType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = searchKey.hashCode()
        // The result is 31 times the key hash plus the type hash. For example, hashes 1 and 4 give
        // 35.
        result = 31 * result + profileType.hashCode()
        return result
    }

    override fun toString(): String {
        return "RefineEvent(searchKey=$searchKey, profileType=$profileType)"
    }
}
