package entity

/**
 * One profile's membership in a listing type (matches, recently joined ...) as the cache keeps it;
 * id and date are given by the store.
 */
data class ProfileTypeItem(
    val type: String,
    val profileId: String,
    val refined: Boolean,
) {
    var id: String = ""
    var date: Long = 0L
}
