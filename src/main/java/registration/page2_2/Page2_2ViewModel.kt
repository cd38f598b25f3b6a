/*
 * Keeps the career page's view data. The view data is built once the server's options have loaded,
 * from those options and the registration input held earlier. Picks update one selection at a
 * time. Continue and Retry run the validator and send the two chosen values to the member's
 * profile, while Skip moves on without either. Results reach the page through three state flows:
 * view state, error and effect.
 */
package registration.page2_2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.session.AuthSession
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextWidgetData
import com.zalvara.kmm.members.registration.presentation.page2_2.viewmodel.IPage2_2ViewModel
import com.zalvara.kmm.members.registration.presentation.page2_2.viewmodel.IPage2_2ViewModel.Reg2x2SelectionFields
import fields.FieldValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import registration.domain.RegInputDataHolder
import registration.domain.RegisterProfileUseCase
import registration.validation.RegistrationValidator
import registration.viewdata.RegistrationViewData
import registration.widgets.WidgetIndexResolver
import registrationpage.Page2Effect
import registrationpage.RegistrationPage2Event
import registrationpage.ViewStateUpdate

/**
 * Registration's career page: highest qualification and annual income from the server's lists. Continue
 * checks the page (RegistrationValidator) and sends it to the new member's profile; Skip moves on.
 */
class Page2_2ViewModel(
    private val validator: RegistrationValidator,
    private val registerProfile: RegisterProfileUseCase,
    private val regInputDataHolder: RegInputDataHolder,
    private val authSession: AuthSession,
) : ViewModel(), IPage2_2ViewModel {

    /**
     * Stays IdleUpdate until the options have loaded and reset has built the first view data.
     */
    private val state = MutableStateFlow<ViewStateUpdate>(ViewStateUpdate.IdleUpdate)
    override val viewState: StateFlow<ViewStateUpdate> get() = state

    /**
     * As a StateFlow it repeats its current value to any collector that starts later. Setting the
     * same effect again does not emit it a second time.
     */
    private val effects = MutableStateFlow<Page2Effect?>(null)
    /** NavigateNext once the page is sent or skipped: registration moves on. */
    val effect: StateFlow<Page2Effect?> get() = effects

    private val failure = MutableStateFlow<String?>(null)
    /** The server's message when the page could not be sent. */
    val error: StateFlow<String?> get() = failure

    /**
     * Null until reset runs, and every event that arrives before then is dropped.
     */
    private var viewData: RegistrationViewData? = null
    private var options: Map<String, List<FieldValue>> = emptyMap()

    init {
        viewModelScope.launch {
            // A list missing from the map under either key becomes an empty option list in reset.
            options = registerProfile.options()
            reset()
        }
    }

    private fun reset() {
        val input = regInputDataHolder.regInputData
        // A missing country code becomes an empty string before it is turned into a value.
        val code = FieldValue.from(input.mobileCountryCode.orEmpty())
        viewData = RegistrationViewData(
            qualification = SelectionWidgetData(PLACEHOLDER, options[QUALIFICATION].orEmpty()),
            annualIncome = SelectionWidgetData(PLACEHOLDER, options[ANNUAL_INCOME].orEmpty()),
            // Given on the account page, so not shown here.
            mobile = TextWidgetData(input.mobileNumber.orEmpty(), isVisible = false),
            countryCode = SelectionWidgetData(code, listOf(code), isVisible = false),
        ).also { state.value = ViewStateUpdate.Update(it) }
    }

    override fun onEvent(event: RegistrationPage2Event) {
        // Events are dropped while the view data is not built yet.
        val current = viewData ?: return
        when (event) {
            is RegistrationPage2Event.Selected -> {
                // Sets the picked value and clears its error. It then computes selectedIndex from
                // that copy, so the index belongs to the new value: a pick equal to the third
                // option gives 2, and one among none gives -1.
                fun SelectionWidgetData<FieldValue>.pick() = copy(value = event.value, errorMessage = null).let { it.copy(selectedIndex = WidgetIndexResolver.resolve(it)) }
                viewData = when (event.field) {
                    Reg2x2SelectionFields.Qualification -> current.copy(qualification = current.qualification.pick())
                    Reg2x2SelectionFields.AnnualIncome -> current.copy(annualIncome = current.annualIncome.pick())
                }.also { state.value = ViewStateUpdate.Update(it) }
            }
            // Retry behaves like Continue. Both send the view data as it was when the event
            // arrived.
            RegistrationPage2Event.ContinueEvent, RegistrationPage2Event.RetryEvent -> viewModelScope.launch { submit(current) }
            // Skip neither validates nor sends anything.
            RegistrationPage2Event.SkipEvent -> effects.value = Page2Effect.NavigateNext
            // Rebuilds from the held input and the loaded options, which drops every pick.
            RegistrationPage2Event.ResetEvent -> reset()
            is RegistrationPage2Event.AutoComplete, is RegistrationPage2Event.AutoCompleteQuery,
            is RegistrationPage2Event.AutoCompleteFocusChanged -> Unit
        }
    }

    private suspend fun submit(current: RegistrationViewData) {
        // The checked view data replaces the page's data even when it has errors, so the field
        // messages reach the page.
        val result = validator.validate(RegistrationValidator.RequestDTO(current))
        viewData = result.viewData
        state.value = ViewStateUpdate.Update(result.viewData)
        // With validation errors, no request is sent and no effect is set.
        if (result.hasValidationErrors) return
        // A null result counts as success, and any text is shown as the page error. The values
        // sent are each option's value, not its display text.
        failure.value = registerProfile.updateProfile(
            authSession.getMemberLogin().orEmpty(), authSession.getAccessToken(),
            mapOf(QUALIFICATION to current.qualification.value.value, ANNUAL_INCOME to current.annualIncome.value.value)
        )
        // Navigates only when the update returned no message.
        if (failure.value == null) effects.value = Page2Effect.NavigateNext
    }

    private companion object {
        /**
         * The starting value of both selections, before anything is picked.
         */
        val PLACEHOLDER = FieldValue("Select", "placeholder")
        /**
         * Used both to look up the option lists and as field names in the profile update.
         */
        const val QUALIFICATION = "qualification"
        const val ANNUAL_INCOME = "annual_income"
    }
}
