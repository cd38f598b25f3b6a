package app.di3

import app.inbox.adapter.InboxProfileAdapter
import app.inbox.di.InboxFragmentComponent
import app.inboxui.DeclineAlertDialog
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetAvatar
import com.zalvara.android.feature.inbox.accepted.presentation.AcceptGatingProfileDetailsFragment
import com.zalvara.android.feature.inbox.base.container.presentation.InboxContainerFragment
import com.zalvara.android.feature.inbox.bulk_accept.presentation.BelveVanActivity
import com.zalvara.android.feature.inbox.bulk_accept.presentation.BelveVanFragment
import com.zalvara.android.feature.inbox.bulk_accept.presentation.RedesignedBelveVanFragment
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2TabsFragment
import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment
import com.zalvara.android.feature.inbox.phonebook.contact_details.ContactDetailsView
import com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container.PhonebookTabContainerFragment
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.PremiumContactsViewedYouFragment
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.PremiumContactsViewedYouPresenter
import blurred.BlurredProfileRepository
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.bottom_sheet.PremiumContactsViewedYouBottomSheet
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2TabsContainerFragment
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment
import com.zalvara.android.feature.inbox.received.revamp.sorting.v2.InboxReceivedRefineDialogFragmentV2
import com.zalvara.android.feature.inbox.received.revamp.v1.InboxListCardView
import com.zalvara.android.feature.inbox.received.revamp.v1.MultiInboxListingFragment
import com.zalvara.android.feature.inbox.received.revamp.v2.InboxListCardViewV2
import com.zalvara.android.feature.inbox.request.RequestInboxFragment
import com.zalvara.android.feature.inbox.request.accepted_request.request_accepted.AcceptedRequestFragment
import com.zalvara.android.feature.inbox.stack.adapter.StackProfileViewHolder
import com.zalvara.android.feature.profile_details.presentation.fragments.AcceptGatingProfileDetailFragmentNew
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.feature.inbox.more.presentation.MorePresenter
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel
import com.zalvara.android.feature.inbox.trackings.DeclineAlertTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import tracking.PremiumContactsTracker

/**
 * The app graph's part for InboxFragmentComponent. Screens that declare nothing to inject get an
 * empty inject; the others stay "not wired" until what they take is in the graph.
 */
class InboxGraph(private val scope: AppScope) :
    InboxFragmentComponent {
    private val projectTracking by lazy { ProjectTracking(scope.preferenceHelper) }
    private val kafkaTracker by lazy { SnowPlowKafkaTracker(scope.preferenceHelper) }

    override fun inject(frag: MultiInboxListingFragment): Unit = notWired("inject(MultiInboxListingFragment)")
    override fun inject(inboxListCardView: InboxListCardView): Unit = notWired("inject(InboxListCardView)")
    override fun inject(inboxListCardViewV2: InboxListCardViewV2): Unit = notWired("inject(InboxListCardViewV2)")
    override fun inject(inboxReceivedRefineDialogFragment: InboxReceivedRefineDialogFragment) {
        inboxReceivedRefineDialogFragment.viewModelFactory = scope.viewModelFactory
    }
    override fun inject(inboxReceivedRefineDialogFragmentV2: InboxReceivedRefineDialogFragmentV2) = Unit
    override fun inject(redesignedBelveVanFragment: RedesignedBelveVanFragment) = Unit
    override fun inject(belveVanActivity: BelveVanActivity) = Unit
    override fun inject(belveVanFragment: BelveVanFragment) = Unit
    override fun inject(inboxMoreL2TabsFragment: InboxMoreL2TabsFragment) {
        inboxMoreL2TabsFragment.inboxMoreL2TabsViewModelProvider = Provider { MorePresenter(scope.coroutineDispatchers) }
    }
    override fun inject(acceptGatingProfileDetailsFragment: AcceptGatingProfileDetailsFragment) = Unit
    override fun inject(acceptGatingProfileDetailFragmentNew: AcceptGatingProfileDetailFragmentNew) = Unit
    override fun inject(acceptedRequestFragment: AcceptedRequestFragment) = Unit
    override fun inject(requestInboxFragment: RequestInboxFragment) = Unit
    override fun inject(relationshipViewManager: BaseRelationshipView): Unit = notWired("inject(BaseRelationshipView)")
    override fun inject(widgetAvatar: WidgetAvatar) = Unit
    override fun inject(inboxReceivedL2TabsContainerFragment: InboxReceivedL2TabsContainerFragment) = Unit
    override fun inject(quareVanDelegate: InboxProfileAdapter) {
        quareVanDelegate.paymentLauncher = scope.payments.paymentsFlowLauncher
    }
    override fun inject(inboxContainerFragment: InboxContainerFragment) = Unit
    override fun inject(declineAlertDialog: DeclineAlertDialog) {
        declineAlertDialog.tracking = DeclineAlertTracking(projectTracking, kafkaTracker)
    }
    override fun inject(whiteStrokeImageView: WhiteStrokeImageView) = Unit
    override fun inject(viewHolder: StackProfileViewHolder): Unit = notWired("inject(StackProfileViewHolder)")
    override fun injectPhoneBookFragment(phonebookFragment: PhoneBookFragment) = Unit
    override fun injectPhonebookTabContainerFragment(phoneBookTabContainerFragment: PhonebookTabContainerFragment) {
        phoneBookTabContainerFragment.appPreferenceHelper = scope.preferenceHelper
        phoneBookTabContainerFragment.countRepo = scope.profileCounts
        phoneBookTabContainerFragment.premiumContactsTracking = PremiumContactsTracker(projectTracking, kafkaTracker)
    }
    override fun injectContactDetailsView(contactDetailsView: ContactDetailsView) = Unit
    override fun injectPremiumContactsViewedYouFragment(premiumContactsViewedYouFragment: PremiumContactsViewedYouFragment) {
        premiumContactsViewedYouFragment.viewModelProvider = Provider {
            PremiumContactsViewedYouPresenter(scope.coroutineDispatchers, scope.preferenceHelper, PremiumContactsTracker(projectTracking, kafkaTracker),
                scope.countRepository, scope.profileCounts, BlurredProfileRepository())
        }
    }
    override fun injectPremiumContactsViewedYouBottomSheet(premiumContactsViewedYouBottomSheet: PremiumContactsViewedYouBottomSheet) {
        premiumContactsViewedYouBottomSheet.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        premiumContactsViewedYouBottomSheet.premiumContactsTracking = PremiumContactsTracker(projectTracking, kafkaTracker)
        premiumContactsViewedYouBottomSheet.countRepo = scope.profileCounts
    }
}

/** The inbox screens' ViewModels that the app-scope ViewModelProvider.Factory makes, by class. */
internal fun inboxViewModels(): Map<Class<out ViewModel>, () -> ViewModel> = mapOf(
    InboxReceivedRefineSortingViewModel::class.java to { InboxReceivedRefineSortingViewModel() },
)
