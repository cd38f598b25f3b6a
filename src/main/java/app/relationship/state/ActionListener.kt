/*
 * Declares the single primary-action callback that member states implement for their main button.
 */
package app.relationship.state

interface ActionListener {

    fun onPrimaryAction()

}
