/*
 * Runs the change-email form as a small state machine. Edit puts the current address in input and
 * an editing state, Cancel returns to a plain display state, and Update validates and saves the
 * trimmed input. Saving runs on the network dispatcher and ends in ResultSuccess, or in an editing
 * state with an error plus a ShowError event.
 */
package updateemail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.emailverification.EmailVerificationRepository
import base.mvi.BaseLiveViewModel
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch

/** The view model of the change-email form: Edit opens it, Update saves the typed address. */
class BatchApi(
    private val repository: EmailVerificationRepository,
    private val dispatchers: AppCoroutineDispatchers,
) : BaseLiveViewModel<EmailCtaState, EventJourney>() {

    /**
     * The same LiveData is handed to every editing state, so the view's typing and update both see
     * one value.
     */
    private val input = MutableLiveData<String>()

    fun dispatch(action: MalePaStatusUsecase.Action) {
        when (action) {
            MalePaStatusUsecase.Action.Edit -> {
                input.value = repository.email()
                state.value = EmailCtaState(repository.email(), input)
            }
            MalePaStatusUsecase.Action.Cancel -> state.value = EmailCtaState(repository.email())
            // An Update with no input yet sends an empty string, which then meets the same
            // validity check as any other address.
            MalePaStatusUsecase.Action.Update -> update(input.value.orEmpty().trim())
        }
    }

    private fun update(email: String) {
        if (!EmailVerificationRepository.isValidEmail(email)) {
            // An invalid address stays in editing with an error and makes no network call.
            state.value = EmailCtaState(repository.email(), input, error = "Enter a valid e-mail address")
            return
        }
        state.value = EmailCtaState(repository.email(), input, isLoading = true)
        viewModelScope.launch(dispatchers.networkIO) {
            if (repository.updateEmail(email).success) {
                // postValue is used because this runs off the main thread.
                state.postValue(ResultSuccess(email))
            } else {
                state.postValue(EmailCtaState(repository.email(), input, error = "Could not save your e-mail address"))
                event.postValue(EventJourney.ShowError("Could not save your e-mail address. Please try again."))
            }
        }
    }
}
