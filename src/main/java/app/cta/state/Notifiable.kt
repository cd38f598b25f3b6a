/*
 * Marks a profile state that can send a notification through sendNotification().
 */
package app.cta.state

interface Notifiable {
    fun sendNotification()
}
