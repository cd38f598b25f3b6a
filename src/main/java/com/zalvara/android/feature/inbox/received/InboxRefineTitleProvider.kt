/*
 * Turns a profile type constant into a title string for inbox refine tabs, using one of two label
 * tables chosen by version. getTitle routes V1 to the legacy table and V2 to the modern one. The
 * modern table covers some types plus four received filters, and hands every other type to the
 * legacy table. The member's gender sets the pronoun in legacy labels, and the experiment bucket
 * changes only the modern sent-inbox label.
 */
package com.zalvara.android.feature.inbox.received

import android.content.Context
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class InboxRefineTitleProvider(
    private val context: Context,
    private val memberGender: GenderEnum,
    private val inboxEndStatePhase2: ExperimentBucket
) {

    enum class SupportedVersions {
        V1, V2
    }

    /**
     * Example: received_matching gives "Matching Preferences" under V1 but "Most relevant
     * Requests" under V2, while deleted_by_member gives "Declined/Cancelled by Me" under both
     * because V2 falls through to the legacy table.
     */
    fun getTitle(key: ProfileTypeConstants, supportedVersions: SupportedVersions): String {
        return when (supportedVersions){
            SupportedVersions.V1 -> getLegacyTitle(key)
            SupportedVersions.V2 -> getModernTitle(key)
        }
    }

    private fun getAllRequestsLabel(): String {
        // Only bucket B relabels the sent inbox as "All Sent Requests"; every other bucket keeps
        // "All Requests".
        return if(inboxEndStatePhase2 == ExperimentBucket.B) "All Sent Requests" else "All Requests"
    }

    /**
     * Any type not listed here, including received_blue_tick under V1, yields an empty string
     * rather than an error.
     */
    private fun getLegacyTitle(type: ProfileTypeConstants): String {
        // A MALE member gets "Her" and every other gender value gets "Him", so a male member sees
        // "Viewed by Her".
        val pronoun = if(memberGender == GenderEnum.MALE) "Her" else "Him"
        return when (type) {
            ProfileTypeConstants.received_inbox -> "All Requests"
            ProfileTypeConstants.sent_inbox -> "All Requests"
            ProfileTypeConstants.accepted_inbox -> "Accepted Requests"
            ProfileTypeConstants.accepted_request -> "All Requests"
            ProfileTypeConstants.deleted_inbox -> "All Requests"

            //Tab Levels
            ProfileTypeConstants.received_matching -> "Matching Preferences"
            ProfileTypeConstants.received_premium -> "Premium"
            ProfileTypeConstants.received_filtered_out -> "Filtered Out"
            ProfileTypeConstants.received_super_connect -> "Super Connects"

            ProfileTypeConstants.sent_viewed_by_profile -> "Viewed by $pronoun"
            ProfileTypeConstants.sent_unviewed_by_profile -> "Not Viewed by $pronoun"

            ProfileTypeConstants.deleted_by_member -> "Declined/Cancelled by Me"
            ProfileTypeConstants.deleted_by_profile -> "Declined/Cancelled by $pronoun"
            ProfileTypeConstants.deleted -> "Deleted"

            ProfileTypeConstants.accepted_photo -> "Photo"
            ProfileTypeConstants.accepted_phone-> "Phone"
            else -> ""
        }
    }

    /**
     * Types not matched here go to getLegacyTitle, so their text, pronoun and empty-string default
     * come from that table.
     */
    private fun getModernTitle(type: ProfileTypeConstants): String {
        return when (type) {
            ProfileTypeConstants.received_inbox -> "All Requests"
            ProfileTypeConstants.sent_inbox -> getAllRequestsLabel()
            ProfileTypeConstants.accepted_inbox -> "Accepted Requests"
            ProfileTypeConstants.accepted_request -> "All Requests"
            ProfileTypeConstants.deleted_inbox -> "All Requests"

            //Tab Levels
            ProfileTypeConstants.received_matching -> "Most relevant Requests"
            ProfileTypeConstants.received_premium -> "Premium Requests"
            ProfileTypeConstants.received_filtered_out -> "Filtered Out Requests"
            ProfileTypeConstants.received_super_connect -> "Super Connects"

            ProfileTypeConstants.received_blue_tick -> "Blue Tick Members"
            ProfileTypeConstants.received_online_now -> "Members online now"
            ProfileTypeConstants.received_phone_verified -> "Phone verified Members"
            ProfileTypeConstants.received_photo -> "Members with Photos"


            else -> getLegacyTitle(type)
        }
    }
}
