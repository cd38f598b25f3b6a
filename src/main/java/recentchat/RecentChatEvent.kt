/*
 * Root of a sealed event type; the recent chat view model uses it as its event parameter.
 */
package recentchat

sealed class RecentChatEvent
