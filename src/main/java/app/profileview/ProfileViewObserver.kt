package app.profileview

/** The holder of a profile card in a listing, told when the card shows or clears its left section. */
interface ProfileViewObserver {
    fun clearLeftSection() {}

    fun onCardVisible() {}
}
