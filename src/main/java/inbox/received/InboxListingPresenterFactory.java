package inbox.received;

import com.zalvara.android.data.models.profile.menu.IProfileOption;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.inbox.received.InboxRefineTitleProvider;
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.analytics.callback.ErrorCallback;

import profiledetail.ProfileDetailRepository;
import pager.PagerShouldLoadChecker;

import javax.inject.Provider;

import dagger.internal.Factory;

import appconfig.AppConfig;

import count.ProfileCounts;

import invitation.InboxFilter;
import invitation.InboxTracking;
import invitation.InboxRepository;
import invitation.SortingRepository;
import invitation.NewInvitationNotificationRedirectionUseCase;

import broadcast.GlobalBroadcastBackport;

import sorting.InboxSortingUseCase;

import adclick.AdTracker;

import app.profile.listing.TypeListFilter;

import experiments.ExperimentRepository;

import connectivity.ConnectionChecker;

/**
 * Builds an InboxReceivedViewModel from 22 providers. Every get() call resolves all of them and
 * returns a new view model; this class caches nothing.
 */
public final class InboxListingPresenterFactory implements Factory<InboxReceivedViewModel> {
    /**
     * Field names do not track the types they supply. For example, errorMapperProvider yields
     * ProfileCounts, badgeCounterProvider yields AdTracker, dialogProvider yields ErrorCallback,
     * and analyticsProvider yields TypeListFilter. Trust the generic type when wiring.
     */
    private final Provider<ProfileDetailRepository> listStateProvider;
    private final Provider<PagerShouldLoadChecker> filterStateProvider;
    private final Provider<InboxRepository> inboxRepositoryProvider;
    private final Provider<SortingRepository> sortingRepositoryProvider;
    private final Provider<InboxTracking> trackingProvider;
    private final Provider<InboxFilter> filterProvider;
    private final Provider<IProfileOption.UseCase> profileOptionUseCaseProvider;
    private final Provider<AppCoroutineDispatchers> dispatchersProvider;
    private final Provider<AppConfig> configProvider;
    private final Provider<ProfileCounts> errorMapperProvider;
    private final Provider<GlobalBroadcastBackport> sessionProvider;
    private final Provider<InboxEmptyNavigationUseCase> emptyNavigationProvider;
    private final Provider<InboxRefineTitleProvider> refineTitleProvider;
    private final Provider<InboxSortingUseCase> refineStateProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<NewInvitationNotificationRedirectionUseCase> sectionProvider;
    private final Provider<AdTracker> badgeCounterProvider;
    /**
     * The view model receives whatever this provider yields. It is not tied to the primary or
     * secondary ExperimentBucket fields of MultiInboxListingFragment.
     */
    private final Provider<ExperimentBucket> experimentBucketProvider;
    private final Provider<ErrorCallback> dialogProvider;
    private final Provider<TypeListFilter> analyticsProvider;
    private final Provider<ExperimentRepository> experimentProvider;
    private final Provider<ConnectionChecker> connectionProvider;

    /**
     * Parameters are stored strictly by position: providerN becomes the Nth field. Adding or
     * removing a dependency means changing the same position here, in create, in newInstance and
     * in get.
     */
    public InboxListingPresenterFactory(Provider<ProfileDetailRepository> listStateProvider, Provider<PagerShouldLoadChecker> filterStateProvider, Provider<InboxRepository> inboxRepositoryProvider, Provider<SortingRepository> sortingRepositoryProvider, Provider<InboxTracking> trackingProvider, Provider<InboxFilter> filterProvider, Provider<IProfileOption.UseCase> profileOptionUseCaseProvider, Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<AppConfig> configProvider, Provider<ProfileCounts> errorMapperProvider, Provider<GlobalBroadcastBackport> sessionProvider, Provider<InboxEmptyNavigationUseCase> emptyNavigationProvider, Provider<InboxRefineTitleProvider> refineTitleProvider, Provider<InboxSortingUseCase> refineStateProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<NewInvitationNotificationRedirectionUseCase> sectionProvider, Provider<AdTracker> badgeCounterProvider, Provider<ExperimentBucket> experimentBucketProvider, Provider<ErrorCallback> dialogProvider, Provider<TypeListFilter> analyticsProvider, Provider<ExperimentRepository> experimentProvider, Provider<ConnectionChecker> connectionProvider) {
        this.listStateProvider = listStateProvider;
        this.filterStateProvider = filterStateProvider;
        this.inboxRepositoryProvider = inboxRepositoryProvider;
        this.sortingRepositoryProvider = sortingRepositoryProvider;
        this.trackingProvider = trackingProvider;
        this.filterProvider = filterProvider;
        this.profileOptionUseCaseProvider = profileOptionUseCaseProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.configProvider = configProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.sessionProvider = sessionProvider;
        this.emptyNavigationProvider = emptyNavigationProvider;
        this.refineTitleProvider = refineTitleProvider;
        this.refineStateProvider = refineStateProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.sectionProvider = sectionProvider;
        this.badgeCounterProvider = badgeCounterProvider;
        this.experimentBucketProvider = experimentBucketProvider;
        this.dialogProvider = dialogProvider;
        this.analyticsProvider = analyticsProvider;
        this.experimentProvider = experimentProvider;
        this.connectionProvider = connectionProvider;
    }

    /**
     * Only forwards to the constructor, with the same argument order.
     */
    public static InboxListingPresenterFactory create(Provider<ProfileDetailRepository> listStateProvider, Provider<PagerShouldLoadChecker> filterStateProvider, Provider<InboxRepository> inboxRepositoryProvider, Provider<SortingRepository> sortingRepositoryProvider, Provider<InboxTracking> trackingProvider, Provider<InboxFilter> filterProvider, Provider<IProfileOption.UseCase> profileOptionUseCaseProvider, Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<AppConfig> configProvider, Provider<ProfileCounts> errorMapperProvider, Provider<GlobalBroadcastBackport> sessionProvider, Provider<InboxEmptyNavigationUseCase> emptyNavigationProvider, Provider<InboxRefineTitleProvider> refineTitleProvider, Provider<InboxSortingUseCase> refineStateProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<NewInvitationNotificationRedirectionUseCase> sectionProvider, Provider<AdTracker> badgeCounterProvider, Provider<ExperimentBucket> experimentBucketProvider, Provider<ErrorCallback> dialogProvider, Provider<TypeListFilter> analyticsProvider, Provider<ExperimentRepository> experimentProvider, Provider<ConnectionChecker> connectionProvider) {
        return new InboxListingPresenterFactory(listStateProvider, filterStateProvider, inboxRepositoryProvider, sortingRepositoryProvider, trackingProvider, filterProvider, profileOptionUseCaseProvider, dispatchersProvider, configProvider, errorMapperProvider, sessionProvider, emptyNavigationProvider, refineTitleProvider, refineStateProvider, preferenceHelperProvider, sectionProvider, badgeCounterProvider, experimentBucketProvider, dialogProvider, analyticsProvider, experimentProvider, connectionProvider);
    }

    /**
     * Passes each argument to the InboxReceivedViewModel constructor in declaration order. Nothing
     * here checks for null, so a null argument reaches the view model as is.
     */
    public static InboxReceivedViewModel newInstance(ProfileDetailRepository profileDetailRepository, PagerShouldLoadChecker pagerShouldLoadChecker, InboxRepository inboxRepository, SortingRepository sortingRepository, InboxTracking inboxTracking, InboxFilter inboxFilter, IProfileOption.UseCase useCase, AppCoroutineDispatchers appCoroutineDispatchers, AppConfig appConfig, ProfileCounts profileCounts, GlobalBroadcastBackport dataSource2, InboxEmptyNavigationUseCase inboxEmptyNavigationUseCase, InboxRefineTitleProvider inboxRefineTitleProvider, InboxSortingUseCase inboxSortingUseCase, IPreferenceHelper iPreferenceHelper, NewInvitationNotificationRedirectionUseCase newInvitationNotificationRedirectionUseCase, AdTracker adTracker, ExperimentBucket experimentBucket, ErrorCallback errorCallback, TypeListFilter typeListFilter, ExperimentRepository experimentRepository, ConnectionChecker connectionChecker) {
        return new InboxReceivedViewModel(profileDetailRepository, pagerShouldLoadChecker, inboxRepository, sortingRepository, inboxTracking, inboxFilter, useCase, appCoroutineDispatchers, appConfig, profileCounts, dataSource2, inboxEmptyNavigationUseCase, inboxRefineTitleProvider, inboxSortingUseCase, iPreferenceHelper, newInvitationNotificationRedirectionUseCase, adTracker, experimentBucket, errorCallback, typeListFilter, experimentRepository, connectionChecker);
    }

    @Override
    public InboxReceivedViewModel get() {
        // Providers are called in field order, left to right. If one throws, the remaining ones
        // are not called and no view model is created. Any side effects of earlier get() calls are
        // not undone.
        return newInstance(this.listStateProvider.get(), this.filterStateProvider.get(), this.inboxRepositoryProvider.get(), this.sortingRepositoryProvider.get(), this.trackingProvider.get(), this.filterProvider.get(), this.profileOptionUseCaseProvider.get(), this.dispatchersProvider.get(), this.configProvider.get(), this.errorMapperProvider.get(), this.sessionProvider.get(), this.emptyNavigationProvider.get(), this.refineTitleProvider.get(), this.refineStateProvider.get(), this.preferenceHelperProvider.get(), this.sectionProvider.get(), this.badgeCounterProvider.get(), this.experimentBucketProvider.get(), this.dialogProvider.get(), this.analyticsProvider.get(), this.experimentProvider.get(), this.connectionProvider.get());
    }
}
