package app.registration.iri

/** Whether a country is one of the IRI countries, where the member's affiliation is sent as given. */
class IriUseCase(private val iriCountries: Set<String>) {
    fun isIriCountry(country: String): Boolean = iriCountries.any { it.equals(country, ignoreCase = true) }
}
