/*
 * Declares the reject callback that member states implement and route to view model actions.
 */
package app.relationship.state

interface RejectActionListener {

    fun onRejected()

}
