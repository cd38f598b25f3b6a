/*
 * Supplies the suggestions feature with the South Asian country list stored in the settings info
 * of the preference helper. It reads again on each call.
 */
package preference.suggestions

import com.zalvara.android.data.preference.IPreferenceHelper
import suggestions.data.SouthAsianCountriesData

class SouthAsianCountriesProvider(
    private val iPreferenceHelper: IPreferenceHelper
) : SouthAsianCountriesData {
    override fun southAsianCountries(): List<String> =
        iPreferenceHelper.settingsInfo.southAsianCountries.toList()
}
