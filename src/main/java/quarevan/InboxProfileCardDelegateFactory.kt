/*
 * Builds a list-adapter delegate that shows ProfileOrBannerId items as inbox profile cards and
 * sends card taps to a ProfileClickListener. Listeners and journey data are wired once per view
 * holder, while each bind loads the item and installs the reset and open-profile callbacks. Both
 * open paths fall back to ProfileTypeConstants.received_inbox when the journey has no profile
 * type.
 */
package quarevan

import app.matches.adapters.ProfileClickListener
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.received.revamp.v2.InboxListCardViewV2
import com.zalvara.android.feature.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.ui.model.ListItem
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.tracking2.EventJourney

fun createDelegate(
    actionListener: ActionStateListener<ProfileState>,
    relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    eventJourney: EventJourney,
    profileClickListener: ProfileClickListener,
    screen: INBOX_SCREEN,
    profileTypes: List<ProfileTypeConstants>,
    isVisibleToUser: () -> Boolean
): AdapterDelegate<List<ListItem>> = adapterDelegate<ProfileOrBannerId, ListItem>(
    layout = R.layout.list_item_delegate_inbox_profile_card_v2,
    on = { item, _, _ -> item is ProfileOrBannerId }

) {

    // The layout root must be an InboxListCardViewV2, or this cast throws when the holder is
    // created.
    val profileCard = itemView as InboxListCardViewV2

    // These run once per holder, so every item later bound to this card shares these listeners,
    // journey, screen and types.
    profileCard.profileCardActionListener = actionListener
    profileCard.initialize(eventJourney, screen, profileTypes)
    profileCard.relationshipActionListener = relationshipListener

    bind {
        profileCard.setProfile(item)
        // A decline of the profile resets the card before it reloads (InboxListCardViewV2.onInboxEvent).
        profileCard.setLayoutResetFunction { profileCard.reset() }
        profileCard.setOpenProfileListener {
            // A non-blank source is appended to the journey name
            val journeyString =
                if (it.isNullOrBlank()) eventJourney.journey else eventJourney.journey + "_" + it
            // Only this path sends a copied journey with the adjusted name; for example, journey
            // "inbox" with source "photo" gives "inbox_photo".
            profileClickListener.openProfile(
                profileCard = profileCard,
                profileId = item.id,
                adapterPosition = adapterPosition,
                profileType = eventJourney.profileType ?: ProfileTypeConstants.received_inbox,
                eventJourney = eventJourney.copy(journeyName = journeyString),
            )

        }
        // A plain click sends the journey unchanged.
        profileCard.setOnClickListener {
            onProfileClicked(profileClickListener, profileCard, this, eventJourney, it)
        }

    }

    // Resets the card on recycle, so the next bind starts from a reset card.
    onViewRecycled {
        profileCard.reset()
    }

}


/**
 * Reads item and adapterPosition from the holder at click time, so it reports the currently bound
 * item and position.
 */
private fun onProfileClicked(
    profileClickListener: ProfileClickListener,
    profileCard: InboxListCardViewV2,
    adapterDelegate: AdapterDelegateViewHolder<ProfileOrBannerId>,
    eventJourney: EventJourney,
    view: View
) {
    profileClickListener.openProfile(
        profileCard = profileCard,
        profileId = adapterDelegate.item.id,
        adapterPosition = adapterDelegate.adapterPosition,
        profileType = eventJourney.profileType ?: ProfileTypeConstants.received_inbox,
        eventJourney = eventJourney,
    )
}
