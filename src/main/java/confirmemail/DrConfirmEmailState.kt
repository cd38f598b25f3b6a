package confirmemail

/** The address the verification mail goes to, and whether the member is changing it. */
open class DrConfirmEmailState(val email: String, val isEditing: Boolean = false, val isSending: Boolean = false)

/** The verification mail went out. */
class ResendSuccessState(email: String) : DrConfirmEmailState(email)

sealed class DrConfirmEmailEvent {
    data class ShowError(val message: String) : DrConfirmEmailEvent()
}

interface DrConfirmEmailActions {
    sealed class Action {
        object Refresh : Action()
        object ResendEmail : Action()
        object EditEmail : Action()
    }
}
