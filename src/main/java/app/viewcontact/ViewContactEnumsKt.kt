package app.viewcontact

import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.view_contact.ViewContactType

/**
 * Parse a relationship status string and return its equivalent enum.
 */
fun String.toRelationshipStatus() = parseRelationshipStatus(value = this)

/**
 * Parse a view contact type string and return its equivalent enum.
 */
fun String.toViewContactType() = parseViewContactType(value = this)

/**
 * Case-insensitive; valueOf throws IllegalArgumentException for any name with no matching
 * constant.
 */
private fun parseRelationshipStatus(value: String) =
    RelationshipStatus.valueOf(value.uppercase())

/**
 * Exact, case-sensitive match; null or unknown strings fall back to DEFAULT instead of throwing.
 */
private fun parseViewContactType(value: String?) = when (value) {
    "CHAT_ON_WHATSAPP"      -> ViewContactType.CHAT_ON_WHATSAPP
    "CALL_NOW"              -> ViewContactType.CALL_NOW
    "VIEW_DETAILS_LISTING"  -> ViewContactType.VIEW_DETAILS_LISTING
    else                    -> ViewContactType.DEFAULT
}
