/*
 * Screens implement this to show the ID verification success state.
 */
package app.digitalid

interface IdVerificationSuccessView {
    fun showVerificationSuccess()
}
