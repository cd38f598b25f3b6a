/*
 * Assembles the EventTracker returned by TrackingModule.provideEngagementTracker from two
 * callbacks, a logger, coroutine dispatchers, repositories, a DAO, two project trackers,
 * preference and header services and an entry point holder. get() resolves fourteen of the stored
 * providers in parameter order and forwards the SoaHeaders provider as it is.
 * provideTrackingService then calls the module and rejects a null result. PreferenceService and
 * SoaHeadersService are the same types that PreferenceServiceFactory and SoaHeadersServiceFactory
 * produce.
 */
package app.tracking.di;

import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking;
import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking;
import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import javax.inject.Provider;

import app.analytics.callback.ErrorCallback;
import app.analytics.callback.PayloadCallback;
import core.dispatchers.CoroutineDispatchers;
import app.tracking.cta.CtaActionTrackerApi;
import app.tracking.EventTracker;
import entrypoint.EntryPointHolder;
import headers.SoaHeadersService;
import app.logging.Logger2;
import member.MemberRepository;
import profile.engagement.PageRepository;
import app.renvania.data.ProfileDetailsDao;
import trackers.FirebaseTrackerApi;
import trackers.PreferenceService;

/**
 * Supplies EventTracker through TrackingModule.provideEngagementTracker, using fifteen
 * dependencies that are all held as providers until get().
 */
public final class TrackingServiceFactory implements dagger.internal.Factory<EventTracker> {
    /**
     * ErrorCallback and PayloadCallback are the two callback inputs, passed 1st and 9th.
     */
    private final Provider<ErrorCallback> errorCallback;
    private final Provider<Logger2> logger;
    /**
     * Resolved to one CoroutineDispatchers object and passed 3rd; this factory does not choose a
     * dispatcher itself.
     */
    private final Provider<CoroutineDispatchers> coroutineDispatchers;
    private final Provider<FirebaseTrackerApi> firebaseTrackerApi;
    private final Provider<PageRepository> pageRepository;
    private final Provider<CtaActionTrackerApi> ctaActionTrackerApi;
    private final Provider<MemberRepository> memberRepository;
    /**
     * Unlike every other field, this provider is passed to the module without calling get(), as it
     * also is in SoaHeadersServiceFactory, so resolving SoaHeaders is left to code inside
     * TrackingModule.
     */
    private final Provider<SoaHeaders> soaHeaders;
    private final Provider<PayloadCallback> payloadCallback;
    private final Provider<PreferenceService> preferenceService;
    /**
     * CrossPlatformProjectTracking and GenericProjectTracking are separate types, passed 11th and
     * 12th.
     */
    private final Provider<CrossPlatformProjectTracking> crossPlatformProjectTracking;
    private final Provider<GenericProjectTracking> genericProjectTracking;
    private final Provider<ProfileDetailsDao> profileDetailsDao;
    private final Provider<EntryPointHolder> entryPointHolder;
    /**
     * SoaHeadersService is resolved in get() and passed last, whereas SoaHeaders, passed 8th,
     * stays a provider.
     */
    private final Provider<SoaHeadersService> soaHeadersService;
    /**
     * Plain module reference on which get() calls provideEngagementTracker.
     */
    private final TrackingModule trackingModule;

    /**
     * Parameter order matches provideEngagementTracker. For example, the ErrorCallback provider
     * comes first, the SoaHeaders provider eighth and the SoaHeadersService provider fifteenth.
     * Callers of create must keep that order.
     */
    public TrackingServiceFactory(TrackingModule trackingModule2, Provider<ErrorCallback> errorCallbackProvider, Provider<Logger2> loggerProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<FirebaseTrackerApi> firebaseTrackerApiProvider, Provider<PageRepository> pageRepositoryProvider, Provider<CtaActionTrackerApi> ctaActionTrackerApiProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<SoaHeaders> soaHeadersProvider, Provider<PayloadCallback> payloadCallbackProvider, Provider<PreferenceService> preferenceServiceProvider, Provider<CrossPlatformProjectTracking> crossPlatformProjectTrackingProvider, Provider<GenericProjectTracking> genericProjectTrackingProvider, Provider<ProfileDetailsDao> profileDetailsDaoProvider, Provider<EntryPointHolder> entryPointHolderProvider, Provider<SoaHeadersService> soaHeadersServiceProvider) {
        // The constructor only stores references; none of the fifteen providers is invoked during
        // construction.
        this.trackingModule = trackingModule2;
        this.errorCallback = errorCallbackProvider;
        this.logger = loggerProvider;
        this.coroutineDispatchers = coroutineDispatchersProvider;
        this.firebaseTrackerApi = firebaseTrackerApiProvider;
        this.pageRepository = pageRepositoryProvider;
        this.ctaActionTrackerApi = ctaActionTrackerApiProvider;
        this.memberRepository = memberRepositoryProvider;
        this.soaHeaders = soaHeadersProvider;
        this.payloadCallback = payloadCallbackProvider;
        this.preferenceService = preferenceServiceProvider;
        this.crossPlatformProjectTracking = crossPlatformProjectTrackingProvider;
        this.genericProjectTracking = genericProjectTrackingProvider;
        this.profileDetailsDao = profileDetailsDaoProvider;
        this.entryPointHolder = entryPointHolderProvider;
        this.soaHeadersService = soaHeadersServiceProvider;
    }

    public static TrackingServiceFactory create(TrackingModule trackingModule2, Provider<ErrorCallback> errorCallbackProvider, Provider<Logger2> loggerProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<FirebaseTrackerApi> firebaseTrackerApiProvider, Provider<PageRepository> pageRepositoryProvider, Provider<CtaActionTrackerApi> ctaActionTrackerApiProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<SoaHeaders> soaHeadersProvider, Provider<PayloadCallback> payloadCallbackProvider, Provider<PreferenceService> preferenceServiceProvider, Provider<CrossPlatformProjectTracking> crossPlatformProjectTrackingProvider, Provider<GenericProjectTracking> genericProjectTrackingProvider, Provider<ProfileDetailsDao> profileDetailsDaoProvider, Provider<EntryPointHolder> entryPointHolderProvider, Provider<SoaHeadersService> soaHeadersServiceProvider) {
        // Passes everything to the constructor unchanged and in the same order.
        return new TrackingServiceFactory(trackingModule2, errorCallbackProvider, loggerProvider, coroutineDispatchersProvider, firebaseTrackerApiProvider, pageRepositoryProvider, ctaActionTrackerApiProvider, memberRepositoryProvider, soaHeadersProvider, payloadCallbackProvider, preferenceServiceProvider, crossPlatformProjectTrackingProvider, genericProjectTrackingProvider, profileDetailsDaoProvider, entryPointHolderProvider, soaHeadersServiceProvider);
    }

    /**
     * Takes resolved objects for every dependency except SoaHeaders, which stays a
     * javax.inject.Provider. A caller can therefore supply plain instances plus any provider of
     * headers.
     */
    public static EventTracker provideTrackingService(TrackingModule trackingModule2, ErrorCallback errorCallback2, Logger2 logger2, CoroutineDispatchers coroutineDispatchers, FirebaseTrackerApi firebaseTrackerApi, PageRepository pageRepository, CtaActionTrackerApi ctaActionTrackerApi, MemberRepository memberRepository, Provider<SoaHeaders> soaHeadersProvider, PayloadCallback payloadCallback, PreferenceService preferenceService, CrossPlatformProjectTracking crossPlatformProjectTracking, GenericProjectTracking genericProjectTracking, ProfileDetailsDao profileDetailsDao, EntryPointHolder entryPointHolder, SoaHeadersService soaHeadersService2) {
        // checkNotNullFromProvides turns a null from provideEngagementTracker into an exception,
        // so this method only ever returns a non-null tracker.
        return dagger.internal.Preconditions.checkNotNullFromProvides(trackingModule2.provideEngagementTracker(errorCallback2, logger2, coroutineDispatchers, firebaseTrackerApi, pageRepository, ctaActionTrackerApi, memberRepository, soaHeadersProvider, payloadCallback, preferenceService, crossPlatformProjectTracking, genericProjectTracking, profileDetailsDao, entryPointHolder, soaHeadersService2));
    }

    @Override
    public EventTracker get() {
        // Arguments are evaluated left to right: errorCallback is resolved first and
        // soaHeadersService last, and this.soaHeaders is passed untouched in 8th place. A provider
        // that throws stops the later lookups and the module call.
        return provideTrackingService(this.trackingModule, this.errorCallback.get(), this.logger.get(), this.coroutineDispatchers.get(), this.firebaseTrackerApi.get(), this.pageRepository.get(), this.ctaActionTrackerApi.get(), this.memberRepository.get(), this.soaHeaders, this.payloadCallback.get(), this.preferenceService.get(), this.crossPlatformProjectTracking.get(), this.genericProjectTracking.get(), this.profileDetailsDao.get(), this.entryPointHolder.get(), this.soaHeadersService.get());
    }
}
