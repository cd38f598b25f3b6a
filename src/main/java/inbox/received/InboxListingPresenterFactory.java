/*
 * Builds InboxReceivedViewModel instances under Dagger's Factory contract. The factory holds one
 * Provider for each of the view model's 22 constructor dependencies. get() asks every provider for
 * a value and hands the results to newInstance, which is the one place in this class that calls
 * the view model constructor. create is a static route to the constructor, and newInstance can
 * also be called directly with ready dependency objects. Apart from the final provider fields the
 * class keeps no state, so each get() calls every provider again and returns a new view model.
 */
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
 * Callers obtain view models through get(), and nothing is cached here, so whether an instance is
 * shared is decided outside this class.
 */
public final class InboxListingPresenterFactory implements Factory<InboxReceivedViewModel> {
    /**
     * The provider fields are declared in the same order as the arguments newInstance passes to
     * the InboxReceivedViewModel constructor, and get() relies on that order.
     */
    private final Provider<ProfileDetailRepository> profileDetailRepositoryProvider;
    private final Provider<PagerShouldLoadChecker> pagerShouldLoadCheckerProvider;
    private final Provider<InboxRepository> inboxRepositoryProvider;
    private final Provider<SortingRepository> sortingRepositoryProvider;
    private final Provider<InboxTracking> trackingProvider;
    /**
     * InboxFilter, the sixth argument, and TypeListFilter, the twentieth, come from separate
     * providers of separate types; neither is derived from the other here.
     */
    private final Provider<InboxFilter> filterProvider;
    /**
     * Supplies the nested type IProfileOption.UseCase, passed on as the view model's seventh
     * argument.
     */
    private final Provider<IProfileOption.UseCase> profileOptionUseCaseProvider;
    private final Provider<AppCoroutineDispatchers> dispatchersProvider;
    private final Provider<AppConfig> configProvider;
    private final Provider<ProfileCounts> profileCountsProvider;
    private final Provider<GlobalBroadcastBackport> globalBroadcastBackportProvider;
    private final Provider<InboxEmptyNavigationUseCase> emptyNavigationProvider;
    private final Provider<InboxRefineTitleProvider> refineTitleProvider;
    private final Provider<InboxSortingUseCase> inboxSortingUseCaseProvider;
    /**
     * Typed as the IPreferenceHelper interface, so any implementation the provider returns is
     * accepted.
     */
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<NewInvitationNotificationRedirectionUseCase> newInvitationNotificationRedirectionUseCaseProvider;
    private final Provider<AdTracker> adTrackerProvider;
    /**
     * The view model receives whatever ExperimentBucket this provider returns; nothing in this
     * class selects or checks the bucket.
     */
    private final Provider<ExperimentBucket> experimentBucketProvider;
    private final Provider<ErrorCallback> errorCallbackProvider;
    private final Provider<TypeListFilter> typeListFilterProvider;
    private final Provider<ExperimentRepository> experimentProvider;
    /**
     * This is the last field and the last argument, so get() asks for it after all the others; if
     * an earlier provider throws, this one is never called.
     */
    private final Provider<ConnectionChecker> connectionProvider;

    /**
     * Parameters are stored strictly by position: the Nth parameter becomes the Nth field. Adding or
     * removing a dependency means changing the same position here, in create, in newInstance and
     * in get.
     */
    public InboxListingPresenterFactory(Provider<ProfileDetailRepository> profileDetailRepositoryProvider, Provider<PagerShouldLoadChecker> pagerShouldLoadCheckerProvider, Provider<InboxRepository> inboxRepositoryProvider, Provider<SortingRepository> sortingRepositoryProvider, Provider<InboxTracking> trackingProvider, Provider<InboxFilter> filterProvider, Provider<IProfileOption.UseCase> profileOptionUseCaseProvider, Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<AppConfig> configProvider, Provider<ProfileCounts> profileCountsProvider, Provider<GlobalBroadcastBackport> globalBroadcastBackportProvider, Provider<InboxEmptyNavigationUseCase> emptyNavigationProvider, Provider<InboxRefineTitleProvider> refineTitleProvider, Provider<InboxSortingUseCase> inboxSortingUseCaseProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<NewInvitationNotificationRedirectionUseCase> newInvitationNotificationRedirectionUseCaseProvider, Provider<AdTracker> adTrackerProvider, Provider<ExperimentBucket> experimentBucketProvider, Provider<ErrorCallback> errorCallbackProvider, Provider<TypeListFilter> typeListFilterProvider, Provider<ExperimentRepository> experimentProvider, Provider<ConnectionChecker> connectionProvider) {
        // Only references are stored and no provider is called during construction. A null
        // provider is accepted here but throws a NullPointerException the first time get() runs.
        this.profileDetailRepositoryProvider = profileDetailRepositoryProvider;
        this.pagerShouldLoadCheckerProvider = pagerShouldLoadCheckerProvider;
        this.inboxRepositoryProvider = inboxRepositoryProvider;
        this.sortingRepositoryProvider = sortingRepositoryProvider;
        this.trackingProvider = trackingProvider;
        this.filterProvider = filterProvider;
        this.profileOptionUseCaseProvider = profileOptionUseCaseProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.configProvider = configProvider;
        this.profileCountsProvider = profileCountsProvider;
        this.globalBroadcastBackportProvider = globalBroadcastBackportProvider;
        this.emptyNavigationProvider = emptyNavigationProvider;
        this.refineTitleProvider = refineTitleProvider;
        this.inboxSortingUseCaseProvider = inboxSortingUseCaseProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.newInvitationNotificationRedirectionUseCaseProvider = newInvitationNotificationRedirectionUseCaseProvider;
        this.adTrackerProvider = adTrackerProvider;
        this.experimentBucketProvider = experimentBucketProvider;
        this.errorCallbackProvider = errorCallbackProvider;
        this.typeListFilterProvider = typeListFilterProvider;
        this.experimentProvider = experimentProvider;
        // Every field is final and assigned exactly once, so after construction the factory's
        // state never changes.
        this.connectionProvider = connectionProvider;
    }

    /**
     * Static alternative to the constructor; it forwards the same 22 providers in the same order
     * and keeps no reference of its own.
     */
    public static InboxListingPresenterFactory create(Provider<ProfileDetailRepository> profileDetailRepositoryProvider, Provider<PagerShouldLoadChecker> pagerShouldLoadCheckerProvider, Provider<InboxRepository> inboxRepositoryProvider, Provider<SortingRepository> sortingRepositoryProvider, Provider<InboxTracking> trackingProvider, Provider<InboxFilter> filterProvider, Provider<IProfileOption.UseCase> profileOptionUseCaseProvider, Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<AppConfig> configProvider, Provider<ProfileCounts> profileCountsProvider, Provider<GlobalBroadcastBackport> globalBroadcastBackportProvider, Provider<InboxEmptyNavigationUseCase> emptyNavigationProvider, Provider<InboxRefineTitleProvider> refineTitleProvider, Provider<InboxSortingUseCase> inboxSortingUseCaseProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<NewInvitationNotificationRedirectionUseCase> newInvitationNotificationRedirectionUseCaseProvider, Provider<AdTracker> adTrackerProvider, Provider<ExperimentBucket> experimentBucketProvider, Provider<ErrorCallback> errorCallbackProvider, Provider<TypeListFilter> typeListFilterProvider, Provider<ExperimentRepository> experimentProvider, Provider<ConnectionChecker> connectionProvider) {
        return new InboxListingPresenterFactory(profileDetailRepositoryProvider, pagerShouldLoadCheckerProvider, inboxRepositoryProvider, sortingRepositoryProvider, trackingProvider, filterProvider, profileOptionUseCaseProvider, dispatchersProvider, configProvider, profileCountsProvider, globalBroadcastBackportProvider, emptyNavigationProvider, refineTitleProvider, inboxSortingUseCaseProvider, preferenceHelperProvider, newInvitationNotificationRedirectionUseCaseProvider, adTrackerProvider, experimentBucketProvider, errorCallbackProvider, typeListFilterProvider, experimentProvider, connectionProvider);
    }

    /**
     * Builds one view model from dependency objects the caller already holds, without involving
     * the providers; get() delegates here.
     */
    public static InboxReceivedViewModel newInstance(ProfileDetailRepository profileDetailRepository, PagerShouldLoadChecker pagerShouldLoadChecker, InboxRepository inboxRepository, SortingRepository sortingRepository, InboxTracking inboxTracking, InboxFilter inboxFilter, IProfileOption.UseCase useCase, AppCoroutineDispatchers appCoroutineDispatchers, AppConfig appConfig, ProfileCounts profileCounts, GlobalBroadcastBackport globalBroadcastBackport, InboxEmptyNavigationUseCase inboxEmptyNavigationUseCase, InboxRefineTitleProvider inboxRefineTitleProvider, InboxSortingUseCase inboxSortingUseCase, IPreferenceHelper iPreferenceHelper, NewInvitationNotificationRedirectionUseCase newInvitationNotificationRedirectionUseCase, AdTracker adTracker, ExperimentBucket experimentBucket, ErrorCallback errorCallback, TypeListFilter typeListFilter, ExperimentRepository experimentRepository, ConnectionChecker connectionChecker) {
        // All 22 declared parameter types differ, so putting an argument in the wrong position
        // usually fails to compile rather than wiring the wrong object.
        return new InboxReceivedViewModel(profileDetailRepository, pagerShouldLoadChecker, inboxRepository, sortingRepository, inboxTracking, inboxFilter, useCase, appCoroutineDispatchers, appConfig, profileCounts, globalBroadcastBackport, inboxEmptyNavigationUseCase, inboxRefineTitleProvider, inboxSortingUseCase, iPreferenceHelper, newInvitationNotificationRedirectionUseCase, adTracker, experimentBucket, errorCallback, typeListFilter, experimentRepository, connectionChecker);
    }

    @Override
    public InboxReceivedViewModel get() {
        // Java evaluates the 22 provider calls left to right before newInstance runs, so providers
        // are asked in field order. If any provider throws, the exception propagates and no view
        // model is created. Two calls to get() produce two distinct view models and call each
        // provider twice.
        return newInstance(this.profileDetailRepositoryProvider.get(), this.pagerShouldLoadCheckerProvider.get(), this.inboxRepositoryProvider.get(), this.sortingRepositoryProvider.get(), this.trackingProvider.get(), this.filterProvider.get(), this.profileOptionUseCaseProvider.get(), this.dispatchersProvider.get(), this.configProvider.get(), this.profileCountsProvider.get(), this.globalBroadcastBackportProvider.get(), this.emptyNavigationProvider.get(), this.refineTitleProvider.get(), this.inboxSortingUseCaseProvider.get(), this.preferenceHelperProvider.get(), this.newInvitationNotificationRedirectionUseCaseProvider.get(), this.adTrackerProvider.get(), this.experimentBucketProvider.get(), this.errorCallbackProvider.get(), this.typeListFilterProvider.get(), this.experimentProvider.get(), this.connectionProvider.get());
    }
}
