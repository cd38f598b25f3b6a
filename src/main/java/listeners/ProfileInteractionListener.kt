package listeners

/** A page of the profile pager, told when it leaves or comes into view. */
interface ProfileInteractionListener {
    fun onPageHidden()
    fun onPageShown()
}
