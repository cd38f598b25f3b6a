/*
 * Drives the e-mail confirmation card. Actions come in through onAction, and the card's texts,
 * form, loading and result go out as view states, with a one-off error event when a save fails.
 * Submitting trims the address, refuses an invalid one at once, and otherwise saves it off the
 * main thread.
 */
package emailverification

import androidx.lifecycle.viewModelScope
import app.emailverification.EmailVerificationRepository
import base.mvi.BaseLiveViewModel
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch

/** The daily-recommendations card that asks the member to confirm their e-mail address. */
class DrEmailVerificationViewModel(
    private val repository: EmailVerificationRepository,
    private val dispatchers: AppCoroutineDispatchers,
) : BaseLiveViewModel<DrEmailVerificationViewState, DrEmailVerificationEvent>() {

    fun handleAction(action: DrEmailVerificationActions) = onAction(action)

    fun onAction(action: DrEmailVerificationActions) {
        when (action) {
            DrEmailVerificationActions.Initialize -> {
                // The fixed texts are set first and the form state right after, so the card is
                // left holding the form state.
                state.value = DrEmailVerificationBindingState(HEADER, MESSAGE)
                state.value = DrEmailVerificationFormState(repository.email())
            }
            // Coming back reloads the stored address, dropping any typed text and error.
            DrEmailVerificationActions.Resume -> state.value = DrEmailVerificationFormState(repository.email())
            DrEmailVerificationActions.StackItemShown -> Unit
            is DrEmailVerificationActions.SubmitEmail -> submit(action.email.trim())
        }
    }

    private fun submit(email: String) {
        if (!EmailVerificationRepository.isValidEmail(email)) {
            // An invalid address never reaches the network; the form keeps it with the error,
            // which also puts the card in edit mode.
            state.value = DrEmailVerificationFormState(email, error = INVALID)
            return
        }
        state.value = DrEmailVerificationFormState(email, isLoading = true)
        // Off the main thread, results go out through postValue; a failure both marks the form and
        // sends a one-off error event.
        viewModelScope.launch(dispatchers.networkIO) {
            if (repository.updateEmail(email).success) {
                state.postValue(DrEmailVerificationSuccessState(email))
            } else {
                state.postValue(DrEmailVerificationFormState(email, error = FAILED))
                event.postValue(DrEmailVerificationEvent.ShowError(FAILED))
            }
        }
    }

    private companion object {
        const val HEADER = "Confirm your e-mail address"
        const val MESSAGE = "Verified members get more responses. We will send a link to this address."
        const val INVALID = "Enter a valid e-mail address"
        const val FAILED = "Could not save your e-mail address. Please try again."
    }
}
