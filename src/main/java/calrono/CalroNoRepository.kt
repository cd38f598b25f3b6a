/*
 * Contract for checking CalroNo eligibility and fetching its data through callbacks.
 */
package calrono

interface CalroNoRepository {
    fun isEligible(): Boolean
    suspend fun fetchCalroNo(
        success: (CalroNoInput, CalroNoMetaData) -> Unit,
        error: () -> Unit,
        profileId: String
    )
}
