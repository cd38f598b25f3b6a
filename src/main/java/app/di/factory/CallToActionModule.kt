/*
 * Builds the call-to-action object graph through companion functions. Each function constructs one
 * class or adapts an existing object to a port interface. The functions feed one another:
 * createPreferenceProvider's result goes into createCalroNo, and createProfileStatusSync's result
 * goes into createConnectionFlow and createActionRequestSender. createConnectionFlow's result goes
 * into createRelationshipManagerFactory, and that result goes into createObviTro, so those three
 * must be built in that order. Most functions return a new instance on each call, and the
 * anonymous adapters read their sources on every call instead of copying values.
 */
package app.di.factory

import app.engagement.cta2.RelationshipManagerFactory
import app.engagement.cta3.RelationshipPolicy
import app.engagement.cta3.RelationshipStatusMapper
import app.profile.permission.Allowed
import app.profile.permission.GenericRequest
import app.profile.permission.PermissionDecider
import com.zalvara.android.feature.setting.draft.ConnectStatus
import com.zalvara.android.feature.setting.draft.IDraftSettings
import com.zalvara.android.data.models.relationship.IPremiumMessageProvider
import com.zalvara.android.utils.tracking.FirebaseTracking
import core.dispatchers.CoroutineDispatchers
import ctaports.BravoZaRepository
import ctaports.DraftSettingsRepository
import ctaports.PartnerRepository
import ctaports.PremiumMessageProvider2
import obvitro.presenter.ObviTroFactory
import pastatus.MalePaStatusUsecase
import trackers.FirebaseTrackerApi

/**
 * The call-to-action module whose create methods the factories of this package call; each builds
 * the real class (or hands on the app's own implementation) for the type its factory names.
 */
class CallToActionModule {
    companion object {
        /**
         * Hands out FirebaseTracking itself rather than building a tracker, so every caller gets
         * the same object.
         */
        fun createFirebaseTracker(): FirebaseTrackerApi = FirebaseTracking

        fun createRelationshipPolicy(): RelationshipPolicy = RelationshipStatusMapper()

        /** The connect, accept and reminder messages the member saved in the app's preferences. */
        fun createPremiumMessageProvider(preferenceHelper: IPremiumMessageProvider): PremiumMessageProvider2 =
            object : PremiumMessageProvider2 {
                // Each message is fetched from preferenceHelper when it is asked for, not when the
                // provider is made, so a message saved later is what the next call returns.
                override fun provideConnectMessage() = preferenceHelper.provideConnectMessage()
                override fun provideAcceptMessage() = preferenceHelper.provideAcceptMessage()
                override fun provideReminderMessage() = preferenceHelper.provideReminderMessage()
            }

        /**
         * Takes the RelationshipManagerFactory that createRelationshipManagerFactory returns, so
         * that factory has to be built first.
         */
        fun createObviTro(dispatchers: CoroutineDispatchers, relationshipManagerFactory: RelationshipManagerFactory): ObviTroFactory =
            ObviTroFactory(dispatchers, relationshipManagerFactory)

        /** The male PA layouts and prompts are on while the permission decider allows them. */
        fun createPartnerRepository(permissionDecider: PermissionDecider, profileStatusRepo: MalePaStatusUsecase): PartnerRepository =
            object : PartnerRepository {
                // The decider is asked again on every call, and any answer other than Allowed
                // counts as false.
                override fun isMalePa() = permissionDecider.decide(GenericRequest) == Allowed
            }

        /** The draft layer before a connect is offered while the member edits before connecting. */
        fun createDraftSettings(draftSettings: IDraftSettings.Repo): DraftSettingsRepository =
            object : DraftSettingsRepository {
                // The draft setting is read fresh on each call. Only the exact value
                // EditBeforeConnect.Y gives true; every other value gives false.
                override fun canShowFree2FreeLayer() =
                    draftSettings.getDraftSetting().editBeforeConnect == ConnectStatus.EditBeforeConnect.Y
            }

        /**
         * Returns repo unchanged, typed as the ctaports interface that
         * app.bravoza.BravoZaRepository implements.
         */
        fun createBravoZaRepository(repo: app.bravoza.BravoZaRepository): BravoZaRepository = repo

        /**
         * The return type is inferred from the ConnectionFlowFactory constructor. All fifteen
         * arguments pass straight through in the same order, so any change to that constructor's
         * parameters also changes this function's signature.
         */
        fun createConnectionFlow(dispatchers: CoroutineDispatchers, repository: app.relationship.RelationshipRepository,
            premiumMessageProvider: PremiumMessageProvider2, partnerRepository: PartnerRepository, bravoZaRepository: BravoZaRepository,
            calroNoRepository: calrono.CalroNoRepository, alneLixProvider: alnelix.AlneLixPolicy, draftSettingsRepository: DraftSettingsRepository,
            profileStatusSync: profile.status.ProfileStatusSync, rollbackCoordinator: rollback.RollbackCoordinator,
            callToActionHandler: app.cta.CtaActionHandler, relationshipPolicy: RelationshipPolicy, eventTracker: app.tracking.EventTracker,
            profileDetailsProvider: app.renvania.data.ProfileDetailsDao, profileTypeFilter: profile.share.ProfileTypeFilter) =
            app.engagement.cta.ConnectionFlowFactory(dispatchers, repository, premiumMessageProvider, partnerRepository, bravoZaRepository,
                calroNoRepository, alneLixProvider, draftSettingsRepository, profileStatusSync, rollbackCoordinator, callToActionHandler,
                relationshipPolicy, eventTracker, profileDetailsProvider, profileTypeFilter)

        /**
         * Needs the ConnectionFlowFactory that createConnectionFlow builds, so this function runs
         * after that one and before createObviTro.
         */
        fun createRelationshipManagerFactory(actionExecutor: callToAction.handler.CallToActionHandler, dispatchers: CoroutineDispatchers,
            evaluator: alnelix.AlneLixPolicy, relationshipRepository: relationship.RelationshipRepository,
            relationshipInfo: relationshipinfo.RelationshipInfoFactory, engagementRepository: app.engagement.cta.ConnectionFlowFactory,
            repository: com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository, messages: profileactions.ProfileActionMessages) =
            RelationshipManagerFactory(actionExecutor, dispatchers, evaluator, relationshipRepository, relationshipInfo, engagementRepository,
                repository, messages)

        /**
         * preferenceProvider is the kind of object createPreferenceProvider returns, which wraps
         * the app's IPreferenceHelper.
         */
        fun createCalroNo(dateProvider: date.DateProvider2, preferenceProvider: ctaports.PreferenceProvider,
            userProfile: profile.share.ProfileDetailsApi, memberRepository: member.MemberRepository): calrono.CalroNoRepository =
            calrono.CalroNoRepositoryImpl(dateProvider, preferenceProvider, userProfile, memberRepository)

        fun createPreferenceProvider(preferenceHelper: com.zalvara.android.data.preference.IPreferenceHelper): ctaports.PreferenceProvider =
            com.zalvara.android.data.preference.CalroNoPreferenceProvider(preferenceHelper)

        fun createCallToAction(): callToAction.handler.CallToActionHandler = callToAction.handler.AccessResolver()

        /** The stored status moves first; the native contact status follows in the relationship repository. */
        fun createProfileStatusSync(contactRepository: profile.contact.ContactRepository,
            relationshipRepository: app.relationship.RelationshipRepository): profile.status.ProfileStatusSync =
            profile.status.ProfileStatusSyncer(contactRepository, object : profile.engagement.NativeContactStatusSink {
                // status must be the exact name of a RelationshipStatus constant; valueOf throws
                // IllegalArgumentException for any other string.
                override fun updateNativeContactStatus(profileId: String, status: String) =
                    relationshipRepository.updateStatus(profileId, com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus.valueOf(status))
                // The AlneLix variant drops isSuper and updates the status the same way an
                // ordinary update does.
                override fun updateNativeContactStatusForAlneLix(profileId: String, status: String, isSuper: Boolean) =
                    updateNativeContactStatus(profileId, status)
            })

        /**
         * Passing soaHeaders::get and orchestrationHeaders::get defers each Provider lookup to the
         * moment the client calls the function. Headers are therefore read at that point rather
         * than once here.
         */
        fun createMemberRequestApi(networkService: gateway.ApiGateway, soaHeaders: javax.inject.Provider<com.zalvara.kmm.core.data.network.model.SoaHeaders>,
            orchestrationHeaders: javax.inject.Provider<com.zalvara.kmm.core.data.network.model.OrchestrationHeaders>,
            apiDomains: auth.session.ApiDomains): app.request.MemberRequestApi =
            app.request.MemberRequestClient(networkService, soaHeaders::get, orchestrationHeaders::get, apiDomains)

        fun createCtaConfig(): app.engagement.cta3.CtaConfig = app.engagement.cta3.CtaConfig()

        /** The relationship info reads the profile's flags and the member's own membership and checks. */
        fun createRelationshipInfo(memberRepository: member.MemberRepository, alneLixEvaluator: alnelix.AlneLixPolicy,
            appSession: app.engagement.cta3.CtaConfig, profileTypeFilter: profile.share.ProfileTypeFilter): relationshipinfo.RelationshipInfoFactory =
            relationshipinfo.RelationshipInfoFactoryImpl(memberRepository)

        fun createRequestPayloadBuilder(memberRepository: member.MemberRepository, dateProvider: date.DateProvider2,
            metaDataMapper: metadata.MetaDataMapper): callToAction.RequestPayloadBuilder = callToAction.RequestPayloadBuilder()

        /**
         * All seven arguments pass positionally into RelationshipActionHandler. rollbackContract
         * and notificationService have the same types that createConnectionFlow takes, so one
         * instance of each can serve both.
         */
        fun createActionRequestSender(dataProvider: app.request.MemberRequestApi, userRepository: member.MemberRepository,
            rollbackContract: rollback.RollbackCoordinator, notificationService: profile.status.ProfileStatusSync,
            statusProvider: ctaports.AlneLixCountRepository, shortCodeCache: shortcode.ShortCodeRepository, prefLogger: app.logging.Logger2
        ): app.profile.action.ActionRequestSender = app.profile.action.RelationshipActionHandler(dataProvider, userRepository,
            rollbackContract, notificationService, statusProvider, shortCodeCache, prefLogger)

        /**
         * Returns statusRepository unchanged, narrowed to the ctaports interface.
         */
        fun createAlneLixCountRepository(statusRepository: superconnectcount.AlneLixCountRepository): ctaports.AlneLixCountRepository =
            statusRepository
    }
}
