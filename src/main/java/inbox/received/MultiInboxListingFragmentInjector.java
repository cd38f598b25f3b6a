/*
 * Fills the dependency fields of a MultiInboxListingFragment. Each static method stores its
 * argument in exactly one field of the fragment, with no checks, and returns nothing. The 22
 * methods write 22 distinct fields, so calls may come in any order, and a repeated call overwrites
 * the earlier value. Method names and parameter names do not always match the field they write, so
 * the assignment inside each method is what shows where a value ends up.
 */
package inbox.received;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.inbox.accepted.AcceptGatingTracking;
import com.zalvara.android.feature.inbox.more.presentation.MorePresenter;
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxFilterAndSortKibanaTracking;
import com.zalvara.android.feature.inbox.received.revamp.v1.MultiInboxListingFragment;
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking;
import com.zalvara.android.feature.inbox.trackings.InboxQROpenCloseTracking;
import com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking;
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import adclick.AdTracker;

import adtracking.AdBannerTrackingHelper;

import notifications.NotificationList;

import inboxtabs.InboxTabPositionUseCase;

import javax.inject.Provider;

import app.tracking.EventTracker;

import nl1.a_2;

import inboxlisting.ConnectAction;
import invitation.NewInvitationNotificationRedirectionUseCase;

import adtracking.AdBannerTracking;

import adbanner.AdBannerUseCase;

import contextual.photo.ContextualPhotoLauncher;

import payment.launch.PaymentLauncher;

/**
 * The class has only static methods and no fields; every call acts solely on the fragment passed
 * in.
 */
public final class MultiInboxListingFragmentInjector implements a_2<MultiInboxListingFragment> {
    public static void injectAcceptGatingTracking(MultiInboxListingFragment multiInboxListingFragment, AcceptGatingTracking acceptGatingTracking) {
        multiInboxListingFragment.acceptGatingTracking = acceptGatingTracking;
    }

    public static void injectAdTracker(MultiInboxListingFragment multiInboxListingFragment, AdTracker adTracker) {
        multiInboxListingFragment.adTracker = adTracker;
    }

    public static void injectAdBannerTracking(MultiInboxListingFragment multiInboxListingFragment, AdBannerTracking adBannerTracking) {
        multiInboxListingFragment.adBannerTracking = adBannerTracking;
    }

    /**
     * The AdBannerTrackingHelper lands in adBannerTrackingHelper; the parameter name featureFlags
     * has no other effect.
     */
    public static void injectFeatureFlags(MultiInboxListingFragment multiInboxListingFragment, AdBannerTrackingHelper featureFlags) {
        multiInboxListingFragment.adBannerTrackingHelper = featureFlags;
    }

    public static void injectAdBannerUseCase(MultiInboxListingFragment multiInboxListingFragment, AdBannerUseCase adBannerUseCase) {
        multiInboxListingFragment.adBannerUseCase = adBannerUseCase;
    }

    public static void injectContextualPhotoLauncher(MultiInboxListingFragment multiInboxListingFragment, ContextualPhotoLauncher contextualPhotoLauncher) {
        multiInboxListingFragment.contextualPhotoLauncher = contextualPhotoLauncher;
    }

    public static void injectPreferenceHelper(MultiInboxListingFragment multiInboxListingFragment, IPreferenceHelper iPreferenceHelper) {
        multiInboxListingFragment.iPreferenceHelper = iPreferenceHelper;
    }

    /**
     * This method and the next both take an ExperimentBucket, so the compiler cannot tell them
     * apart. This one sets inboxEndStatePhase1, and passing the bucket meant for
     * inboxEndStatePhase2 here would compile and silently swap the two.
     */
    public static void injectPrimaryExperiment(MultiInboxListingFragment multiInboxListingFragment, ExperimentBucket experimentBucket) {
        multiInboxListingFragment.inboxEndStatePhase1 = experimentBucket;
    }

    public static void injectSecondaryExperiment(MultiInboxListingFragment multiInboxListingFragment, ExperimentBucket experimentBucket) {
        multiInboxListingFragment.inboxEndStatePhase2 = experimentBucket;
    }

    public static void injectEndStateTracking(MultiInboxListingFragment multiInboxListingFragment, InboxEndStateTracking inboxEndStateTracking) {
        multiInboxListingFragment.inboxEndStateTracking = inboxEndStateTracking;
    }

    /**
     * Takes a ConnectAction and stores it in inboxListingDefaultFilterCase.
     */
    public static void injectInboxAdapter(MultiInboxListingFragment multiInboxListingFragment, ConnectAction connectAction) {
        multiInboxListingFragment.inboxListingDefaultFilterCase = connectAction;
    }

    /**
     * Stores the Provider itself rather than a MorePresenter, so the fragment obtains presenters
     * only by calling get() on inboxMoreL2TabsViewModelProvider, and the provider decides whether
     * those are new or shared.
     */
    public static void injectMorePresenterProvider(MultiInboxListingFragment multiInboxListingFragment, Provider<MorePresenter> morePresenterProvider) {
        multiInboxListingFragment.inboxMoreL2TabsViewModelProvider = morePresenterProvider;
    }

    public static void injectQrOpenCloseTracking(MultiInboxListingFragment multiInboxListingFragment, InboxQROpenCloseTracking inboxQROpenCloseTracking) {
        multiInboxListingFragment.inboxQROpenCloseTracking = inboxQROpenCloseTracking;
    }

    public static void injectReceivedFiltersTracking(MultiInboxListingFragment multiInboxListingFragment, InboxReceivedFiltersTracking inboxReceivedFiltersTracking) {
        multiInboxListingFragment.inboxReceivedFiltersTracking = inboxReceivedFiltersTracking;
    }

    /**
     * The InboxTabPositionUseCase is written to inboxTabPositionUseCase, whatever the parameter is
     * called.
     */
    public static void injectEventJourney(MultiInboxListingFragment multiInboxListingFragment, InboxTabPositionUseCase eventJourney) {
        multiInboxListingFragment.inboxTabPositionUseCase = eventJourney;
    }

    public static void injectNewInvitationRedirectionUseCase(MultiInboxListingFragment multiInboxListingFragment, NewInvitationNotificationRedirectionUseCase newInvitationNotificationRedirectionUseCase) {
        multiInboxListingFragment.newInvitationNotificationRedirectionCase = newInvitationNotificationRedirectionUseCase;
    }

    /**
     * Writes the field paymentsFlowLauncher.
     */
    public static void injectPaymentLauncher(MultiInboxListingFragment multiInboxListingFragment, PaymentLauncher paymentLauncher) {
        multiInboxListingFragment.paymentsFlowLauncher = paymentLauncher;
    }

    /**
     * A NotificationList is stored in the field profileDetailsIntentHandler.
     */
    public static void injectNotificationList(MultiInboxListingFragment multiInboxListingFragment, NotificationList notificationList) {
        multiInboxListingFragment.profileDetailsIntentHandler = notificationList;
    }

    /**
     * Writes the field sortScreenTracking.
     */
    public static void injectFilterSortKibanaTracking(MultiInboxListingFragment multiInboxListingFragment, InboxFilterAndSortKibanaTracking inboxFilterAndSortKibanaTracking) {
        multiInboxListingFragment.sortScreenTracking = inboxFilterAndSortKibanaTracking;
    }

    public static void injectAlneLixTracking(MultiInboxListingFragment multiInboxListingFragment, AlneLixTracking alneLixTracking) {
        multiInboxListingFragment.alneLixTracking = alneLixTracking;
    }

    /**
     * The EventTracker goes into the field trackerManager.
     */
    public static void injectEventTracker(MultiInboxListingFragment multiInboxListingFragment, EventTracker eventTracker) {
        multiInboxListingFragment.trackerManager = eventTracker;
    }

    /**
     * Assigns a view model that has already been built; this injector never creates one, so the
     * caller decides whether fragments share an instance.
     */
    public static void injectInboxReceivedViewModel(MultiInboxListingFragment multiInboxListingFragment, InboxReceivedViewModel inboxReceivedViewModel) {
        multiInboxListingFragment.viewModel = inboxReceivedViewModel;
    }
}
