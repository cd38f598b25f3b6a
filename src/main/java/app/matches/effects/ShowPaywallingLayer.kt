/*
 * A UiEvent holding a Long paywall_time_left, with no range enforced here.
 */
package app.matches.effects

data class ShowPaywallingLayer(
    val paywall_time_left: Long
) : UiEvent()
