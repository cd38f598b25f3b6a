/*
 * Declares the suspending resolve call together with its request, response and attribute data
 * classes, in which the interactions and attributes are nullable.
 */
package profile.interaction

import choice.SealedChoice

interface InteractionResolverApi {
    suspend fun resolve(requestDTO: RequestDTO): ResponseDTO

    data class RequestDTO(
        val rawUrl: String
    )

    data class ResponseDTO(
        val url: String,
        val viewInteractions: List<SealedChoice>?,
        val attributes: Attributes?
    )

    data class Attributes(
        val eventRef: String?,
        val eventLocation: String?,
        val sortType: String?,
    )
}
