/*
 * Immutable screen state holding ordered profile ids, a loading flag, and one filtered-out profile
 * id, which is empty when none exists.
 */
package recentchat

data class UIUpdatedState(
    val profiles: List<String> = listOf(),
    val loading: Boolean = false,
    val filteredMemberProfile: String = ""
) {
    override fun toString(): String {
        return "UIUpdatedState(profiles=$profiles, loading=$loading, filteredMemberProfile=$filteredMemberProfile)"
    }
}
