/*
 * Sends a compliment or asks for a personal note, and execute() chooses between them by the
 * compliment type. Every send goes through sendComplimentFlow, which calls connectCall first, then
 * builds a Message2 and hands it to performAction with CtaAction.COMPLIMENT, and last reports
 * NotifyComplimentSent2. Whether the member is eligible decides both the message text and whether
 * a draft location is read.
 */
package app.engagement.cta3

import app.engagement.info.ActionInfo
import app.cta.state.Message2
import app.compliments.ComplimentRequestData
import app.renvania.data.ProfileDetailsDao
import ctaports.DraftSettingsRepository
import ctaports.PremiumMessageProvider2
import app.engagement.state.NotifyComplimentSent2
import app.engagement.state.PremiumAction
import app.engagement.state.ShowPersonalNoteLayer2
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType

class ComplimentSender(
    private val connectCall: suspend () -> Unit,
    private val performAction: suspend (CtaAction, Message2, ComplimentRequestData) -> Unit,
    private val notifyCallback: (PremiumAction) -> Unit,
    private val draftSettingsRepository: DraftSettingsRepository,
    private val premiumMessageProvider: PremiumMessageProvider2,
    private val info: ActionInfo,
    private val profileDao: ProfileDetailsDao,
    private val profileId: String,
    private val complimentData: ComplimentRequestData
) : ComplimentBase() {

    /**
     * The flag only reaches NotifyComplimentSent2, and execute passes true only for DEFAULT.
     */
    private suspend fun sendComplimentFlow(canShowPremiumPitch: Boolean = false) {
        connectCall()
        // Stays null for eligible members, while others get canShowFree2FreeLayer(); for example,
        // an ineligible DEFAULT compliment sends an empty message with that value.
        var draftLocation: Boolean? = null
        if (!info.isEligible()) {
            draftLocation = draftSettingsRepository.canShowFree2FreeLayer()
        }
        val message = fetchConnectMessage()
        val content2 = Message2(message, false, draftLocation)
        performAction(CtaAction.COMPLIMENT, content2, complimentData)
        notifyCallback(
            NotifyComplimentSent2(
                canShowPremiumPitch,
                complimentData.type
            )
        )
    }

    // Eligible members send their personal note, or the provider's message when the note is blank.
    private suspend fun fetchConnectMessage(): String {
        return if (info.isEligible()) {
            complimentData.personalNote.takeIf { it.isNotBlank() }
                ?: premiumMessageProvider.provideConnectMessage()
        } else ""
    }
    suspend fun execute() {
        when (complimentData.type) {
            ComplimentType.PERSONAL_NOTE -> {
                // A blank note sends nothing and only asks for the note layer at the compliment's
                // location; a non-blank note is the text an eligible member sends.
                if (complimentData.personalNote.isBlank()) {
                    notifyCallback(ShowPersonalNoteLayer2(complimentData.location))
                } else {
                    sendComplimentFlow()
                }
            }
            ComplimentType.DEFAULT -> {
                sendComplimentFlow(true)
            }

            else -> {
                sendComplimentFlow()
            }
        }
    }
}
