/*
 * Declares the accept callback that member states implement and route to view model actions.
 */
package app.relationship.state

interface ProfileActionListener2 {

    fun onAccepted()

}
