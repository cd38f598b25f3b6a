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
        fun createFirebaseTracker(): FirebaseTrackerApi = FirebaseTracking

        fun createRelationshipPolicy(): RelationshipPolicy = RelationshipStatusMapper()

        /** The connect, accept and reminder messages the member saved in the app's preferences. */
        fun createPremiumMessageProvider(preferenceHelper: IPremiumMessageProvider): PremiumMessageProvider2 =
            object : PremiumMessageProvider2 {
                override fun provideConnectMessage() = preferenceHelper.provideConnectMessage()
                override fun provideAcceptMessage() = preferenceHelper.provideAcceptMessage()
                override fun provideReminderMessage() = preferenceHelper.provideReminderMessage()
            }

        fun createObviTro(dispatchers: CoroutineDispatchers, relationshipManagerFactory: RelationshipManagerFactory): ObviTroFactory =
            ObviTroFactory(dispatchers, relationshipManagerFactory)

        /** The male PA layouts and prompts are on while the permission decider allows them. */
        fun createPartnerRepository(permissionDecider: PermissionDecider, profileStatusRepo: MalePaStatusUsecase): PartnerRepository =
            object : PartnerRepository {
                override fun isMalePa() = permissionDecider.decide(GenericRequest) == Allowed
            }

        /** The draft layer before a connect is offered while the member edits before connecting. */
        fun createDraftSettings(draftSettings: IDraftSettings.Repo): DraftSettingsRepository =
            object : DraftSettingsRepository {
                override fun canShowFree2FreeLayer() =
                    draftSettings.getDraftSetting().editBeforeConnect == ConnectStatus.EditBeforeConnect.Y
            }

        fun createBravoZaRepository(repo: app.bravoza.BravoZaRepository): BravoZaRepository = repo
    }
}
