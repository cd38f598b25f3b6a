package app.forgotpassword.di

/** Where the forgotten-password step's events go. */
interface CompositeTracker {
    fun track(data: Map<String, Any>)
}
