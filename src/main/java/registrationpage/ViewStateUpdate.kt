/*
 * Either nothing changes on screen, or a new ViewData is rendered.
 */
package registrationpage

sealed class ViewStateUpdate {
    object IdleUpdate : ViewStateUpdate()
    data class Update(val viewData: ViewData) : ViewStateUpdate()
}
