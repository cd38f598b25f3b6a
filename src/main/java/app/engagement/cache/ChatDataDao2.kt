/*
 * Writes and clears cached chat summaries, with Transacter for grouping calls.
 */
package app.engagement.cache

import com.squareup.sqldelight.Transacter

interface ChatDataDao2 : Transacter {

  fun upsert(model: ChatDataDaoModel2)

  fun clearHidden()

  fun deleteAll()
}
