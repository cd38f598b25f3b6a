/*
 * Reports filter and list interactions for the received inbox to tracking under the
 * inbox_received_filters project. Callers can track an event directly, or go through helpers that
 * first check whether a profile type belongs to the received inbox. One helper reports an open,
 * and the other maps a filter option's label to an event.
 */
package com.zalvara.android.feature.inbox.trackings

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import filter.Inbox

class InboxReceivedFiltersTracking (
   private val projectTracking: ProjectTracking,
   private val kafkaTracker: SnowPlowKafkaTracker
) {


    fun track(event: Events) = trackEvent(event)

    fun trackEvent(event: Events) {
        val data = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.inbox_received_filters, event.name)
        kafkaTracker.track(Schema.generic_project_tracking_schema, data)
    }

    enum class Events {
        /**
         * These names, spelling included, are sent as-is through event.name, so renaming a
         * constant changes the tracked value.
         */
        all, premium, matching_preference, filtred_out,
        opened,
        all_stack, premium_stack, matching_preference_stack, filtred_out_stack,
        opened_stack,
        dismissed_stack,
        opened_received_list,
        dismissed_received_list,
        all_sent_list,
        viewed_sent_list,
        not_viewed_sent_list,
        opened_sent_list,
        dismissed_sent_list,
        all_deleted_list,
        declined_by_me_deleted_list,
        declined_by_him_her_deleted_list,
        deleted_deleted_list,
        opened_deleted_list,
        dismissed_deleted_list,
    }
    /**
     * These are the profile types that count as received. Both helpers below track nothing for
     * types outside this list.
     */
    private val receivedProfileTypes:List<ProfileTypeConstants> = listOf(
            ProfileTypeConstants.received_inbox,
            ProfileTypeConstants.received_premium,
            ProfileTypeConstants.received_matching,
            ProfileTypeConstants.received_filtered_out
    )

    /**
     * Only the first element is checked. For example, [received_premium, other] tracks opened,
     * while [other, received_premium] tracks nothing. An empty list returns early, so indexing it
     * never throws.
     */
    fun trackOpenedIfReceived(profileTypes: List<ProfileTypeConstants>) {
        if(profileTypes.isEmpty()){
            return
        }
        if(receivedProfileTypes.contains(profileTypes[0])){
            trackEvent(Events.opened)
        }
    }

    fun trackFilterOption(option: Inbox) {
        if(!receivedProfileTypes.contains(option.profileType)){
            return
        }
        // Labels must match exactly, including case and spacing. Any other label tracks nothing,
        // and the null branch only closes the when.
        when(option.label){
            "Filtered Out" -> trackEvent(Events.filtred_out)
            "All Invitations" ->trackEvent(Events.all)
            "Matching Preferences" -> trackEvent(Events.matching_preference)
            "Premium" -> trackEvent(Events.premium)
            else -> null
        }
    }
}
