/*
 * Changes a relationship row's contact status together with its super flag, optionally storing a
 * Compliments2 list as well, and reads the row back by id.
 */
package app.engagement.cache

import com.zalvara.kmm.engagement.profile.`data`.repository.network.model.Compliments2
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface RelationshipActionQueries : Transacter {
  public fun updateSuperStatus(
    relationship_actions_contact_status: String,
    relationship_actions_is_super: Boolean,
    id: String
  )

  /**
   * compliments is nullable, so this one method serves callers that have compliments to pass and
   * those that do not.
   */
  public fun updateRelationshipWithCompliments(
    relationship_actions_contact_status: String,
    compliments: List<Compliments2>?,
    relationship_actions_is_super: Boolean,
    id: String
  )

  /**
   * getRelationshipActionsById delegates here, so both names return the same query for the same
   * id.
   */
  public fun getObviTro(id: String): Query<GetObviTroDaoModelFromId>

  /** The same row, as the contact store (profile.contact.ContactRepositoryImpl) reads it. */
  public fun getRelationshipActionsById(id: String): Query<GetObviTroDaoModelFromId> = getObviTro(id)
}
