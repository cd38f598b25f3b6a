/*
 * Outcome when isChatAllowed rejects the code and it is not the upgrade code.
 */
package chat.allowchat

data class NotAllowed(override val code: String) : AllowChatCodeResult(code)
