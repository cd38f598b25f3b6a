/*
 * Turns confirm-email actions into states. Refresh and EditEmail rebuild the state from the
 * repository's current address, with EditEmail setting isEditing. ResendEmail shows a sending
 * state, calls the repository on the network dispatcher, then posts either a success state or the
 * plain state followed by an error event.
 */
package confirmemail

import androidx.lifecycle.viewModelScope
import app.emailverification.EmailVerificationRepository
import base.mvi.BaseLiveViewModel
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch

/** The confirm-email call to action: (re)sends the verification mail to the member's address. */
class DrConfirmEmailViewModel(
    private val repository: EmailVerificationRepository,
    private val dispatchers: AppCoroutineDispatchers,
) : BaseLiveViewModel<DrConfirmEmailState, DrConfirmEmailEvent>() {

    fun handleAction(action: DrConfirmEmailActions.Action) {
        when (action) {
            DrConfirmEmailActions.Action.Refresh -> state.value = DrConfirmEmailState(repository.email())
            DrConfirmEmailActions.Action.EditEmail -> state.value = DrConfirmEmailState(repository.email(), isEditing = true)
            DrConfirmEmailActions.Action.ResendEmail -> resend()
        }
    }

    private fun resend() {
        val email = repository.email()
        // Set synchronously before the launch, so the sending state shows at once. The coroutine's
        // later updates run on the network dispatcher and therefore use postValue.
        state.value = DrConfirmEmailState(email, isSending = true)
        viewModelScope.launch(dispatchers.networkIO) {
            if (repository.resendEmail().success) {
                state.postValue(ResendSuccessState(email))
            } else {
                state.postValue(DrConfirmEmailState(email))
                event.postValue(DrConfirmEmailEvent.ShowError("Could not send the e-mail. Please try again."))
            }
        }
    }
}
