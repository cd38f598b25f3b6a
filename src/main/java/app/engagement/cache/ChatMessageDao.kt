/*
 * Reads and deletes cached chat messages. queryConversation returns plain String values rather
 * than whole rows, selected by two id collections and two single ids.
 */
package app.engagement.cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ChatMessageDao : Transacter {

  fun queryAll(): Query<ChatMessageDaoModel2>

  fun deleteByMessageIds(messageId: Collection<String>)

  fun deleteAll()

  fun queryConversation(
      toIds: Collection<String>,
      fromId: String,
      toId: String,
      fromIds: Collection<String>
  ): Query<String>
}
