/*
 * Turns the outcome of a call-to-action into UI events and updates to the stored profile lists.
 * onResult first hands each result to an optional outer listener. It then either processes the
 * successful action or maps a server error to one UI event, all inside a coroutine on the io
 * dispatcher. The listener and the UI event handler come from provider lambdas that are called
 * again each time. When either provider returns null, that step is simply skipped. Successful
 * CONNECT and DELETE actions also remove the profile from certain list types through the
 * repository.
 */
package app.engagement.cta2

import ctaresult.ActionInfo
import ctaresult.CtaResultListener
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.data.network.model.Flags
import app.engagement.state.EmptyState
import app.engagement.state.ErrorPayWalling
import app.engagement.state.ErrorState2
import app.engagement.state.ErrorAlneLixExhaustedFree2
import app.engagement.state.ErrorAlneLixExhaustedPremium2
import app.engagement.state.ShowToast
import core.dispatchers.CoroutineDispatchers
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.Success
import profileactions.ProfileActionMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import obvitro.presenter.UiEventHandler
import alnelix.AlneLixPolicy

/**
 * Handler for CTA actions and result processing
 */
class CtaActionHandler(
    private val profileId: String,
    private val dispatchers: CoroutineDispatchers,
    private val coroutineScope: CoroutineScope,
    private val profileRepository: ProfileListRepository,
    private val alneLixUseCasePort: AlneLixPolicy,
    private val actionResultListener: () -> CtaResultListener?,
    private val relationshipEventCallback: () -> UiEventHandler?,
    private val profileActionMessages: ProfileActionMessages
) : CtaResultListener {

    /**
     * Returns at once, because the work runs in a coroutine launched on the given scope; if that
     * scope is already cancelled, the body does not run.
     */
    override fun onResult(result: ApiResult<ActionInfo>) {
        coroutineScope.launch(dispatchers.io) {
            // The outer listener sees every result, success or failure, before any local handling,
            // and is skipped when its provider returns null.
            actionResultListener()?.onResult(result)
            if (result is Success) {
                val actionInfo: ActionInfo = result.data
                val itemId: String = actionInfo.profileId
                val action: CtaAction = actionInfo.action
                processAction(itemId, action)
            } else if (result is ErrorResult || result is ApiError) {
                // Only failures that carry a server error model lead to a UI event; any other
                // failure ends once the outer listener has been told.
                val error: ErrorModel? = result.appServerError?.error
                if (error != null) {
                    handleServerError(error)
                }
            }
        }
    }

    /**
     * Picks exactly one UI event: a known message shortcode wins, otherwise a generic error built
     * from header and message is sent; nothing is sent when no UI event handler is available.
     */
    private suspend fun handleServerError(errorModel: ErrorModel) {
        val relationshipUiEventHandler: UiEventHandler? = relationshipEventCallback()
        if (relationshipUiEventHandler != null) {
            val messageShortCode: String? = errorModel.messageShortcode
            val flags: Flags? = errorModel.flags
            // Every matched branch returns, so a known shortcode never also produces the generic
            // error below; an unknown or null shortcode falls through to it.
            if (messageShortCode != null) {
                when (messageShortCode) {
                    "request_super_connect_limit_exceeded_free" -> {
                        // Uses the handler's own profileId, not the id carried in the action
                        // result.
                        val profileId: String = profileId
                        // A missing flags object or a null time value becomes 0, so the event is
                        // still sent; for example, flags whose alneLixTimeLeft is null give a time
                        // of 0.
                        val alneLixTime: Long =
                            if (flags != null && flags.alneLixTimeLeft != null) flags.alneLixTimeLeft!!.toLong() else 0
                        // The count and maximum are read from the policy when the error arrives,
                        // not from the server response.
                        val alneLixCount: Int = alneLixUseCasePort.alneLixCount()
                        val alneLixMax: Int = alneLixUseCasePort.alneLixMax()
                        relationshipUiEventHandler.onUiEvent(
                            ErrorAlneLixExhaustedFree2(
                                profileId,
                                alneLixTime,
                                alneLixCount,
                                alneLixMax
                            )
                        )
                        return
                    }

                    "request_connect_ai_limit_exceeded_free" -> {
                        val aiTimeLeft: Long =
                            if (flags != null && flags.paywallTimeLeft != null) flags.paywallTimeLeft!!.toLong() else 0
                        relationshipUiEventHandler.onUiEvent(ErrorPayWalling(aiTimeLeft))
                        return
                    }

                    "request_super_connect_limit_exceeded_premium" -> {
                        val alneLixTime1: Long =
                            if (flags != null && flags.alneLixTimeLeft != null) flags.alneLixTimeLeft!!.toLong() else 0
                        // In this premium case the event carries the policy maximum and the
                        // enabled flag, but no current count.
                        val alneLixUseCase: Int = alneLixUseCasePort.alneLixMax()
                        val alneLixEnabled: Boolean = alneLixUseCasePort.isAlneLixEnabled()
                        relationshipUiEventHandler.onUiEvent(
                            ErrorAlneLixExhaustedPremium2(
                                alneLixTime1,
                                alneLixUseCase,
                                alneLixEnabled
                            )
                        )
                        return
                    }

                    "request_connect_request_connect_to_privacy_enabled_profile" -> {
                        // This shortcode sends EmptyState rather than an error message.
                        relationshipUiEventHandler.onUiEvent(EmptyState)
                        return
                    }
                }
            }
            // Reached only for unmatched or null shortcodes; an error with no message sends
            // nothing, while a null header is passed on unchanged.
            val errorMessage: String? = errorModel.message
            if (errorMessage != null) {
                val header: String? = errorModel.header
                relationshipUiEventHandler.onUiEvent(ErrorState2(header, errorMessage))
            }
        }
    }

    /**
     * Shows a toast first, when a message exists for the action, and then updates the stored
     * profile lists.
     */
    private suspend fun processAction(itemId: String, action: CtaAction) {
        val title: String? = profileActionMessages.messageFor(action)
        if (title != null) {
            val relationshipUiEventHandler: UiEventHandler? = relationshipEventCallback()
            // The UI event handler is looked up only when there is a title to show.
            relationshipUiEventHandler?.onUiEvent(ShowToast(title, action))
        }
        when (action) {
            // A connect takes the profile out of the ignored list.
            CtaAction.CONNECT -> removeFromTypes(itemId, listOf(ProfileTypeConstants.ignored))
            // A delete clears the profile from all five inbox types, including deleted_inbox
            // itself; every other action leaves the lists unchanged.
            CtaAction.DELETE -> removeFromTypes(
                itemId, listOf(
                    ProfileTypeConstants.accepted_inbox,
                    ProfileTypeConstants.received_inbox,
                    ProfileTypeConstants.request_inbox,
                    ProfileTypeConstants.sent_inbox,
                    ProfileTypeConstants.deleted_inbox
                )
            )

            else -> Unit
        }
    }

    /**
     * Single suspend entry point into the repository, shared by both list-changing actions.
     */
    private suspend fun removeFromTypes(itemId: String, profileTypes: List<ProfileTypeConstants>) {
        profileRepository.removeProfileFromTypes(itemId, profileTypes)
    }
}
