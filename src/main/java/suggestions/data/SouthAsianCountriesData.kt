package suggestions.data

/** The countries that count as South Asian for partner-preference suggestions. */
interface SouthAsianCountriesData {
    fun southAsianCountries(): List<String>
}
