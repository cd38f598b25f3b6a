/*
 * Accepts contact status updates keyed by profile id; isSuper defaults to true.
 */
package profile.engagement

interface NativeContactStatusSink {
    fun updateNativeContactStatus(profileId: String, status: String)
    fun updateNativeContactStatusForAlneLix(profileId: String, status: String, isSuper: Boolean = true)

}
