package app.profile.chatbundle

/**
 * Never holds null values, because the mapper removes them before building this.
 */
data class ResponseDTO(
    val bundle: Map<String, Any>
) {
    /** The bundle under the name the carousel's chat opener reads it by. */
    fun toMap(): Map<String, Any> = bundle
}
