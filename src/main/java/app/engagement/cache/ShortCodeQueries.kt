/*
 * Caches short-code rows, clears them all, and looks one up by its code string.
 */
package app.engagement.cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface ShortCodeQueries : Transacter {
  public fun insertShortCode(shortCode: ShortCodeDaoModel)

  public fun deleteAll()

  public fun getShortCode(code: String): Query<ShortCodeDaoModel>
}
