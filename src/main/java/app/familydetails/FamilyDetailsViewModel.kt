/*
 * Runs the family details form through two flows: uiState goes from Loading to the form, and
 * result carries the load or save outcome. Started fills the form from the stored details. Each
 * field change rebuilds the form through show, which also works out whether Continue is enabled.
 * Continue, and Retry once the form is showing, checks all four fields, shows any errors, and
 * saves only when there are none. The private form copy is what every change and check starts
 * from.
 */
package app.familydetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.familydetails.state.FamilyDetailsEvent
import app.familydetails.state.FamilyDetailsResult
import app.familydetails.state.FamilyDetailsUiState
import app.familydetails.ui.ContinueButtonState
import app.familydetails.ui.FieldState
import app.familydetails.ui.HeaderState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The family details form: the stored details to start with, each change kept, Continue checks the
 * form (both parents' details given, brothers and sisters as counts) and saves it to the profile.
 */
class FamilyDetailsViewModel(private val repository: FamilyDetailsRepository) : ViewModel() {

    private val state = MutableStateFlow<FamilyDetailsUiState>(FamilyDetailsUiState.Loading)
    val uiState: StateFlow<FamilyDetailsUiState> get() = state

    private val outcome = MutableStateFlow<FamilyDetailsResult>(FamilyDetailsResult.Idle)
    val result: StateFlow<FamilyDetailsResult> get() = outcome

    /**
     * Edits start from this copy, not from uiState; it begins as an empty form.
     */
    private var form = FamilyDetailsUiState.Initialized()

    fun onEvent(event: FamilyDetailsEvent) {
        when (event) {
            // If the load fails, the error goes to result and uiState stays Loading, which is how
            // Retry later tells a failed load from a failed save.
            FamilyDetailsEvent.Started -> viewModelScope.launch {
                val stored = runCatching { repository.load() }.getOrElse {
                    outcome.value = FamilyDetailsResult.Error(it.message ?: "Could not load the details.")
                    return@launch
                }
                // A fresh form is built from the stored values rather than copied from form, so
                // edits made before the load finishes are replaced.
                show(FamilyDetailsUiState.Initialized(
                    header = HeaderState("Family details"),
                    fatherDetails = FieldState(stored?.father), motherDetails = FieldState(stored?.mother),
                    noOfBrothers = FieldState(stored?.brothers), noOfSisters = FieldState(stored?.sisters),
                ))
            }
            is FamilyDetailsEvent.Viewed, FamilyDetailsEvent.BackClicked -> Unit
            is FamilyDetailsEvent.ValueChangedFatherDetails -> show(form.copy(fatherDetails = FieldState(event.value)))
            is FamilyDetailsEvent.ValueChangedMotherDetails -> show(form.copy(motherDetails = FieldState(event.value)))
            is FamilyDetailsEvent.ValueChangedNoOfBrother -> show(form.copy(noOfBrothers = FieldState(event.value)))
            is FamilyDetailsEvent.ValueChangedNoOfSister -> show(form.copy(noOfSisters = FieldState(event.value)))
            FamilyDetailsEvent.ContinueClicked -> submit()
            // uiState is still Loading only while the load is pending or after it failed, so Retry
            // clears the error and loads again; once the form shows, Retry runs the submit again,
            // for example after a failed save.
            FamilyDetailsEvent.Retry -> if (state.value == FamilyDetailsUiState.Loading) {
                outcome.value = FamilyDetailsResult.Idle
                onEvent(FamilyDetailsEvent.Started)
            } else submit()
        }
    }

    private fun show(initialized: FamilyDetailsUiState.Initialized) {
        // Continue is worked out on every show: father "A" with mother "   " gives false, because
        // whitespace counts as blank.
        form = initialized.copy(continueButton = ContinueButtonState(
            !initialized.fatherDetails?.value.isNullOrBlank() && !initialized.motherDetails?.value.isNullOrBlank()
        ))
        state.value = form
    }

    private fun submit() {
        // A blank or missing value gets the fill-in error; a filled one has any earlier error
        // cleared.
        fun FieldState?.required() = FieldState(this?.value, if (this?.value.isNullOrBlank()) "Please fill in the details." else null)
        // A blank count is allowed; otherwise it must parse as an integer from 0 to 20, so "3"
        // passes while "21", "-1", " 3" and "two" get the number error.
        fun FieldState?.count() = FieldState(this?.value, if (this?.value.isNullOrBlank() || this?.value?.toIntOrNull() in 0..20) null else "Please enter a number.")
        val checked = form.copy(
            fatherDetails = form.fatherDetails.required(), motherDetails = form.motherDetails.required(),
            noOfBrothers = form.noOfBrothers.count(), noOfSisters = form.noOfSisters.count(),
        )
        // The errors are shown before the early return, so every failing field is marked at once.
        show(checked)
        if (listOf(checked.fatherDetails, checked.motherDetails, checked.noOfBrothers, checked.noOfSisters).any { it?.error != null }) return
        // Loading is set before the coroutine starts, so the screen sees it right away.
        outcome.value = FamilyDetailsResult.Loading
        viewModelScope.launch {
            // The outcome replaces Loading: Submitted if the save returns, otherwise Error with
            // the exception's message or the fallback text.
            outcome.value = runCatching {
                // The parents' values are non-blank by the checks above; blank counts are sent as
                // null.
                repository.save(FamilyDetailsRepository.FamilyDetails(checked.fatherDetails?.value, checked.motherDetails?.value,
                    checked.noOfBrothers?.value?.ifBlank { null }, checked.noOfSisters?.value?.ifBlank { null }))
            }.fold({ FamilyDetailsResult.Submitted }, { FamilyDetailsResult.Error(it.message ?: "Could not save the details.") })
        }
    }
}
