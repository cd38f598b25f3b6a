/*
 * Decides an NRI preference by comparing the preferred countries, ignoring case, against the South
 * Asian list.
 */
package ixbenor.diet

import suggestions.data.SouthAsianCountriesData

class PpMotherTongueUseCaseImpl(
    private val southAsianCountries: SouthAsianCountriesData,
) : PpMotherTongueUseCase {
    override fun isNriPreference(countries: List<String>): Boolean {
        val southAsia = southAsianCountries.southAsianCountries()
        // An empty list is never NRI, and a single South Asian country among them makes the result
        // false.
        return countries.isNotEmpty() && countries.none { country -> southAsia.any { it.equals(country, true) } }
    }
}
