/*
 * Event carrying the first listing's error message, which may be null.
 */
package chat.active

data class Message(val message: String?) : ChatEvent()
