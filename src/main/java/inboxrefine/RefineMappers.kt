package inboxrefine

import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Filter
import com.zalvara.android.feature.inbox.stack.StackInboxViewModel.RefineType
import com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking

/** The sheet's filter for a stack refine; refines the sheet has no button for read as all. */
fun RefineType.toFilter(): Filter = when (this) {
    RefineType.premium -> Filter.by_premium
    RefineType.online -> Filter.by_online
    RefineType.phone_verfied -> Filter.by_phone_verified
    RefineType.with_photo -> Filter.by_photo
    RefineType.filtered -> Filter.by_filtered_out
    RefineType.super_connect -> Filter.by_super_connect
    else -> Filter.all
}

/** The stack refine for a filter chosen in the sheet. */
fun Filter.toRefineType(): RefineType = when (this) {
    Filter.all -> RefineType.all
    Filter.by_premium -> RefineType.premium
    Filter.by_online -> RefineType.online
    Filter.by_phone_verified -> RefineType.phone_verfied
    Filter.by_photo -> RefineType.with_photo
    Filter.by_filtered_out -> RefineType.filtered
    Filter.by_super_connect -> RefineType.super_connect
}

/** The stack's refine event; refines without one of their own count as all. */
fun RefineType.toTrackingEvent(): InboxReceivedFiltersTracking.Events = when (this) {
    RefineType.premium -> InboxReceivedFiltersTracking.Events.premium_stack
    RefineType.preferred -> InboxReceivedFiltersTracking.Events.matching_preference_stack
    RefineType.filtered -> InboxReceivedFiltersTracking.Events.filtred_out_stack
    else -> InboxReceivedFiltersTracking.Events.all_stack
}
