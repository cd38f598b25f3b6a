/*
 * Converts a HobbyRecord into an IncomeItem by copying id, displayName, displayValue and
 * defaultMinValue unchanged.
 */
package app.mapping

import entity.HobbyRecord
import lookupmodel.IncomeItem

fun HobbyRecord.toPreferenceModel(): IncomeItem {
    return IncomeItem(
        id = this.id,
        displayName = this.displayName,
        displayValue = this.displayValue,
        defaultMinValue = this.defaultMinValue
    )
}
