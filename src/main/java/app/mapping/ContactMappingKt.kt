/*
 * Converts a CasteRecord into a ContactModel by copying id, displayName, displayValue and
 * defaultMinValue unchanged.
 */
package app.mapping

import entity.CasteRecord
import model.ContactModel

fun CasteRecord.toContactModel(): ContactModel {
    return ContactModel(
        id = this.id,
        displayName = this.displayName,
        displayValue = this.displayValue,
        defaultMinValue = this.defaultMinValue
    )
}
