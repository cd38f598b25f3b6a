package places

/** A birth place's coordinates and time zone, empty until a place is picked. */
data class BirthDetails(val latitude: String = "", val longitude: String = "", val timezone: String = "")

/** A place the search offers: its text and the id that fetches its [BirthDetails]. */
data class PlaceSuggestion(val description: String, val placeId: String) {
    override fun toString() = description
}
