package suggestions.data

/** How many partner-preference suggestions the first (L1) and second (L2) screens show. */
interface SuggestionsPreferenceData {
    val suggestionsLimitForL1Screen: Int
    val suggestionsLimitForL2Screen: Int
}
