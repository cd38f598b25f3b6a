/*
 * Holds one cached chat message: sender and receiver ids, text, meeting and type fields as
 * Strings, several Long times, an orderKey and an Int message id. Only deliveredTime, readTime,
 * sentTime and senderName may be null.
 */
package app.engagement.cache

data class ChatMessageDaoModel2(
  val messageId: String,
  val fromId: String,
  val toId: String,
  val messageText: String,
  val meetingDuration: String,
  val meetingStatus: String,
  val type: String,
  val actionTime: Long,
  val deletedTime: Long,
  val deliveredTime: Long?,
  val readTime: Long?,
  val sentTime: Long?,
  val senderName: String?,
  val orderKey: Long,
  val cometMessageId: Int
) {
  /**
   * Keys match the camelCase property names, and the heading omits the trailing 2.
   */
  override fun toString(): String =
      """
  |ChatMessageDaoModel [
  |  messageId: $messageId
  |  fromId: $fromId
  |  toId: $toId
  |  messageText: $messageText
  |  meetingDuration: $meetingDuration
  |  meetingStatus: $meetingStatus
  |  type: $type
  |  actionTime: $actionTime
  |  deletedTime: $deletedTime
  |  deliveredTime: $deliveredTime
  |  readTime: $readTime
  |  sentTime: $sentTime
  |  senderName: $senderName
  |  orderKey: $orderKey
  |  cometMessageId: $cometMessageId
  |]
  """
          .trimMargin()
}
