/*
 * Builds the adapter delegates that draw a no-results row in a profile list and chooses the texts
 * that row shows. Each internal builder wraps a private one that pairs a layout, a match on
 * BatchApi items, an inflater object and a binder class. The binder is made once per view holder
 * and calls messagesFor on every bind. The callbacks passed in are only stored, and they run when
 * a button is tapped.
 */
package app.engagement.ui

import android.content.Context
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate as LayoutDelegateBuilder
import app.binding2.EmptyStateBinding
import app.binding2.MatchesEmptyBinding
import app.binding2.NearMeBinding
import app.matches.ui.BatchApi
import app.matches.ui.ProfileListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * The profile type may be null. It stays fixed for the life of the delegate and reaches both the
 * texts and the click callback unchanged.
 */
internal fun matchesEmptyDelegate(
    constants: ProfileTypeConstants?,
    onRedirectClick: (ProfileTypeConstants?) -> Unit,
): AdapterDelegate<List<ProfileListItem>> {
    return buildEmptyCaseDelegate(constants, onRedirectClick)
}

/**
 * Takes no profile type, because the built delegate always uses near_me.
 */
internal fun nearMeDelegate(
    onRedirectClick: (ProfileTypeConstants) -> Unit,
): AdapterDelegate<List<ProfileListItem>> {
    return buildNearMeDelegate(onRedirectClick)
}

// Returns the message/action pair shown for a given profile type.
internal fun messagesFor(
    context: android.content.Context,
    profileTypeConstants: ProfileTypeConstants?,
): EmptyStateText {
    return buildMessages(context, profileTypeConstants)
}

/**
 * Both callbacks receive search_by_criteria, which is set in the builder below.
 */
internal fun searchCriteriaDelegate(
    onRedirectClick: (ProfileTypeConstants) -> Unit,
    onResetClick: (ProfileTypeConstants) -> Unit,
): AdapterDelegate<List<ProfileListItem>> {
    return buildSearchCriteriaDelegate(onRedirectClick, onResetClick)
}

private fun buildEmptyCaseDelegate(
    constants: ProfileTypeConstants?,
    onRedirectClick: (ProfileTypeConstants?) -> Unit,
): AdapterDelegate<List<ProfileListItem>> {
    // The type arguments are the item class this delegate handles and the list's base class. The
    // predicate accepts any BatchApi item, whatever its position or neighbours.
    return LayoutDelegateBuilder<BatchApi, ProfileListItem>(
        R.layout.list_item_delegate_matches_empty_case,
        { item, _, _ -> item is BatchApi },
        block = {
            val binding = MatchesEmptyBinding.bind(itemView)
            bind(EmptyCaseBinder(binding, constants, onRedirectClick))
        },
        layoutInflater = EmptyCaseInflater::inflateView,
    )
}

private fun buildNearMeDelegate(
    onRedirectClick: (ProfileTypeConstants) -> Unit,
): AdapterDelegate<List<ProfileListItem>> {
    return LayoutDelegateBuilder<BatchApi, ProfileListItem>(
        R.layout.no_result_case_near_me_layout,
        { item, _, _ -> item is BatchApi },
        block = {
            val binding = NearMeBinding.bind(itemView)
            bind(NearMeBinder(binding, ProfileTypeConstants.near_me, onRedirectClick))
        },
        layoutInflater = NearMeInflater::inflateView,
    )
}

// Unknown or null profile types fall back to the generic "no matches" texts.
private fun buildMessages(
    context: Context,
    profileTypeConstants: ProfileTypeConstants?,
): EmptyStateText {
    // A when on a nullable subject sends null to else. For example, discovery_premium_viewed gives
    // the no-matches-in-section message with the discover-more-matches button, while null gives
    // the same message with search-for-profiles.
    return when (profileTypeConstants) {
        ProfileTypeConstants.matches -> EmptyStateText(
            context.getString(R.string.empty_matches_checkout_more_matches),
            context.getString(R.string.go_to_more_matches),
        )

        ProfileTypeConstants.near_me -> EmptyStateText(
            context.getString(R.string.search_for_another_location),
            context.getString(R.string.change_my_location),
        )

        ProfileTypeConstants.recently_viewed,
        ProfileTypeConstants.discovery_recently_joined,
        ProfileTypeConstants.discovery_recently_joined_viewed,
        ProfileTypeConstants.discovery_recently_joined_unviewed,
        ProfileTypeConstants.discovery_premium,
        ProfileTypeConstants.discovery_premium_viewed,
        ProfileTypeConstants.discovery_premium_unviewed -> EmptyStateText(
            context.getString(R.string.no_matches_this_section),
            context.getString(R.string.discover_more_matches),
        )

        ProfileTypeConstants.reverse,
        ProfileTypeConstants.reverse_viewed,
        ProfileTypeConstants.reverse_unviewed -> EmptyStateText(
            context.getString(R.string.no_reverse_matches),
            context.getString(R.string.search_for_profiles),
        )

        ProfileTypeConstants.recently_joined -> EmptyStateText(
            context.getString(R.string.empty_new_matches_text),
            context.getString(R.string.redirect_my_matches),
        )

        ProfileTypeConstants.search_by_id,
        ProfileTypeConstants.search_by_criteria -> EmptyStateText(
            context.getString(R.string.your_search_seems_very_narrow_please_modify),
            context.getString(R.string.change_search_criteria),
        )

        else -> EmptyStateText(
            context.getString(R.string.no_matches_this_section),
            context.getString(R.string.search_for_profiles),
        )
    }
}

private fun buildSearchCriteriaDelegate(
    onRedirectClick: (ProfileTypeConstants) -> Unit,
    onResetClick: (ProfileTypeConstants) -> Unit,
): AdapterDelegate<List<ProfileListItem>> {
    // Uses the EmptyStateBinding layout, whose texts this code never sets; only its redirect and
    // reset buttons get wired.
    return LayoutDelegateBuilder<BatchApi, ProfileListItem>(
        R.layout.no_result_case_search_by_criteria,
        { item, _, _ -> item is BatchApi },
        block = {
            val binding = EmptyStateBinding.bind(itemView)
            bind(
                SearchCriteriaBinder(
                    binding,
                    onRedirectClick,
                    ProfileTypeConstants.search_by_criteria,
                    onResetClick,
                )
            )
        },
        layoutInflater = SearchCriteriaInflater::inflateView,
    )
}
