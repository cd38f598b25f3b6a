/*
 * Defines the sender of profile action requests, modeled as a sealed hierarchy whose variants
 * share a profile id, a result listener and action info.
 */
package app.profile.action

import app.compliments.ComplimentRequestData
import ctaresult.ActionInfo
import ctaresult.CtaResultListener
import callToAction.RequestPayloadBuilder.RelationshipPayload

interface ActionRequestSender {
    suspend fun send(requestDTO: ActionRequest)

    /**
     * Each subtype overrides the shared properties, and because the class is sealed, a when over
     * ActionRequest can be exhaustive.
     */
    sealed class ActionRequest(
        open val profileId: String,
        open val resultListener: CtaResultListener,
        open val actionInfo: ActionInfo
    ) {

        // Carries only the relationship payload beyond the shared fields.
        data class UpdateRequest(
            override val profileId: String,
            val payload: RelationshipPayload,
            override val resultListener: CtaResultListener,
            override val actionInfo: ActionInfo
        ) : ActionRequest(profileId, resultListener, actionInfo)

        // Adds a boolean flag and a suspend callback for success to the relationship payload.
        data class SaveRequest(
            override val profileId: String,
            val payload: RelationshipPayload,
            val isAlneLix: Boolean,
            override val resultListener: CtaResultListener,
            override val actionInfo: ActionInfo,
            val trackOnSuccess: suspend () -> Unit
        ) : ActionRequest(profileId, resultListener, actionInfo)

        // Like SaveRequest without the flag, plus compliment data that may be null.
        data class SaveComplimentRequest(
            override val profileId: String,
            val payload: RelationshipPayload,
            override val resultListener: CtaResultListener,
            override val actionInfo: ActionInfo,
            val trackOnSuccess: suspend () -> Unit,
            val complimentData: ComplimentRequestData?
        ) : ActionRequest(profileId, resultListener, actionInfo)
    }
}
