/*
 * Converts an EducationRecord into a MembershipModel, copying id, displayName, displayValue and
 * defaultMinValue field for field.
 */
package app.mapping

import entity.EducationRecord
import lookupmodel.MembershipModel

fun EducationRecord.toMembershipModel(): MembershipModel {
    return MembershipModel(
        id = this.id,
        displayName = this.displayName,
        displayValue = this.displayValue,
        defaultMinValue = this.defaultMinValue
    )
}
