package app.forgotpassword.di

/** The forgotten-password flow's tracking fields. */
class ProductTrackingData {
    fun event(name: String): Map<String, Any> = mapOf("event_type" to "forgot_password", "event_name" to name)
}
