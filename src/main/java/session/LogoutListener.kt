package session

/** Told when the member logs out, so it can drop what it keeps for that member. */
interface LogoutListener {
    fun logout()
}
