/*
 * Assembles a ConnectionFlowFactory from fifteen collaborators by passing them, unchanged and in
 * parameter order, to CallToActionModule.Companion.createConnectionFlow, and rejects a null result
 * with NullPointerException. Several parameter types are the return types of sibling factories in
 * this package: CalroNoRepository from AdvertisementFactory, PartnerRepository from
 * ChatCodeFactory, BravoZaRepository from ConfigFactory, PremiumMessageProvider2 from
 * PremiumMessageProviderFactory, DraftSettingsRepository from DraftSettingsFactory,
 * RollbackCoordinator from PremiumStatusFactory, CtaActionHandler from SendChatCodeFactory,
 * RelationshipPolicy from ReminderFactory and ProfileStatusSync from NotificationFactory.
 */
package app.di.factory;

import app.cta.CtaActionHandler;
import app.engagement.cta.ConnectionFlowFactory;
import app.engagement.cta3.RelationshipPolicy;
import app.renvania.data.ProfileDetailsDao;
import app.tracking.EventTracker;
import core.dispatchers.CoroutineDispatchers;
import ctaports.BravoZaRepository;
import ctaports.DraftSettingsRepository;
import ctaports.PartnerRepository;
import ctaports.PremiumMessageProvider2;
import app.relationship.RelationshipRepository;
import calrono.CalroNoRepository;
import rollback.RollbackCoordinator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.share.ProfileTypeFilter;
import profile.status.ProfileStatusSync;
import alnelix.AlneLixPolicy;

public final class CallToActionUseCaseFactory {
    /**
     * Go by the parameter types rather than the names: profileDetailsProvider is a
     * ProfileDetailsDao, and alneLixProvider is a AlneLixPolicy.
     */
    public static ConnectionFlowFactory provide(
            CoroutineDispatchers dispatchers,
            RelationshipRepository repository,
            PremiumMessageProvider2 premiumMessageProvider,
            PartnerRepository partnerRepository,
            BravoZaRepository bravoZaRepository,
            CalroNoRepository calroNoRepository,
            AlneLixPolicy alneLixProvider,
            DraftSettingsRepository draftSettingsRepository,
            ProfileStatusSync profileStatusSync,
            RollbackCoordinator rollbackCoordinator,
            CtaActionHandler callToActionHandler,
            RelationshipPolicy relationshipPolicy,
            EventTracker eventTracker,
            ProfileDetailsDao profileDetailsProvider,
            ProfileTypeFilter profileTypeFilter
    ) {
        // The ConnectionFlowFactory built here is the type ProfileFactory takes as
        // engagementRepository. The RelationshipRepository passed on is the app.relationship one,
        // not the ctaports type that SettingsFactory returns.
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createConnectionFlow(
                        dispatchers,
                        repository,
                        premiumMessageProvider,
                        partnerRepository,
                        bravoZaRepository,
                        calroNoRepository,
                        alneLixProvider,
                        draftSettingsRepository,
                        profileStatusSync,
                        rollbackCoordinator,
                        callToActionHandler,
                        relationshipPolicy,
                        eventTracker,
                        profileDetailsProvider,
                        profileTypeFilter
                )
        );
    }
}
