/*
 * Declares the disconnect callback that member states implement and route to view model actions.
 */
package app.relationship.state

interface DisconnectActionListener {

    fun onDisconnected()

}
