/*
 * Event posted when the first listing entry's status is loading.
 */
package chat.active

object LoadingEvent : ChatEvent()
