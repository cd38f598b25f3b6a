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

import ads.AdTracker;

import ads.FeatureFlags;

import listing.NotificationList;

import app.tracking2.EventJourney;

import javax.inject.Provider;

import app.tracking.EventTracker;

import nl1.a_2;

import invitation.ConnectAction;
import invitation.NewInvitationNotificationRedirectionUseCase;

import adtracking.AdBannerTracking;

import adbanner.AdBannerUseCase;

import contextual.photo.ContextualPhotoLauncher;

import payment.launch.PaymentLauncher;

/**
 * One static setter per field of MultiInboxListingFragment. The fragment is in another package, so
 * every target field must stay public. No argument is checked for null, and a second call simply
 * overwrites the earlier value.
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

    public static void injectFeatureFlags(MultiInboxListingFragment multiInboxListingFragment, FeatureFlags featureFlags) {
        multiInboxListingFragment.featureFlags = featureFlags;
    }

    public static void injectAdBannerUseCase(MultiInboxListingFragment multiInboxListingFragment, AdBannerUseCase adBannerUseCase) {
        multiInboxListingFragment.adBannerUseCase = adBannerUseCase;
    }

    public static void injectContextualPhotoLauncher(MultiInboxListingFragment multiInboxListingFragment, ContextualPhotoLauncher contextualPhotoLauncher) {
        multiInboxListingFragment.contextualPhotoLauncher = contextualPhotoLauncher;
    }

    public static void injectPreferenceHelper(MultiInboxListingFragment multiInboxListingFragment, IPreferenceHelper iPreferenceHelper) {
        multiInboxListingFragment.preferenceHelper = iPreferenceHelper;
    }

    /**
     * primaryExperiment and secondaryExperiment share the type ExperimentBucket. Swapping these
     * two calls, or their arguments, still compiles but gives each field the other's bucket.
     */
    public static void injectPrimaryExperiment(MultiInboxListingFragment multiInboxListingFragment, ExperimentBucket experimentBucket) {
        multiInboxListingFragment.primaryExperiment = experimentBucket;
    }

    public static void injectSecondaryExperiment(MultiInboxListingFragment multiInboxListingFragment, ExperimentBucket experimentBucket) {
        multiInboxListingFragment.secondaryExperiment = experimentBucket;
    }

    public static void injectEndStateTracking(MultiInboxListingFragment multiInboxListingFragment, InboxEndStateTracking inboxEndStateTracking) {
        multiInboxListingFragment.endStateTracking = inboxEndStateTracking;
    }

    /**
     * The inboxAdapter field receives a ConnectAction. When wiring, go by the parameter type, not
     * the field name.
     */
    public static void injectInboxAdapter(MultiInboxListingFragment multiInboxListingFragment, ConnectAction connectAction) {
        multiInboxListingFragment.inboxAdapter = connectAction;
    }

    /**
     * Stores the Provider itself rather than a MorePresenter, so the fragment decides when and how
     * often get() is called.
     */
    public static void injectMorePresenterProvider(MultiInboxListingFragment multiInboxListingFragment, Provider<MorePresenter> provider) {
        multiInboxListingFragment.morePresenterProvider = provider;
    }

    public static void injectQrOpenCloseTracking(MultiInboxListingFragment multiInboxListingFragment, InboxQROpenCloseTracking inboxQROpenCloseTracking) {
        multiInboxListingFragment.qrOpenCloseTracking = inboxQROpenCloseTracking;
    }

    public static void injectReceivedFiltersTracking(MultiInboxListingFragment multiInboxListingFragment, InboxReceivedFiltersTracking inboxReceivedFiltersTracking) {
        multiInboxListingFragment.receivedFiltersTracking = inboxReceivedFiltersTracking;
    }

    public static void injectEventJourney(MultiInboxListingFragment multiInboxListingFragment, EventJourney eventJourney) {
        multiInboxListingFragment.eventJourney = eventJourney;
    }

    public static void injectNewInvitationRedirectionUseCase(MultiInboxListingFragment multiInboxListingFragment, NewInvitationNotificationRedirectionUseCase newInvitationNotificationRedirectionUseCase) {
        multiInboxListingFragment.newInvitationRedirectionUseCase = newInvitationNotificationRedirectionUseCase;
    }

    public static void injectPaymentLauncher(MultiInboxListingFragment multiInboxListingFragment, PaymentLauncher paymentLauncher) {
        multiInboxListingFragment.paymentLauncher = paymentLauncher;
    }

    public static void injectNotificationList(MultiInboxListingFragment multiInboxListingFragment, NotificationList notificationList) {
        multiInboxListingFragment.notificationList = notificationList;
    }

    public static void injectFilterSortKibanaTracking(MultiInboxListingFragment multiInboxListingFragment, InboxFilterAndSortKibanaTracking inboxFilterAndSortKibanaTracking) {
        multiInboxListingFragment.filterSortKibanaTracking = inboxFilterAndSortKibanaTracking;
    }

    public static void injectAlneLixTracking(MultiInboxListingFragment multiInboxListingFragment, AlneLixTracking alneLixTracking) {
        multiInboxListingFragment.alneLixTracking = alneLixTracking;
    }

    public static void injectEventTracker(MultiInboxListingFragment multiInboxListingFragment, EventTracker eventTracker) {
        multiInboxListingFragment.eventTracker = eventTracker;
    }

    /**
     * InboxListingPresenterFactory.get() builds a new view model on every call. Whether this field
     * shares an instance with anything else depends only on what the caller passes here.
     */
    public static void injectInboxReceivedViewModel(MultiInboxListingFragment multiInboxListingFragment, InboxReceivedViewModel inboxReceivedViewModel) {
        multiInboxListingFragment.inboxReceivedViewModel = inboxReceivedViewModel;
    }
}
