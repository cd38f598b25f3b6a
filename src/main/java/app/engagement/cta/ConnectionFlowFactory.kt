/*
 * Builds the CTA action handler for a relationship screen. Long-lived repositories, policies, the
 * tracker and the DAO are injected once through the constructor. Each call to create adds the
 * per-screen coroutine scope, meta key, action info and three listeners, and returns a new
 * CtaActionHandler typed as RelationshipScreenActions. The factory keeps no state between create
 * calls, so each screen gets its own handler.
 */
package app.engagement.cta

import core.dispatchers.CoroutineDispatchers
import ctaports.BravoZaRepository as ConnectedProfilesRepository
import ctaports.DraftSettingsRepository
import ctaports.PartnerRepository
import ctaports.PremiumMessageProvider2
import app.relationship.RelationshipRepository
import app.renvania.data.ProfileDetailsDao
import app.engagement.cta3.RelationshipPolicy
import app.tracking.EventTracker
import meta.MetaKey2
import ctaresult.CtaResultListener
import ctalistener.RelationshipEventListener
import app.engagement.info.ActionInfo
import calrono.CalroNoRepository
import kotlinx.coroutines.CoroutineScope
import app.cta.CtaActionHandler as RelationshipActionUseCase
import rollback.RollbackCoordinator
import profile.share.ProfileTypeFilter
import profile.status.ProfileStatusSync
import obvitro.presenter.UiEventHandler
import alnelix.AlneLixPolicy

/**
 * Through import aliases, relationshipActionUseCase has type app.cta.CtaActionHandler, a different
 * class from the CtaActionHandler that create builds in this package. ConnectedProfilesRepository
 * is likewise an alias for BravoZaRepository.
 */
class ConnectionFlowFactory(
    private val dispatchers: CoroutineDispatchers,
    private val relationshipRepository: RelationshipRepository,
    private val premiumMessageProvider: PremiumMessageProvider2,
    private val malePa: PartnerRepository,
    private val bravoZaRepository: ConnectedProfilesRepository,
    private val calroNoUseCase: CalroNoRepository,
    private val alneLixUseCase: AlneLixPolicy,
    private val draftSettingsRepository: DraftSettingsRepository,
    private val updateRelationshipStatus: ProfileStatusSync,
    private val rollbackCoordinator: RollbackCoordinator,
    private val relationshipActionUseCase: RelationshipActionUseCase,
    private val autoConnectMachine: RelationshipPolicy,
    private val tracker: EventTracker,
    private val profileDao: ProfileDetailsDao,
    private val jalsaLinBackPort: ProfileTypeFilter
) {

    /**
     * Every call constructs a separate handler. The constructor dependencies are shared by every
     * handler this factory creates, while the scope, key, info and listeners belong to that one
     * handler.
     */
    fun create(
        coroutineScope: CoroutineScope,
        metaKey: MetaKey2,
        info: ActionInfo,
        resultListener: CtaResultListener,
        dispatchListener: RelationshipEventListener,
        eventCallback: UiEventHandler
    ): RelationshipScreenActions {
        // Named arguments keep each value matched to its parameter even if the constructor's order
        // changes; info is passed as relationshipInfoInput.
        return CtaActionHandler(
                coroutineScope = coroutineScope,
                dispatchers = dispatchers,
                relationshipRepository = relationshipRepository,
                premiumMessageProvider = premiumMessageProvider,
                malePa = malePa,
                bravoZaRepository = bravoZaRepository,
                calroNoUseCase = calroNoUseCase,
                alneLixUseCase = alneLixUseCase,
                draftSettingsRepository = draftSettingsRepository,
                jalsaLinBackPort = jalsaLinBackPort,
                metaKey = metaKey,
                relationshipInfoInput = info,
                resultListener = resultListener,
                dispatchListener = dispatchListener,
                eventCallback = eventCallback,
                updateRelationshipStatus = updateRelationshipStatus,
                rollbackCoordinator = rollbackCoordinator,
                relationshipActionUseCase = relationshipActionUseCase,
                autoConnectMachine = autoConnectMachine,
                tracker = tracker,
                profileDao = profileDao
            )
    }
}
