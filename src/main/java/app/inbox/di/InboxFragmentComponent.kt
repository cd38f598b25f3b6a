/*
 * Declares the injection entry points for inbox screens, dialogs, views and an adapter, with one
 * inject overload per target type. Because it extends StackInboxComponent and PhoneBookInjector,
 * one object of this type can be passed wherever either of those is required. Kotlin picks the
 * overload from the argument's static type, so a class with no matching overload here cannot be
 * injected through this interface.
 */
package app.inbox.di

import app.inboxui.DeclineAlertDialog
import app.inbox.adapter.InboxProfileAdapter
import app.phonebook.di.PhoneBookInjector
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetAvatar
import com.zalvara.android.feature.inbox.accepted.presentation.AcceptGatingProfileDetailsFragment
import com.zalvara.android.feature.inbox.base.container.presentation.InboxContainerFragment
import com.zalvara.android.feature.inbox.bulk_accept.presentation.BelveVanActivity
import com.zalvara.android.feature.inbox.bulk_accept.presentation.BelveVanFragment
import com.zalvara.android.feature.inbox.bulk_accept.presentation.RedesignedBelveVanFragment
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2TabsFragment
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2TabsContainerFragment
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment
import com.zalvara.android.feature.inbox.received.revamp.sorting.v2.InboxReceivedRefineDialogFragmentV2
import com.zalvara.android.feature.inbox.received.revamp.v1.InboxListCardView
import com.zalvara.android.feature.inbox.received.revamp.v1.MultiInboxListingFragment
import com.zalvara.android.feature.inbox.received.revamp.v2.InboxListCardViewV2
import com.zalvara.android.feature.inbox.request.RequestInboxFragment
import com.zalvara.android.feature.inbox.request.accepted_request.request_accepted.AcceptedRequestFragment
import com.zalvara.android.feature.inbox.stack.di.StackInboxComponent
import com.zalvara.android.feature.profile_details.presentation.fragments.AcceptGatingProfileDetailFragmentNew
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

interface InboxFragmentComponent: StackInboxComponent, PhoneBookInjector {
    fun inject(frag: MultiInboxListingFragment)
    /**
     * The V1 and V2 card views are unrelated parameter types, so each version needs its own
     * overload, and a new card version must be added here too.
     */
    fun inject(inboxListCardView: InboxListCardView)
    fun inject(inboxListCardViewV2: InboxListCardViewV2)
    fun inject(inboxReceivedRefineDialogFragment: InboxReceivedRefineDialogFragment)
    fun inject(inboxReceivedRefineDialogFragmentV2: InboxReceivedRefineDialogFragmentV2)
    /**
     * The original and redesigned BelveVan fragments and the activity are separate types, and each
     * gets its own overload.
     */
    fun inject(redesignedBelveVanFragment: RedesignedBelveVanFragment)
    fun inject(belveVanActivity: BelveVanActivity)
    fun inject(belveVanFragment: BelveVanFragment)
    fun inject(inboxMoreL2TabsFragment: InboxMoreL2TabsFragment)
    fun inject(acceptGatingProfileDetailsFragment: AcceptGatingProfileDetailsFragment)
    fun inject(acceptGatingProfileDetailFragmentNew: AcceptGatingProfileDetailFragmentNew)
    fun inject(acceptedRequestFragment: AcceptedRequestFragment)
    fun inject(requestInboxFragment: RequestInboxFragment)
    /**
     * Subclasses of BaseRelationshipView resolve to this overload unless a more specific one is
     * declared.
     */
    fun inject(relationshipViewManager: BaseRelationshipView)
    fun inject(widgetAvatar: WidgetAvatar)
    fun inject(inboxReceivedL2TabsContainerFragment: InboxReceivedL2TabsContainerFragment)
    /**
     * Only the parameter type selects this overload. The parameter name plays no part.
     */
    fun inject(quareVanDelegate: InboxProfileAdapter)
    fun inject(inboxContainerFragment: InboxContainerFragment)
    fun inject(declineAlertDialog: DeclineAlertDialog)
    fun inject(whiteStrokeImageView: WhiteStrokeImageView)
}
