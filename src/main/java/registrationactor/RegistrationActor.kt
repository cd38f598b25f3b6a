package registrationactor

import fields.FieldValue

/** Takes the registration page's field changes, each as an action. */
interface RegistrationActor {
    fun dispatch(action: RegistrationAction)
}

/** A change of one registration field; [source] tells where the value came from. */
sealed class RegistrationAction {
    data class SelectionField(val field: Enum<*>, val value: FieldValue, val source: String) : RegistrationAction()
    data class AutoCompleteField(val field: Enum<*>, val value: FieldValue, val source: String) : RegistrationAction()
    data class TextField(val field: Enum<*>, val value: String, val source: String) : RegistrationAction()
}
