package emailverification

sealed class DrEmailVerificationViewState

/** The card's fixed texts. */
data class DrEmailVerificationBindingState(val header: String, val message: String) : DrEmailVerificationViewState()

/** The address being confirmed or typed, whether it is being sent, and why it was refused. */
open class DrEmailVerificationFormState(
    val email: String,
    val isLoading: Boolean = false,
    val error: String? = null,
) : DrEmailVerificationViewState() {
    /** With no address yet the member types one. */
    fun isEditMode(): Boolean = email.isBlank() || error != null
}

/** The address was saved; the card shows the verification mail as sent. */
class DrEmailVerificationSuccessState(email: String) : DrEmailVerificationFormState(email)

sealed class DrEmailVerificationEvent {
    data class ShowError(val message: String) : DrEmailVerificationEvent()
}

sealed class DrEmailVerificationActions {
    object Initialize : DrEmailVerificationActions()
    object Resume : DrEmailVerificationActions()
    object StackItemShown : DrEmailVerificationActions()
    data class SubmitEmail(val email: String) : DrEmailVerificationActions()
}
