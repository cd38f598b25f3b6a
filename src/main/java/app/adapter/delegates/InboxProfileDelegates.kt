/*
 * Shows ProfileOrBannerId items in an InboxListCardView and sends its callbacks to the given
 * listeners. The block sets up each holder once with the action listeners and the journey. bind
 * then sets the profile and the callbacks that read the item, and onViewRecycled restores the
 * profile layout and resets the card. Animation start and end toggle setIsRecyclable so the holder
 * is kept out of the recycle pool while a card animates. Both the profile-open callback and a card
 * click call ProfileClickListener.openProfile with the item id, adapter position and the journey's
 * profile type, or received_inbox when that is null.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import app.matches.adapters.ProfileClickListener
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.tracking2.EventJourney
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.received.revamp.v1.InboxListCardView
import com.zalvara.android.feature.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * Builds the adapter delegate for ProfileOrBannerId items. Listeners that don't depend on the item
 * are set outside the bind block. Those that read item are set inside it.
 */
fun createProfileDelegate(
    profileCardActionListener: ActionStateListener<ProfileState>,
    relationshipActionListener: ActionStateListener<Resource<ActionResponse>>,
    eventJourney: EventJourney,
    profileCardClickListener: ProfileClickListener,
    screen: INBOX_SCREEN
): AdapterDelegate<List<ListItem>> {
    return adapterDelegate<ProfileOrBannerId, ListItem>(
        R.layout.list_item_delegate_inbox_profile_card,
        { item, items, position ->
            item is ProfileOrBannerId
        },
        block = {
            val inboxListCardView: InboxListCardView = itemView as InboxListCardView
            val inboxProfileData = inboxListCardView.binding.itemInboxProfileRlParent


            inboxListCardView.setProfileCardActionListener(profileCardActionListener)
            inboxListCardView.initJourney(
                eventJourney,
                screen
            )

            inboxListCardView.setRelationshipActionListener(relationshipActionListener)

            fun reattachLayout() {
                // This local function captures the holder and the profile layout saved from the
                // binding. The card's reset callback and onViewRecycled both use it.
                swapBannerForCard(this, inboxListCardView, inboxProfileData)
            }

            bind {
                // The profile is set before the callbacks, and every callback is set again on each
                // bind so it acts on the current item.
                inboxListCardView.setProfile(item)
                inboxListCardView.setLayoutResetFunction { reattachLayout() }
                // While setIsRecyclable(false) is in force the RecyclerView won't recycle this
                // holder. The end listener makes it recyclable again.
                inboxListCardView.setStartAnimationListener {
                    setIsRecyclable(false)
                }
                inboxListCardView.setEndAnimationListener {
                    setIsRecyclable(true)
                }
                inboxListCardView.setOnProfileOpenListener {
                    // The id and position are read when the click happens, not at bind time, so
                    // they match whatever item the holder shows then.
                    val id = item.id
                    val adapterPosition = this.adapterPosition
                    profileCardClickListener.openProfile(
                        inboxListCardView,
                        id,
                        adapterPosition,
                        eventJourney.currentProfileType() ?: ProfileTypeConstants.received_inbox,
                        eventJourney
                    )
                }
                // The whole card opens the profile through the same openProfile call as the
                // profile-open callback.
                inboxListCardView.setOnClickListener {
                    onCardClicked(
                        profileCardClickListener,
                        inboxListCardView,
                        this,
                        eventJourney
                    )
                }
            }
            onViewRecycled {
                // The banner swap is undone before resetCard, so the next item bound to this
                // holder starts from the profile layout.
                reattachLayout()
                inboxListCardView.resetCard()
            }
        },
        layoutInflater = inboxProfileInflate
    )
}

private fun onCardClicked(
    profileCardClickListener: ProfileClickListener,
    inboxListCardView: InboxListCardView,
    holder: AdapterDelegateViewHolder<ProfileOrBannerId>,
    eventJourney: EventJourney
) {
    // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no current position,
    // and it is passed on as is.
    val id = holder.item.id
    val adapterPosition = holder.adapterPosition
    profileCardClickListener.openProfile(
        inboxListCardView,
        id,
        adapterPosition,
        eventJourney.currentProfileType() ?: ProfileTypeConstants.received_inbox,
        eventJourney
    )
}


// Puts the profile layout back into the card when a banner has taken its place.
private fun swapBannerForCard(
    delegateAdapter: AdapterDelegateViewHolder<ProfileOrBannerId>,
    profileCard: InboxListCardView,
    quareVanRoot: RelativeLayout
) {
    // If the profile layout can't be found inside the card, a banner has replaced it. When it is
    // still present nothing changes, so repeated calls do no harm.
    val inboxParentLayout = profileCard.findViewById<View>(R.id.item_inbox_profile_rl_parent)
    if (inboxParentLayout == null) {
        val cvParent =
            profileCard.findViewById<CardView>(R.id.item_inbox_profile_cv_parent)
        // The banner is looked up in the holder's itemView and removed, then the saved profile
        // layout is added back into the same CardView.
        cvParent.removeView(delegateAdapter.itemView.findViewById(R.id.banner_parent_inbox))
        cvParent.addView(quareVanRoot)
    }
}

/**
 * The parent is used only for context and layout params. The view comes back unattached so the
 * RecyclerView can add it.
 */
private val inboxProfileInflate: (viewGroup: ViewGroup, layout: Int) -> View =
    { viewGroup, layout ->
        LayoutInflater.from(viewGroup.context).inflate(layout, viewGroup, false)
    }
