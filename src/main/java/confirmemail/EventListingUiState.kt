/*
 * Each dispatch reads the address again. Cancel resets the prompt to its plain state. Confirm
 * marks it as sending, resends the mail on the network dispatcher, and posts a state whose isSent
 * is the call's success flag.
 */
package confirmemail

import androidx.lifecycle.viewModelScope
import app.emailverification.EmailVerificationRepository
import base.mvi.BaseLiveViewModel
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch

/**
 * The view model of the layer's confirm-email prompt: Confirm sends the verification mail,
 * Cancel shows the prompt again.
 */
class EventListingUiState(
    private val repository: EmailVerificationRepository,
    private val dispatchers: AppCoroutineDispatchers,
) : BaseLiveViewModel<ConfirmEmailCtaState, EmailCtaEvent>() {

    fun dispatch(action: BlueTickViewModel.Action) {
        val email = repository.email()
        when (action) {
            BlueTickViewModel.Action.Cancel -> state.value = ConfirmEmailCtaState(email)
            BlueTickViewModel.Action.Confirm -> {
                state.value = ConfirmEmailCtaState(email, isSending = true)
                viewModelScope.launch(dispatchers.networkIO) {
                    val sent = repository.resendEmail().success
                    // A failed send still posts a state, with isSent false and isSending back to
                    // false, before the error event is posted.
                    state.postValue(ConfirmEmailCtaState(email, isSent = sent))
                    if (!sent) event.postValue(EmailCtaEvent.ShowError("Could not send the e-mail. Please try again."))
                }
            }
        }
    }
}
