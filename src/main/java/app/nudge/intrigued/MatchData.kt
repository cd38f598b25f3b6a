/*
 * Holds a matched profile's id, display name and exact-match flag; toString lists all three.
 */
package app.nudge.intrigued

data class MatchData(
    val profileId: String,
    val displayName: String,
    val isExactMatch: Boolean
) {

    override fun toString(): String {
        return "MatchData(profileId=$profileId, displayName=$displayName, isExactMatch=$isExactMatch)"
    }
    
}
