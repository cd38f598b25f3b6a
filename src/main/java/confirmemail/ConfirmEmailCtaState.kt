package confirmemail

/** The layer's confirm-email prompt: the address, and whether the mail is going out or went. */
data class ConfirmEmailCtaState(val email: String, val isSending: Boolean = false, val isSent: Boolean = false)

sealed class EmailCtaEvent {
    data class ShowError(val message: String) : EmailCtaEvent()
}

/** What the member does on the layer's confirm-email prompt. */
interface BlueTickViewModel {
    sealed class Action {
        object Confirm : Action()
        object Cancel : Action()
    }
}
