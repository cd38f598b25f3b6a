package astro.model

import kotlinx.serialization.Serializable

/** The member's astro details: who and where (details), and the horoscope summary's lines. */
@Serializable
class AstroDetailsResponse(private val details: Details? = null, private val summary: Summary? = null) {
    fun details() = details
    fun summary() = summary

    @Serializable
    class Details(
        private val name: String? = null,
        private val city: String? = null,
        private val state: String? = null,
        private val country: String? = null,
    ) {
        fun name() = name
        fun city() = city
        fun state() = state
        fun country() = country
    }

    @Serializable
    class Summary(private val value: Value? = null) {
        fun value() = value
    }

    @Serializable
    class Value(private val text: String? = null, private val label: String? = null, private val value: String? = null) {
        fun text() = text
        fun label() = label
        fun value() = value
    }
}

/** The server's answer to a privacy change: the setting it now holds. */
@Serializable
class AstroPrivacyResponse(val privacyType: String? = null)
