/*
 * A single shared NearMeState instance that the view model publishes while a request runs.
 */
package nearme

object Loading : NearMeState()
