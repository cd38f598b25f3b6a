/*
 * Builds an EventTracker from eighteen trackers and sources by passing them to
 * TrackingModule.provideTrackerSet. The constructor, or the static create, keeps one provider per
 * dependency plus the module. get() resolves all eighteen providers in parameter order and passes
 * the objects to provideRogIdProof, which calls the module and rejects a null result. The order in
 * which the fields are declared plays no role; only the parameter order matters, which the
 * constructor, create, provideRogIdProof and provideTrackerSet share.
 */
package app.tracking.di;

import com.zalvara.android.feature.rog.idproof.SelfieVerificationTracker;

import app.tracking2.IdProofRepository;

import javax.inject.Provider;

import partnerprefs.PartnerPrefsSuggestionTracker;

import tracking.events.AppLaunchTracker;
import tracking.events.BannerStoppageTracker;
import tracking.events.CtaActionTracker;
import tracking.events.DorvaNiaTapTracker;
import tracking.events.ProfileEventsTracker;
import tracking.events.RogStateSource;
import tracking.events.ProfileViewMBeatTracker;
import tracking.events.RatingTracker;
import tracking.events.RogVerificationSource;
import app.tracking.EventTracker;
import tracking.events.FirebaseTracker;
import tracking.events.ImageEmptyTracker;
import tracking.events.ListingMonitoringTracker;
import tracking.events.MetricBeatTracker;
import tracking.events.NotificationClickedTracker;
import tracking.events.ProfileEventsBatchTracker;

public final class RogIdProofFactory implements dagger.internal.Factory<EventTracker> {
    /**
     * The fields hold providers only. No dependency is created until get() runs, and each one is
     * looked up again on every call.
     */
    private final Provider<AppLaunchTracker> appLaunchTracker;
    private final Provider<BannerStoppageTracker> bannerStoppageTracker;
    private final Provider<CtaActionTracker> ctaActionTracker;
    /**
     * The IdProofRepository is passed last of the eighteen arguments, although its field is
     * declared fourth here.
     */
    private final Provider<IdProofRepository> idProofRepository;
    private final Provider<ProfileEventsTracker> profileEventsTracker;
    private final Provider<ImageEmptyTracker> imageEmptyTracker;
    private final Provider<FirebaseTracker> firebaseTracker;
    private final Provider<ListingMonitoringTracker> listingMonitoringTracker;
    private final Provider<MetricBeatTracker> metricBeatTracker;
    /**
     * This field is named homeTapTracker but typed DorvaNiaTapTracker. The constructor fills it
     * from dorvaNiaTapTrackerProvider, and it is passed 16th.
     */
    private final Provider<DorvaNiaTapTracker> homeTapTracker;
    private final Provider<NotificationClickedTracker> notificationClickedTracker;
    private final Provider<PartnerPrefsSuggestionTracker> partnerPrefsSuggestionTracker;
    private final Provider<ProfileViewMBeatTracker> profileViewMBeatTracker;
    /**
     * ProfileEventsBatchTracker is passed 2nd, right after ProfileEventsTracker, although the two
     * fields are declared apart.
     */
    private final Provider<ProfileEventsBatchTracker> profileEventsBatchTracker;
    private final Provider<RatingTracker> ratingTracker;
    /**
     * RogStateSource (4th) and RogVerificationSource (13th) are separate types in separate slots,
     * and they sit among the trackers rather than next to each other.
     */
    private final Provider<RogStateSource> rogStateSource;
    private final Provider<RogVerificationSource> rogVerificationSource;
    /**
     * SelfieVerificationTracker is passed 9th. Together with PartnerPrefsSuggestionTracker and
     * IdProofRepository, it is one of the three dependencies imported from outside
     * tracking.events.
     */
    private final Provider<SelfieVerificationTracker> selfieVerificationTracker;
    /**
     * Kept as a plain reference; get() calls provideTrackerSet on this instance each time.
     */
    private final TrackingModule trackingModule;

    /**
     * Order is positional and matches provideTrackerSet: the ProfileEventsTracker comes first and
     * the IdProofRepository 18th. All eighteen types differ, so two swapped providers will
     * not compile.
     */
    public RogIdProofFactory(TrackingModule trackingModule2, Provider<ProfileEventsTracker> profileEventsTrackerProvider, Provider<ProfileEventsBatchTracker> profileEventsBatchTrackerProvider, Provider<FirebaseTracker> firebaseTrackerProvider, Provider<RogStateSource> rogStateSourceProvider, Provider<ListingMonitoringTracker> listingMonitoringTrackerProvider, Provider<NotificationClickedTracker> notificationClickedTrackerProvider, Provider<CtaActionTracker> ctaActionTrackerProvider, Provider<ImageEmptyTracker> imageEmptyTrackerProvider, Provider<SelfieVerificationTracker> selfieVerificationTrackerProvider, Provider<MetricBeatTracker> metricBeatTrackerProvider, Provider<ProfileViewMBeatTracker> profileViewMBeatTrackerProvider, Provider<BannerStoppageTracker> bannerStoppageTrackerProvider, Provider<RogVerificationSource> rogVerificationSourceProvider, Provider<AppLaunchTracker> appLaunchTrackerProvider, Provider<RatingTracker> ratingTrackerProvider, Provider<DorvaNiaTapTracker> dorvaNiaTapTrackerProvider, Provider<PartnerPrefsSuggestionTracker> partnerPrefsSuggestionTrackerProvider, Provider<IdProofRepository> idProofRepositoryProvider) {
        // The constructor only stores references and invokes no provider, so building the factory
        // creates none of the eighteen objects.
        this.trackingModule = trackingModule2;
        this.profileEventsTracker = profileEventsTrackerProvider;
        this.profileEventsBatchTracker = profileEventsBatchTrackerProvider;
        this.firebaseTracker = firebaseTrackerProvider;
        this.rogStateSource = rogStateSourceProvider;
        this.listingMonitoringTracker = listingMonitoringTrackerProvider;
        this.notificationClickedTracker = notificationClickedTrackerProvider;
        this.ctaActionTracker = ctaActionTrackerProvider;
        this.imageEmptyTracker = imageEmptyTrackerProvider;
        this.selfieVerificationTracker = selfieVerificationTrackerProvider;
        this.metricBeatTracker = metricBeatTrackerProvider;
        this.profileViewMBeatTracker = profileViewMBeatTrackerProvider;
        this.bannerStoppageTracker = bannerStoppageTrackerProvider;
        this.rogVerificationSource = rogVerificationSourceProvider;
        this.appLaunchTracker = appLaunchTrackerProvider;
        this.ratingTracker = ratingTrackerProvider;
        // This is the only assignment where the parameter and field names differ: the
        // dorvaNiaTapTrackerProvider argument is stored in homeTapTracker.
        this.homeTapTracker = dorvaNiaTapTrackerProvider;
        this.partnerPrefsSuggestionTracker = partnerPrefsSuggestionTrackerProvider;
        this.idProofRepository = idProofRepositoryProvider;
    }

    public static RogIdProofFactory create(TrackingModule trackingModule2, Provider<ProfileEventsTracker> profileEventsTrackerProvider, Provider<ProfileEventsBatchTracker> profileEventsBatchTrackerProvider, Provider<FirebaseTracker> firebaseTrackerProvider, Provider<RogStateSource> rogStateSourceProvider, Provider<ListingMonitoringTracker> listingMonitoringTrackerProvider, Provider<NotificationClickedTracker> notificationClickedTrackerProvider, Provider<CtaActionTracker> ctaActionTrackerProvider, Provider<ImageEmptyTracker> imageEmptyTrackerProvider, Provider<SelfieVerificationTracker> selfieVerificationTrackerProvider, Provider<MetricBeatTracker> metricBeatTrackerProvider, Provider<ProfileViewMBeatTracker> profileViewMBeatTrackerProvider, Provider<BannerStoppageTracker> bannerStoppageTrackerProvider, Provider<RogVerificationSource> rogVerificationSourceProvider, Provider<AppLaunchTracker> appLaunchTrackerProvider, Provider<RatingTracker> ratingTrackerProvider, Provider<DorvaNiaTapTracker> dorvaNiaTapTrackerProvider, Provider<PartnerPrefsSuggestionTracker> partnerPrefsSuggestionTrackerProvider, Provider<IdProofRepository> idProofRepositoryProvider) {
        // Passes the same arguments to the constructor in the same order and does nothing else.
        return new RogIdProofFactory(trackingModule2, profileEventsTrackerProvider, profileEventsBatchTrackerProvider, firebaseTrackerProvider, rogStateSourceProvider, listingMonitoringTrackerProvider, notificationClickedTrackerProvider, ctaActionTrackerProvider, imageEmptyTrackerProvider, selfieVerificationTrackerProvider, metricBeatTrackerProvider, profileViewMBeatTrackerProvider, bannerStoppageTrackerProvider, rogVerificationSourceProvider, appLaunchTrackerProvider, ratingTrackerProvider, dorvaNiaTapTrackerProvider, partnerPrefsSuggestionTrackerProvider, idProofRepositoryProvider);
    }

    /**
     * Passes the eighteen resolved objects to provideTrackerSet unchanged and in the same order.
     * The module's result then goes through dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static EventTracker provideRogIdProof(TrackingModule trackingModule2, ProfileEventsTracker profileEventsTracker, ProfileEventsBatchTracker profileEventsBatchTracker, FirebaseTracker firebaseTracker, RogStateSource rogStateSource2, ListingMonitoringTracker listingMonitoringTracker2, NotificationClickedTracker notificationClickedTracker2, CtaActionTracker ctaActionTracker2, ImageEmptyTracker imageEmptyTracker2, SelfieVerificationTracker selfieVerificationTracker2, MetricBeatTracker metricBeatTracker2, ProfileViewMBeatTracker profileViewMBeatTracker2, BannerStoppageTracker bannerStoppageTracker2, RogVerificationSource rogVerificationSource2, AppLaunchTracker appLaunchTracker2, RatingTracker ratingTracker2, DorvaNiaTapTracker homeTapTracker2, PartnerPrefsSuggestionTracker partnerPrefsSuggestionTracker2, IdProofRepository idProofRepository2) {
        // A null result from the module throws here, so callers of provideRogIdProof receive
        // either a tracker or an exception.
        return dagger.internal.Preconditions.checkNotNullFromProvides(trackingModule2.provideTrackerSet(profileEventsTracker, profileEventsBatchTracker, firebaseTracker, rogStateSource2, listingMonitoringTracker2, notificationClickedTracker2, ctaActionTracker2, imageEmptyTracker2, selfieVerificationTracker2, metricBeatTracker2, profileViewMBeatTracker2, bannerStoppageTracker2, rogVerificationSource2, appLaunchTracker2, ratingTracker2, homeTapTracker2, partnerPrefsSuggestionTracker2, idProofRepository2));
    }

    @Override
    public EventTracker get() {
        // Arguments are evaluated left to right, so profileEventsTracker is resolved first and
        // idProofRepository last. An exception from any provider stops the remaining lookups, and
        // the module is not called.
        return provideRogIdProof(this.trackingModule, this.profileEventsTracker.get(), this.profileEventsBatchTracker.get(), this.firebaseTracker.get(), this.rogStateSource.get(), this.listingMonitoringTracker.get(), this.notificationClickedTracker.get(), this.ctaActionTracker.get(), this.imageEmptyTracker.get(), this.selfieVerificationTracker.get(), this.metricBeatTracker.get(), this.profileViewMBeatTracker.get(), this.bannerStoppageTracker.get(), this.rogVerificationSource.get(), this.appLaunchTracker.get(), this.ratingTracker.get(), this.homeTapTracker.get(), this.partnerPrefsSuggestionTracker.get(), this.idProofRepository.get());
    }
}
