/*
 * Lists the actions registration page two can report: field selections, autocomplete typing, focus
 * changes and picks, plus continue, skip, retry and reset.
 */
package registrationpage

import com.zalvara.kmm.members.registration.presentation.page2_2.viewmodel.IPage2_2ViewModel.Reg2x2AutoCompleteFields
import com.zalvara.kmm.members.registration.presentation.page2_2.viewmodel.IPage2_2ViewModel.Reg2x2SelectionFields
import fields.FieldValue

sealed class RegistrationPage2Event {
    /**
     * The tag is optional, but as a data class property it still takes part in equals. Two events
     * with the same field and value but different tags are therefore unequal.
     */
    data class Selected(val field: Reg2x2SelectionFields, val value: FieldValue, val tag: String = "") : RegistrationPage2Event()
    /**
     * This event carries the raw typed text, while AutoComplete carries the chosen FieldValue.
     */
    data class AutoCompleteQuery(val field: Reg2x2AutoCompleteFields, val value: String, val tag: String = "") : RegistrationPage2Event()
    data class AutoCompleteFocusChanged(val field: Reg2x2AutoCompleteFields) : RegistrationPage2Event()
    data class AutoComplete(val field: Reg2x2AutoCompleteFields, val value: FieldValue, val tag: String = "") : RegistrationPage2Event()
    object ContinueEvent : RegistrationPage2Event()
    object SkipEvent : RegistrationPage2Event()

    object RetryEvent : RegistrationPage2Event()


    object ResetEvent : RegistrationPage2Event()
}
