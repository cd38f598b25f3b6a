/*
 * Argument-free navigation signals for registration page two, forward or back.
 */
package registrationpage

sealed class Page2Effect{
    object NavigateNext : Page2Effect()
    object NavigateBack : Page2Effect()
}
