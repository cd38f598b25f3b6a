/*
 * Exposes the suggestion limits for the L1 and L2 screens. Each property access reads the
 * preference helper again, so callers always see the current stored values.
 */
package preference.suggestions

import com.zalvara.android.data.preference.IPreferenceHelper
import suggestions.data.SuggestionsPreferenceData

class SuggestionsLimitProvider(
    private val iPreferenceHelper: IPreferenceHelper
) : SuggestionsPreferenceData {
    override val suggestionsLimitForL1Screen: Int
        get() = iPreferenceHelper.suggestionsLimitForL1Screen

    override val suggestionsLimitForL2Screen: Int
        get() = iPreferenceHelper.suggestionsLimitForL2Screen
}
