package app.familydetails.state

import app.familydetails.ui.ContinueButtonState
import app.familydetails.ui.FieldState
import app.familydetails.ui.HeaderState

/**
 * Represents the UI state of the Family Details screen.
 */
sealed class FamilyDetailsUiState {
    /**
     * Loading has no fields. Every Initialized field defaults to null, so a state can be built
     * with only some parts.
     */
    object Loading : FamilyDetailsUiState()

    /** The screen has been initialized with its header, fields and continue button. */
    data class Initialized(
        val header: HeaderState? = null,
        val fatherDetails: FieldState? = null,
        val motherDetails: FieldState? = null,
        val noOfBrothers: FieldState? = null,
        val noOfSisters: FieldState? = null,
        val continueButton: ContinueButtonState? = null,
    ) : FamilyDetailsUiState()
}
