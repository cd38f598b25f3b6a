/*
 * Turns two raw height strings into an adjusted range and passes each bound's display text and
 * value to the view. Each bound is looked up through the repository and parsed to an int, falling
 * back to a default when parsing fails. Both ints and the defaults then go through
 * HeightRangeCalculator.adjust, and a bound is looked up again only when the adjustment changed
 * it.
 */
package app.fennomex

import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import search.HeightRangeCalculator
import search.SearchKeys
import advancedsearch.AdvancedSearchRepo

class FennoMexPresenter(private val view: FennoMexView, private val repo: AdvancedSearchRepo) {
    /**
     * These defaults are used when a bound has no value or cannot be parsed, and they are also
     * passed to the range adjuster.
     */
    private val defaultHeightFrom = 53
    private val defaultHeightTo = 84

    fun applyHeightRange(heightFrom: String?, heightTo: String?) {
        var heightFromResponse: QueryResponseModel = repo.getDisplayValue(SearchKeys.heightKey(), heightFrom)
        var heightToResponse: QueryResponseModel = repo.getDisplayValue(SearchKeys.heightKey(), heightTo)

        // A value that is not a number falls back to the default height
        var heightFromInt = defaultHeightFrom
        try {
            heightFromInt = heightFromResponse.value?.toInt() ?: defaultHeightFrom
        } catch (e: Exception) {
            // A failed toInt leaves heightFromInt at its default. For a value such as "abc", the
            // response is fetched again for "53", so the display and the value match the int used
            // below.
            heightFromResponse = repo.getDisplayValue(SearchKeys.heightKey(), heightFromInt.toString())
        }

        var heightToInt = defaultHeightTo
        try {
            heightToInt = heightToResponse.value?.toInt() ?: defaultHeightTo
        } catch (e: Exception) {
            heightToResponse = repo.getDisplayValue(SearchKeys.heightKey(), heightToInt.toString())
        }

        val adjustedRange = HeightRangeCalculator.adjust(
            heightFrom = heightFromInt,
            heightTo = heightToInt,
            defaultHeightTo = defaultHeightTo,
            defaultHeightFrom = defaultHeightFrom
        )

        // Only a bound that the adjuster changed needs a fresh lookup. An unchanged bound keeps
        // the response fetched above.
        if (adjustedRange.heightFrom != heightFromInt) {
            heightFromResponse = repo.getDisplayValue(
                SearchKeys.heightKey(),
                adjustedRange.heightFrom.toString()
            )
        }
        view.setHeightFrom(heightFromResponse.display_value, heightFromResponse.value)

        if (adjustedRange.heightTo != heightToInt) {
            heightToResponse = repo.getDisplayValue(SearchKeys.heightKey(), adjustedRange.heightTo.toString())
        }
        view.setHeightTo(heightToResponse.display_value, heightToResponse.value)
    }
}
