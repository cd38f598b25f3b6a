/*
 * Declares the connect callback that member states implement and route to view model actions.
 */
package app.relationship.state

interface ConnectActionListener {

    fun onConnected()

}
