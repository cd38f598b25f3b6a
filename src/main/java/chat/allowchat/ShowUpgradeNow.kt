/*
 * Outcome for the upgrade code, chosen before the allow check runs.
 */
package chat.allowchat

data class ShowUpgradeNow(override val code: String) : AllowChatCodeResult(code)
