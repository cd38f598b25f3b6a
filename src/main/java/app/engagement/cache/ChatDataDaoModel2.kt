/*
 * Holds one cached chat summary per profileId: a hide flag, three non-null unread counters, a
 * display name, and two more flags. The display name and those two flags may each be null.
 */
package app.engagement.cache

data class ChatDataDaoModel2(
  val profileId: String,
  val chatHideMessage: Boolean,
  val chatUnreadChatCount: Int,
  val chatUnreadMessagesCount: Int,
  val chatUnreadVideoCallCount: Int,
  val chatDisplayNameChat: String?,
  val chatHideMessageInWindow: Boolean?,
  val chatReceiverFilteredOut: Boolean?
) {
  /**
   * The heading omits the trailing 2, and the keys use snake_case column names, not the property
   * names.
   */
  override fun toString(): String =
      """
  |ChatDataDaoModel [
  |  profileId: $profileId
  |  chat_hide_message: $chatHideMessage
  |  chat_unread_chat_count: $chatUnreadChatCount
  |  chat_unread_messages_count: $chatUnreadMessagesCount
  |  chat_unread_video_call_count: $chatUnreadVideoCallCount
  |  chat_display_name_chat: $chatDisplayNameChat
  |  chat_hide_message_in_window: $chatHideMessageInWindow
  |  chat_receiver_filtered_out: $chatReceiverFilteredOut
  |]
  """
          .trimMargin()
}
