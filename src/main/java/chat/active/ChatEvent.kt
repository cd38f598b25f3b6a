/*
 * Sealed root of the one-off events the chat view model posts.
 */
package chat.active

sealed class ChatEvent
