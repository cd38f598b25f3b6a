package app.matches.connectedlist

import app.adapterdsl.AdapterDelegateBuilder
import app.adapterdsl.DslAdapterDelegate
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
 * Binds only items that are ProfileId; rows are inflated by ItemViewFactory.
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
    {
        // The cast fails at runtime unless the layout root is a StackConnectedListCard.
        val profileCard = itemView as StackConnectedListCard

        // These listeners are set once per inflated view, outside h0, so a recycled card keeps
        // them across rebinds.
        profileCard.setProfileCardActionListener(actionListener)
        profileCard.O(eventJourney)
        profileCard.setRelationshipActionListener(relationshipListener)

        h0 {
            val profile = InboxProfileId(j0().id)
            profileCard.setProfile(profile)
            // Both click paths call onCardClicked so they open the profile the same way.
            profileCard.U {
                onCardClicked(profileClickListener, profileCard, this, eventJourney)
            }
            profileCard.setOnClickListener {
                onCardClicked(profileClickListener, profileCard, this, eventJourney)
            }
        }

        u0 {
            profileCard.R()
        }
    },
    ItemViewFactory::inflateItem,
)

/**
 * Id and adapterPosition are read at click time, not bind time, so they match the row currently
 * shown. When eventJourney.h() is null, received_inbox is used as the profile type.
 */
private fun onCardClicked(profileClickListener:ProfileClickListener,
                          profileCard:StackConnectedListCard,
                          adapterDelegate: AdapterDelegateBuilder<ProfileId>,
                          eventJourney: EventJourney) = profileClickListener.openProfile(
    profileCard,
    adapterDelegate.j0().id,
    adapterDelegate.adapterPosition,
    eventJourney.h() ?:
    ProfileTypeConstants.received_inbox, eventJourney)
