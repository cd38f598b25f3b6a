package astro.privacy

import astro.model.AstroDetailsResponse
import astro.model.AstroPrivacyResponse
import result.ApiResult

/**
 * Suspending astro calls whose failures come back as ApiResult values, not exceptions.
 */
interface AstroPrivacyRepository {
    // Fetch details from astro service
    suspend fun fetchAstroDetails(): ApiResult<AstroDetailsResponse>

    // Execute privacy update
    suspend fun updatePrivacySettings(
        privacyType: String
    ): ApiResult<AstroPrivacyResponse>
}
