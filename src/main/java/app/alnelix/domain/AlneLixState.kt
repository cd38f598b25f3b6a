/*
 * Closed set of onboarding states; the replenish case carries the daily count limit.
 */
package app.alnelix.domain

sealed class AlneLixState {

    data class AlneLixReplenish(val dailyLimit: Int) : AlneLixState()
}
