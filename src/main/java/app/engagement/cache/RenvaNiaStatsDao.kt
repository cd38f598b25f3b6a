/*
 * Reads and writes viewing counters. updateStats takes two of the model's five fields, while
 * upsert takes a whole RenvaNiaStatsDaoModel.
 */
package app.engagement.cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface RenvaNiaStatsDao : Transacter {

  fun updateStats(profileViewedIndex: Int, actionNotTaken: Int)

  fun upsert(model: RenvaNiaStatsDaoModel)

  fun queryAll(): Query<RenvaNiaStatsDaoModel>

  fun deleteAll()
}
