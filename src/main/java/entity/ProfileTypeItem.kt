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

    /** Dates the row by its place in the page, so the page's rows keep their order. */
    fun setPosition(position: Int, dateProvider: date.DateProvider2) {
        date = dateProvider.currentTimeMillis() + position
    }
}
