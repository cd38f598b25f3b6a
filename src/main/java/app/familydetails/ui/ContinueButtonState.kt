package app.familydetails.ui

/** Whether the Family Details continue button can be tapped. */
data class ContinueButtonState(val isEnabled: Boolean)
