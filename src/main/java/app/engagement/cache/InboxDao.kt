/*
 * Offers only deleteAll, plus Transacter's transaction support.
 */
package app.engagement.cache

import com.squareup.sqldelight.Transacter

interface InboxDao : Transacter {

  fun deleteAll()
}
