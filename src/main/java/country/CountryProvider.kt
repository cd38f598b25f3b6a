/*
 * Declares a callable that returns a DTO with an optional country.
 */
package country

interface CountryProvider {
    /**
     * Get Country
     */
    operator fun invoke(): ResponseDTO

    data class ResponseDTO(
        val country: String? = null
    )

}
