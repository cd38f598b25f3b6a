/*
 * Outcome when isChatAllowed accepts the code and it is not the upgrade code.
 */
package chat.allowchat

data class Allowed(override val code: String) : AllowChatCodeResult(code)
