package updateemail

import androidx.lifecycle.MutableLiveData

/** The change-email form: the address shown, or being typed into [input]. */
open class EmailCtaState(
    val email: String,
    val input: MutableLiveData<String>? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
) {
    val isEditing: Boolean get() = input != null
}

/** The new address was saved. */
class ResultSuccess(email: String) : EmailCtaState(email)

sealed class EventJourney {
    data class ShowError(val message: String) : EventJourney()
}

/** What the member does on the change-email form. */
interface MalePaStatusUsecase {
    sealed class Action {
        object Edit : Action()
        object Update : Action()
        object Cancel : Action()
    }
}
