/*
 * State emitted while the profile-id stream reports a LOADING status.
 */
package daily.recommendation

object Loading : RenvaNiaState()
