/*
 * Inserts invitation rows one at a time or clears them all, and Transacter lets these calls be
 * grouped into transactions.
 */
package app.engagement.cache

import com.squareup.sqldelight.Transacter

public interface InvitationDataQueries : Transacter {
  public fun insertInvitationData(invitationData: InvitationDataDaoModel)

  public fun deleteAll()
}
