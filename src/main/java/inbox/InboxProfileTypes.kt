/*
 * Sorts profile types into inbox and non-inbox ones by matching each against a fixed list of
 * eleven request, acceptance and contact-view types.
 */
package inbox

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.*

object InboxProfileTypes {
    fun isInboxType(profileType: ProfileTypeConstants): Boolean =
        when (profileType) {
            // A type missing from this list falls to else and reads as not inbox, so each new
            // inbox type must be added here.
            accepted_by_them, accepted_by_me,received_super_connect,received_filtered_out,
            received_inbox,accepted_inbox,accepted_request,sent_inbox,deleted_inbox,request_inbox,contacts_viewed_you ->
                true

            else -> false
        }
}
