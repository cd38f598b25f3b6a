/*
 * Contract that maps a profile request to a chat permission outcome.
 */
package chat.allowchat

interface AllowChatUseCase {
  fun allowChat(requestDTO: RequestDTO): AllowChatResult
}
