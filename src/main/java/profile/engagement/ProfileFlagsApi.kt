/*
 * Per-profile setters for shortlist ability, status and report status.
 */
package profile.engagement

interface ProfileFlagsApi {
    fun setShortlistable(profileId: String, canShortlist: Boolean)
    fun updateStatus(profileId: String, value: String)
    fun updateReportStatus(profileId: String, value: String, isReported: Boolean)
}
