/*
 * A NearMeState for failure, holding optional header and message text.
 */
package nearme

class ErrorState(private val header: String?, private val message: String?) : NearMeState()
