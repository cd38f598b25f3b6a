/*
 * Sets a photo's status and display status by id, then reads only the status back as a
 * single-column String query.
 */
package app.engagement.cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface PhotoDetailsQueries : Transacter {
  public fun updatePhotoDetails(
    photo_details_status: String,
    photo_details_display_status: String,
    id: String
  )

  public fun getPhotoStatus(id: String): Query<String>
}
