/*
 * Request input for fetchHomeCounts, holding one string id.
 */
package app.home.counts

data class RequestDTO(
    val id: String
)
