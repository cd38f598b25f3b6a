/*
 * Value holding the loaded locality name and an isManual flag, with a custom toString.
 */
package nearme

data class MatchesFilters(
    val loadedLocality: String,
    val isManual: Boolean
) {
    override fun toString(): String {
        return "NearMeUIData(loadedLocality=$loadedLocality, isManual=$isManual)"
    }
}
