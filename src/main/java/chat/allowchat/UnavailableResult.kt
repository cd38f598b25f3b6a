/*
 * Outcome when the API call is not SUCCESS or returns no data.
 */
package chat.allowchat

object UnavailableResult : AllowChatResult()
