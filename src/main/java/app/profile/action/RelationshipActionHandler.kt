/*
 * Sends a member's relationship action to the request API and reacts to the outcome. send picks
 * one of three submit methods by request subtype. Each submit method calls the API with the
 * logged-in member's id and turns the body into a JsonObject. On an UNSUCCESSFUL state it also
 * merges shortcode-resolved email fields into the error. The result then goes to a state handler,
 * which either passes a ProfileRollback to rollbackCoordinator or runs the failure path, and only
 * after that is it reported to the request's resultListener.
 */
package app.profile.action

import app.profile.action.ActionRequestSender.ActionRequest
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.helpers.network.State
import app.engagement.cta3.DefaultAlneLixRollback
import app.engagement.cta3.updateStatus
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import app.logging.Logger2
import member.MemberRepository
import app.request.MemberRequestApi
import result.ApiResult
import result.Success
import rollback.RollbackCoordinator
import shortcode.ShortCodeRepository
import profile.status.ProfileStatusSync
import ctaports.AlneLixCountRepository

/**
 * Keeps no mutable state of its own; each submit reads the logged-in member id afresh from
 * memberRepository, so sends share only the injected collaborators.
 */
class RelationshipActionHandler(
    private val relationshipApi: MemberRequestApi,
    private val memberRepository: MemberRepository,
    private val rollbackCoordinator: RollbackCoordinator,
    private val updateRelationshipStatus: ProfileStatusSync,
    private val alneLixCountRepository: AlneLixCountRepository,
    private val shortCodeRepository: ShortCodeRepository,
    private val logger: Logger2
) : ActionRequestSender {
    override suspend fun send(requestDTO: ActionRequest) {
        val profileId = requestDTO.profileId
        // In every branch the submit, handle and report steps run one after another in this
        // suspend function, so the listener hears of a result only after the rollback or status
        // update for it has returned.
        when(requestDTO) {
            is ActionRequest.SaveRequest -> {
                // The submit step fills the shortcode email fields into the error before
                // handleAlneLixResult runs, so updateStatus gets the merged error.
                val result = submitAlneLixRequest(profileId, requestDTO)
                handleAlneLixResult(
                    profileId = profileId,
                    result = result,
                    isAlneLix = requestDTO.isAlneLix,
                    isCompliment = false
                )
                reportResult(requestDTO, result)
                if (result is Success) {
                    requestDTO.trackOnSuccess()
                }
            }
            is ActionRequest.UpdateRequest -> {
                val result = submitConnectRequest(profileId, requestDTO)
                handleResult(profileId, result)
                reportResult(requestDTO, result)
            }
            is ActionRequest.SaveComplimentRequest -> {
                val result = submitProfileRequest(profileId, requestDTO)
                // A compliment always goes through the super-connect handling with isAlneLix
                // false and isCompliment true.
                handleAlneLixResult(
                    profileId = profileId,
                    result = result,
                    isAlneLix = false,
                    isCompliment = true
                )
                reportResult(requestDTO, result)
                if (result is Success) {
                    requestDTO.trackOnSuccess()
                }
            }
        }
    }

    /**
     * The result is mapped through ApiResult.map so that its value becomes request.actionInfo
     * instead of the JsonObject body.
     */
    private fun reportResult(
        request: ActionRequest,
        result: ApiResult<JsonObject>
    ) {
        request.resultListener.onResult(result.map { request.actionInfo })
    }

    private suspend fun handleAlneLixResult(
        profileId: String,
        result: ApiResult<JsonObject>,
        isAlneLix: Boolean,
        isCompliment: Boolean
    ) {
        // A rejected request (UNSUCCESSFUL) and a failed call (ERROR) share one branch and both
        // reach updateStatus; any other state does nothing.
        when (result.state) {
            State.UNSUCCESSFUL, State.ERROR -> {
                // error is passed as nullable. The submit methods fill it only on UNSUCCESSFUL, so
                // an ERROR result carries whatever error model came back from the API, possibly
                // none.
                updateStatus(
                    profileId = profileId,
                    rollbackCoordinator = rollbackCoordinator,
                    updateRelationshipStatus = updateRelationshipStatus,
                    error = result.error?.error,
                    isAlneLix = isAlneLix,
                    isCompliment = isCompliment,
                    alneLixCountRepository = alneLixCountRepository,
                    logger = logger
                )
            }

            State.SUCCESS -> {
                rollbackCoordinator.rollback(
                    RollbackCoordinator.Operation.ProfileRollback(profileId)
                )
            }

            else -> Unit
        }
    }

    private suspend fun handleResult(
        profileId: String,
        result: ApiResult<JsonObject>
    ) {
        when (result.state) {
            State.UNSUCCESSFUL, State.ERROR -> {
                // Unlike handleAlneLixResult, this failure branch never looks at the error; it
                // builds a DefaultAlneLixRollback for this profile and runs execute.
                DefaultAlneLixRollback(
                    profileId = profileId,
                    rollbackCoordinator = rollbackCoordinator,
                    updateRelationshipStatus = updateRelationshipStatus
                ).execute()
            }

            State.SUCCESS -> {
                rollbackCoordinator.rollback(
                    RollbackCoordinator.Operation.ProfileRollback(profileId)
                )
            }

            else -> Unit
        }
    }

    private suspend fun submitProfileRequest(
        profileId: String,
        requestDTO: ActionRequest.SaveComplimentRequest
    ): ApiResult<JsonObject> {
        val response = relationshipApi.sendCompliment(
            memberLogin = memberRepository.getLoggedInUserId(),
            profileId = profileId,
            payload = requestDTO.payload
        ).map { it.jsonObject }

        // Only UNSUCCESSFUL triggers the merge; ERROR results pass through unchanged, even though
        // both handlers treat the two states alike.
        if(response.state == State.UNSUCCESSFUL) {
            // Resolve the error's message shortcode and merge the result into the error model
            val shortCode = response.error?.error?.messageShortcode
            // With no shortcode, emailResult is null, and the copy below sets email and
            // previousEmail to null, replacing whatever the API put there.
            val emailResult = shortCode?.let {
                shortCodeRepository.resolve(
                    profileId = profileId,
                    shortcode = it
                )
            }

            // The safe-call assignment is skipped when response.error is null, so the fallback
            // ErrorModel is stored only when an error wrapper exists but its inner error is null.
            response.error?.error = response.error?.error?.copy(
                email = emailResult?.email,
                previousEmail = emailResult?.previousEmail
            ) ?: ErrorModel(email = "", message = "")
        }
        return response
    }

    private suspend fun submitAlneLixRequest(
        profileId: String,
        requestDTO: ActionRequest.SaveRequest
    ): ApiResult<JsonObject> {
        // Sends only the payload, with no to, from or type params, unlike submitConnectRequest.
        val response = relationshipApi.fetchRequestWithoutParams(
            memberLogin = memberRepository.getLoggedInUserId(),
            payload = requestDTO.payload
        ).map { it.jsonObject }

        // Same shortcode merge and null handling as in submitProfileRequest, resolved against this
        // profileId.
        if(response.state == State.UNSUCCESSFUL) {
            // Resolve the error's message shortcode and merge the result into the error model
            val shortCode = response.error?.error?.messageShortcode
            val emailResult = shortCode?.let {
                shortCodeRepository.resolve(
                    profileId = profileId,
                    shortcode = it
                )
            }

            response.error?.error = response.error?.error?.copy(
                email = emailResult?.email,
                previousEmail = emailResult?.previousEmail
            ) ?: ErrorModel(email = "", message = "")
        }
        return response
    }

    private suspend fun submitConnectRequest(
        profileId: String,
        requestDTO: ActionRequest.UpdateRequest
    ): ApiResult<JsonObject> {
        // The params name both sides. For logged-in id m1 and profile p9 the map is to=p9,
        // from=m1, type=connect; getLoggedInUserId is read twice, once for memberLogin and once
        // for from.
        val response = relationshipApi.fetchRequest(
            memberLogin = memberRepository.getLoggedInUserId(),
            params = mapOf(
                "to" to requestDTO.profileId,
                "from" to memberRepository.getLoggedInUserId(),
                "type" to "connect"
            ),
            payload = requestDTO.payload
        ).map { it.jsonObject }

        // Same shortcode merge as the other submit methods, although handleResult later ignores
        // the merged fields.
        if(response.state == State.UNSUCCESSFUL) {
            // Resolve the error's message shortcode and merge the result into the error model
            val shortCode = response.error?.error?.messageShortcode
            val emailResult = shortCode?.let {
                shortCodeRepository.resolve(
                    profileId = profileId,
                    shortcode = it
                )
            }

            response.error?.error = response.error?.error?.copy(
                email = emailResult?.email,
                previousEmail = emailResult?.previousEmail
            ) ?: ErrorModel(email = "", message = "")
        }
        return response
    }
}
