package bannerstate

/** What the meet opt-in banner asks of its host: to be closed for good. */
fun interface CallStateActions {
    fun dismiss()
}
