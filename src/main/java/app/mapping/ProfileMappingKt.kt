/*
 * Converts a ProfileEntity into an IncomeRangeItem, copying id, displayName, displayValue and
 * defaultMinValue field for field.
 */
package app.mapping

import entity.ProfileEntity
import lookupmodel.IncomeRangeItem

fun ProfileEntity.toProfileModel(): IncomeRangeItem {
    return IncomeRangeItem(
        id = this.id,
        displayName = this.displayName,
        displayValue = this.displayValue,
        defaultMinValue = this.defaultMinValue
    )
}
