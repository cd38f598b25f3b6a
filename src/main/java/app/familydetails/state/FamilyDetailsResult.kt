/*
 * Outcomes of a family details request: idle, loading, failed with a message, or submitted.
 */
package app.familydetails.state

sealed class FamilyDetailsResult {
    object Idle : FamilyDetailsResult()

    object Loading : FamilyDetailsResult()

    /** An error with its message. */
    data class Error(val message: String) : FamilyDetailsResult()

    object Submitted : FamilyDetailsResult()
}
