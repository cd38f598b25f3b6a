/*
 * Updates single relationship-row columns by id: the contact status with the reported flag, the
 * contact status alone, or the maybe flag alone.
 */
package app.engagement.cache

import com.squareup.sqldelight.Transacter

public interface RelationshipActionUpdates : Transacter {
  public fun updateReported(
    relationship_actions_contact_status: String,
    relationship_actions_is_reported: Boolean,
    id: String
  )

  public fun updateContactStatus(relationship_actions_contact_status: String, id: String)

  public fun updateMaybe(relationship_actions_maybe: Boolean, id: String)
}
