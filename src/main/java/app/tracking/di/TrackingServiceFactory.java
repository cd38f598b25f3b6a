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
    private final Provider<ErrorCallback> errorCallback;
    private final Provider<Logger2> logger;
    private final Provider<CoroutineDispatchers> coroutineDispatchers;
    private final Provider<FirebaseTrackerApi> firebaseTrackerApi;
    private final Provider<PageRepository> pageRepository;
    private final Provider<CtaActionTrackerApi> ctaActionTrackerApi;
    private final Provider<MemberRepository> memberRepository;
    private final Provider<SoaHeaders> soaHeaders;
    private final Provider<PayloadCallback> payloadCallback;
    private final Provider<PreferenceService> preferenceService;
    private final Provider<CrossPlatformProjectTracking> crossPlatformProjectTracking;
    private final Provider<GenericProjectTracking> genericProjectTracking;
    private final Provider<ProfileDetailsDao> profileDetailsDao;
    private final Provider<EntryPointHolder> entryPointHolder;
    private final Provider<SoaHeadersService> soaHeadersService;
    private final TrackingModule trackingModule;

    /**
     * Parameter order matches provideEngagementTracker. For example, provider is the
     * ErrorCallback, provider8 the SoaHeaders and provider15 the SoaHeadersService. Callers of
     * create must keep that order.
     */
    public TrackingServiceFactory(TrackingModule trackingModule2, Provider<ErrorCallback> provider, Provider<Logger2> provider2, Provider<CoroutineDispatchers> provider3, Provider<FirebaseTrackerApi> provider4, Provider<PageRepository> provider5, Provider<CtaActionTrackerApi> provider6, Provider<MemberRepository> provider7, Provider<SoaHeaders> provider8, Provider<PayloadCallback> provider9, Provider<PreferenceService> provider10, Provider<CrossPlatformProjectTracking> provider11, Provider<GenericProjectTracking> provider12, Provider<ProfileDetailsDao> provider13, Provider<EntryPointHolder> provider14, Provider<SoaHeadersService> provider15) {
        this.trackingModule = trackingModule2;
        this.errorCallback = provider;
        this.logger = provider2;
        this.coroutineDispatchers = provider3;
        this.firebaseTrackerApi = provider4;
        this.pageRepository = provider5;
        this.ctaActionTrackerApi = provider6;
        this.memberRepository = provider7;
        this.soaHeaders = provider8;
        this.payloadCallback = provider9;
        this.preferenceService = provider10;
        this.crossPlatformProjectTracking = provider11;
        this.genericProjectTracking = provider12;
        this.profileDetailsDao = provider13;
        this.entryPointHolder = provider14;
        this.soaHeadersService = provider15;
    }

    public static TrackingServiceFactory create(TrackingModule trackingModule2, Provider<ErrorCallback> provider, Provider<Logger2> provider2, Provider<CoroutineDispatchers> provider3, Provider<FirebaseTrackerApi> provider4, Provider<PageRepository> provider5, Provider<CtaActionTrackerApi> provider6, Provider<MemberRepository> provider7, Provider<SoaHeaders> provider8, Provider<PayloadCallback> provider9, Provider<PreferenceService> provider10, Provider<CrossPlatformProjectTracking> provider11, Provider<GenericProjectTracking> provider12, Provider<ProfileDetailsDao> provider13, Provider<EntryPointHolder> provider14, Provider<SoaHeadersService> provider15) {
        return new TrackingServiceFactory(trackingModule2, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    }

    /**
     * SoaHeaders is the only dependency taken as a Provider rather than an instance. The module
     * receives the Provider, and no SoaHeaders value is resolved while the tracker is built.
     */
    public static EventTracker provideTrackingService(TrackingModule trackingModule2, ErrorCallback errorCallback2, Logger2 logger2, CoroutineDispatchers coroutineDispatchers, FirebaseTrackerApi firebaseTrackerApi, PageRepository pageRepository, CtaActionTrackerApi ctaActionTrackerApi, MemberRepository memberRepository, Provider<SoaHeaders> provider, PayloadCallback payloadCallback, PreferenceService preferenceService, CrossPlatformProjectTracking crossPlatformProjectTracking, GenericProjectTracking genericProjectTracking, ProfileDetailsDao profileDetailsDao, EntryPointHolder entryPointHolder, SoaHeadersService soaHeadersService2) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(trackingModule2.provideEngagementTracker(errorCallback2, logger2, coroutineDispatchers, firebaseTrackerApi, pageRepository, ctaActionTrackerApi, memberRepository, provider, payloadCallback, preferenceService, crossPlatformProjectTracking, genericProjectTracking, profileDetailsDao, entryPointHolder, soaHeadersService2));
    }

    /**
     * Every provider except soaHeaders is resolved here, left to right, while soaHeaders is passed
     * on unresolved. If any get() throws, nothing after it is read and no tracker is returned.
     */
    @Override
    public EventTracker get() {
        return provideTrackingService(this.trackingModule, this.errorCallback.get(), this.logger.get(), this.coroutineDispatchers.get(), this.firebaseTrackerApi.get(), this.pageRepository.get(), this.ctaActionTrackerApi.get(), this.memberRepository.get(), this.soaHeaders, this.payloadCallback.get(), this.preferenceService.get(), this.crossPlatformProjectTracking.get(), this.genericProjectTracking.get(), this.profileDetailsDao.get(), this.entryPointHolder.get(), this.soaHeadersService.get());
    }
}
