/*
 * Runs the astro settings screen: dispatch passes each action to the base class's add, and the
 * handleAction override answers it. Loading and saving run on the I/O dispatcher. Loading shows
 * progress around the fetch, while saving shows none. Results and navigation reach the screen as
 * events rather than state, so the only state is whether progress shows.
 */
package viewmodel

import app.state.StateViewModel
import astro.model.AstroDetailsResponse
import astro.privacy.AstroPrivacyRepository
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.launch
import result.ApiError
import result.Success

/** What the astro settings screen asks of its view model. */
sealed class AstroSettingsAction {
    object Init : AstroSettingsAction()
    object Back : AstroSettingsAction()
    object EditProfile : AstroSettingsAction()
    object EditFlowReturn : AstroSettingsAction()
    object OpenPrivacy : AstroSettingsAction()
    /**
     * Carries the privacy type string exactly as it is sent to the repository.
     */
    data class UpdatePrivacy(val privacyType: String) : AstroSettingsAction()
}

/** One-off answers to the screen. */
sealed class AstroSettingsEvent {
    data class ProfileLoaded(val response: AstroDetailsResponse?) : AstroSettingsEvent()
    data class Error(val message: String?) : AstroSettingsEvent()
    object Saved : AstroSettingsEvent()
    object OpenPrivacy : AstroSettingsEvent()
    object EditNavigation : AstroSettingsEvent()
    object BackPressed : AstroSettingsEvent()
}

sealed class AstroSettingsState {
    /**
     * The only state is whether the loading indicator shows. It starts hidden.
     */
    data class Progress(val visible: Boolean) : AstroSettingsState()
}

/**
 * The astro settings screen: loads the member's astro details (again after the edit flow), saves
 * the privacy setting, and turns the screen's taps into navigation events.
 */
class AstroSettingsViewModel(
    private val repository: AstroPrivacyRepository,
    dispatchers: CoroutineDispatchers,
) : StateViewModel<AstroSettingsState, AstroSettingsEvent, AstroSettingsAction>(AstroSettingsState.Progress(false), dispatchers) {

    fun dispatch(action: AstroSettingsAction) = add(action)

    override fun handleAction(action: AstroSettingsAction) {
        when (action) {
            // Init and the return from the edit flow both reload, so edits made in that flow show
            // on return.
            AstroSettingsAction.Init, AstroSettingsAction.EditFlowReturn -> loadDetails()
            AstroSettingsAction.Back -> emitEvent(AstroSettingsEvent.BackPressed)
            AstroSettingsAction.EditProfile -> emitEvent(AstroSettingsEvent.EditNavigation)
            AstroSettingsAction.OpenPrivacy -> emitEvent(AstroSettingsEvent.OpenPrivacy)
            is AstroSettingsAction.UpdatePrivacy -> updatePrivacy(action.privacyType)
        }
    }

    private fun loadDetails() {
        // Progress is turned on before the launch and turned off once the fetch returns, whatever
        // its result.
        setState(AstroSettingsState.Progress(true))
        scope.launch(dispatchers.ioDispatcher) {
            val result = repository.fetchAstroDetails()
            setState(AstroSettingsState.Progress(false))
            // A result that is neither Success nor ApiError gives an Error event with a null
            // message.
            emitEvent(
                if (result is Success) AstroSettingsEvent.ProfileLoaded(result.data)
                else AstroSettingsEvent.Error((result as? ApiError)?.message)
            )
        }
    }

    private fun updatePrivacy(privacyType: String) {
        scope.launch(dispatchers.ioDispatcher) {
            // No progress state is set while saving, so the screen learns the outcome only from
            // Saved or Error.
            val result = repository.updatePrivacySettings(privacyType)
            emitEvent(if (result is Success) AstroSettingsEvent.Saved else AstroSettingsEvent.Error((result as? ApiError)?.message))
        }
    }
}
