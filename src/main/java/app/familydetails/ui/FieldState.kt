package app.familydetails.ui

/** One Family Details field: its current value, and the error shown under it, if any. */
data class FieldState(val value: String?, val error: String? = null)
