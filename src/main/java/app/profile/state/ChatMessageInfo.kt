/*
 * Extends ConnectAction with a chat message's text, type and meet status.
 */
package app.profile.state

interface ChatMessageInfo : ConnectAction {
  val message: String
  val messageType: String
  val meetStatus: String
}
