/*
 * Each call switches to the injected dispatcher and runs the blocking data source calls there. A
 * compatibility result gets the profile's display name from a second request to the profile
 * service.
 */
package com.zalvara.android.feature.astro_profile_compatibility.repo

import com.zalvara.android.data.preference.IPreferenceHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject
import profiledetail.ProfileDetailApi

/** The astro compatibility screens' gateway: the match from the astro service, titled with the profile's name from the profile service. */
class AstroCompatibilityInteractor(
    private val prefs: IPreferenceHelper,
    private val dataSource: AstroCompatibilityDataSource,
    private val remote: ProfileDetailApi,
    private val dispatcher: CoroutineDispatcher,
) : AstroCompatibilityGateway {

    /**
     * The profile request runs only when the astro service returned a match. Any failure of that
     * request or its JSON only leaves profileName null and keeps the match.
     */
    override suspend fun compatibility(profileId: String): AstroCompatibility? = withContext(dispatcher) {
        dataSource.fetchCompatibility(profileId)?.copy(profileName = runCatching {
            val response = remote.getProfile(prefs.memberId.orEmpty(), profileId).execute()
            // The name is basic.display_name. A failed status gives null, and optString gives an
            // empty string when basic has no display_name.
            response.body()?.takeIf { response.isSuccessful }?.string()?.let { JSONObject(it).optJSONObject("basic")?.optString("display_name") }
        }.getOrNull())
    }

    override suspend fun birthDetails(): AstroBirthDetails? = withContext(dispatcher) { dataSource.fetchBirthDetails() }

    /**
     * True when the service sent birth details back, false when data was null.
     */
    override suspend fun saveBirthDetails(details: AstroBirthDetails): Boolean =
        withContext(dispatcher) { dataSource.saveBirthDetails(details) != null }
}
