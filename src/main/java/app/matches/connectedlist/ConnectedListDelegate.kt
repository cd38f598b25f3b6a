/*
 * Builds a RecyclerView adapter delegate that shows ProfileId items as StackConnectedListCard rows
 * and sends their clicks to profile opening. The card's listeners and journey are attached once,
 * when the view holder is created. Each bind sets the card's profile from the item id and installs
 * fresh click handlers. Recycling hands cleanup to the card. Both click paths go through
 * onCardClicked.
 */
package app.matches.connectedlist

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder as AdapterDelegateBuilder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate as DslAdapterDelegate
import app.matches.adapters.ProfileClickListener
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.tracking2.EventJourney
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.InboxProfileId
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.card.StackConnectedListCard
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * Only items that are ProfileId instances are claimed by this delegate; any other ListItem falls
 * through to other delegates.
 */
fun createConnectedListDelegate(
    actionListener: ActionStateListener<ProfileState>,
    relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    eventJourney: EventJourney,
    profileClickListener: ProfileClickListener,
): AdapterDelegate<List<ListItem>> = DslAdapterDelegate<ProfileId, ListItem>(
    R.layout.list_item_delegate_connected_list_card,
    { item, _, _ ->
        item is ProfileId
    },
    ItemViewFactory::inflateItem,
    {
        // The layout's root view must be a StackConnectedListCard, otherwise this cast throws when
        // the view holder is created.
        val profileCard = itemView as StackConnectedListCard

        // These three setters depend on nothing item-specific, so they run once per view holder
        // rather than on every bind.
        profileCard.setProfileCardActionListener(actionListener)
        profileCard.setEventJourney(eventJourney)
        profileCard.setRelationshipActionListener(relationshipListener)

        bind {
            // The raw id is wrapped as an InboxProfileId before being handed to the card.
            val profile = InboxProfileId(item.id)
            profileCard.setProfile(profile)
            profileCard.setOnProfileClickListener {
                onCardClicked(profileClickListener, profileCard, this, eventJourney)
            }
            // The profile click and the whole-row click both open the profile with the same
            // arguments.
            profileCard.setOnClickListener {
                onCardClicked(profileClickListener, profileCard, this, eventJourney)
            }
        }

        // Runs when the row leaves the screen for reuse, letting the card release per-profile
        // state before the next bind.
        onViewRecycled {
            profileCard.onRecycled()
        }
    },
)

/**
 * Id and adapterPosition are read at click time, not bind time, so they match the row currently
 * shown. When eventJourney has no profile type, received_inbox is used.
 */
private fun onCardClicked(profileClickListener:ProfileClickListener,
                          profileCard:StackConnectedListCard,
                          adapterDelegate: AdapterDelegateBuilder<ProfileId>,
                          eventJourney: EventJourney) = profileClickListener.openProfile(
    profileCard,
    adapterDelegate.item.id,
    adapterDelegate.adapterPosition,
    eventJourney.profileType ?:
    ProfileTypeConstants.received_inbox, eventJourney)
