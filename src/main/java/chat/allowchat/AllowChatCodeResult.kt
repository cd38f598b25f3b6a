/*
 * Parent of the outcomes that carry the server's chat code: Allowed, NotAllowed and
 * ShowUpgradeNow.
 */
package chat.allowchat

sealed class AllowChatCodeResult(open val code: String) : AllowChatResult()
