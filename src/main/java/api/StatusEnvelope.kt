package api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of an unsuccessful answer of the astrology services: {"error": {"message", "title"}}. */
@Serializable
class StatusEnvelope(@SerialName("error") private val status: Status) {
    fun status(): Status = status

    @Serializable
    class Status(private val message: String? = null, private val title: String? = null) {
        /** The error's own message, else its title. */
        fun mostAccurateMessage(): String? = message ?: title
    }
}

/** The body of a successful answer of the astrology services: {"data": ...}. */
@Serializable
class TypedEnvelope<T>(@SerialName("data") private val payload: T) {
    fun payload(): T = payload
}

/** The request headers of the astrology services (the member's session). */
fun interface HeaderProvider {
    fun asMap(): Map<String, String>

    fun headerMap(): Map<String, String> = asMap()
}
