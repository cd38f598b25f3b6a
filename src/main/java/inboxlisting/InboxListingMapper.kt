/*
 * Lookup tables translate inbox profile types into the received, sent and deleted refine choices
 * and back again, and into tracking events. Profile types mostly travel as their enum names, so
 * the lookups compare by name, and an unknown or null name falls back to the all choice. The
 * received listing has two tables: one for RefineType and one for the sorting screen's Filter.
 */
package inboxlisting

import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Filter
import com.zalvara.android.feature.inbox.refine.DeletedRefineType
import com.zalvara.android.feature.inbox.refine.SentRefineType
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase
import com.zalvara.android.feature.inbox.stack.StackInboxViewModel.RefineType
import com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking.Events
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants

/**
 * Translates between the inbox listings' profile types and the refine sheets' choices.
 */
object InboxListingMapper {

    /**
     * Each RefineType appears once here, so the reverse search in refineTypeToFilterUpdate finds
     * exactly one profile type for each listed refine.
     */
    private val refineTypes = mapOf(
        ProfileTypeConstants.received_inbox to RefineType.all,
        ProfileTypeConstants.received_premium to RefineType.premium,
        ProfileTypeConstants.received_matching to RefineType.preferred,
        ProfileTypeConstants.received_filtered_out to RefineType.filtered,
        ProfileTypeConstants.received_online to RefineType.online,
        ProfileTypeConstants.received_phone_verified to RefineType.phone_verfied,
        ProfileTypeConstants.received_with_photo to RefineType.with_photo,
        ProfileTypeConstants.received_super_connect to RefineType.super_connect,
        ProfileTypeConstants.received_blue_tick to RefineType.blue_tick,
    )

    /**
     * There are no entries for received_matching or received_blue_tick, so toRefineFilter maps
     * those types back to Filter.all.
     */
    private val filters = mapOf(
        Filter.all to ProfileTypeConstants.received_inbox,
        Filter.by_premium to ProfileTypeConstants.received_premium,
        Filter.by_online to ProfileTypeConstants.received_online,
        Filter.by_phone_verified to ProfileTypeConstants.received_phone_verified,
        Filter.by_photo to ProfileTypeConstants.received_with_photo,
        Filter.by_filtered_out to ProfileTypeConstants.received_filtered_out,
        Filter.by_super_connect to ProfileTypeConstants.received_super_connect,
    )

    private val sentTypes = mapOf(
        SentRefineType.all to ProfileTypeConstants.sent_inbox,
        SentRefineType.viewed to ProfileTypeConstants.sent_viewed_by_profile,
        SentRefineType.not_viewed to ProfileTypeConstants.sent_unviewed_by_profile,
    )

    private val deletedTypes = mapOf(
        DeletedRefineType.all to ProfileTypeConstants.deleted_inbox,
        DeletedRefineType.decline_by_me to ProfileTypeConstants.deleted_by_member,
        DeletedRefineType.decline_by_them to ProfileTypeConstants.deleted_by_profile,
        DeletedRefineType.deleted to ProfileTypeConstants.deleted,
    )

    /**
     * This matches an enum by its exact name. A null or unknown name gives null, which no table
     * holds as a key.
     */
    private fun typeOf(value: String?) = ProfileTypeConstants.values().firstOrNull { it.name == value }

    /** The inbox sub tab an empty listing leads to, when it leads to one. */
    fun toRequestSubTab(status: InboxEmptyNavigationUseCase.Status): AppConstants.REQUEST_SUB_TABS? = when (status) {
        // Only these three statuses lead to a sub tab; primary, general, none and any other status
        // give null.
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED -> AppConstants.REQUEST_SUB_TABS.ACCEPTED
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_RECEIVED -> AppConstants.REQUEST_SUB_TABS.INBOX
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED -> AppConstants.REQUEST_SUB_TABS.REQUEST
        else -> null
    }

    /**
     * For example, "received_premium" gives RefineType.premium, while null gives typeOf null, so
     * the map lookup misses and the result is RefineType.all.
     */
    fun toRefineType(value: String?): RefineType = refineTypes[typeOf(value)] ?: RefineType.all

    /**
     * Options carry the profile type as a name, so this compares names; an option with
     * "received_matching" finds no Filter and returns Filter.all.
     */
    fun toRefineFilter(option: InboxFilterOption): Filter =
        filters.entries.firstOrNull { it.value.name == option.value }?.key ?: Filter.all

    /**
     * getValue throws NoSuchElementException for a Filter that is missing from the filters table.
     */
    fun toProfileType(filter: Filter): ProfileTypeConstants = filters.getValue(filter)

    /**
     * As with the received refines, a null or unknown name falls back to the all choice.
     */
    fun toSentRefineType(value: String?): SentRefineType =
        sentTypes.entries.firstOrNull { it.value.name == value }?.key ?: SentRefineType.all

    fun toDeletedRefineType(value: String?): DeletedRefineType =
        deletedTypes.entries.firstOrNull { it.value.name == value }?.key ?: DeletedRefineType.all

    /** The received listing's profile type name for a refine, with its tracking event. */
    fun refineTypeToFilterUpdate(type: RefineType): Pair<String, Events> {
        // first throws NoSuchElementException for a RefineType that is missing from refineTypes.
        val profileType = refineTypes.entries.first { it.value == type }.key
        // Only premium, preferred and filtered have events of their own. For example,
        // RefineType.online gives ("received_online", Events.all).
        val event = when (type) {
            RefineType.premium -> Events.premium
            RefineType.preferred -> Events.matching_preference
            RefineType.filtered -> Events.filtred_out
            else -> Events.all
        }
        return profileType.name to event
    }

    /**
     * The when covers every SentRefineType without an else branch, so a new constant will not
     * compile until it has an event. getValue throws if the table lacks the type.
     */
    fun sentRefineTypeToFilterUpdate(type: SentRefineType): Pair<String, Events> =
        sentTypes.getValue(type).name to when (type) {
            SentRefineType.all -> Events.all_sent_list
            SentRefineType.viewed -> Events.viewed_sent_list
            SentRefineType.not_viewed -> Events.not_viewed_sent_list
        }

    /**
     * This works like the sent mapping: the when covers every constant, and getValue throws for a
     * type that is missing from deletedTypes.
     */
    fun deletedRefineTypeToFilterUpdate(type: DeletedRefineType): Pair<String, Events> =
        deletedTypes.getValue(type).name to when (type) {
            DeletedRefineType.all -> Events.all_deleted_list
            DeletedRefineType.decline_by_me -> Events.declined_by_me_deleted_list
            DeletedRefineType.decline_by_them -> Events.declined_by_him_her_deleted_list
            DeletedRefineType.deleted -> Events.deleted_deleted_list
        }
}
