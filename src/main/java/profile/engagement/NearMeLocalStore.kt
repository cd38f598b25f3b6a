/*
 * Persists a near-me locality and a manual flag in a key-value store under two fixed keys, then
 * rebuilds a NearMeResponse from them on load.
 */
package profile.engagement

import app.storage.KeyValueStore
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NearMeResponse

class NearMeLocalStore(
    private val inMemoryLocalStorage: KeyValueStore
) : NearMeStore {
    override fun saveNearMeData(
        nearMeUIData: NearMeResponse
    ) {
        inMemoryLocalStorage.putString(NEAR_ME_LOADED_LOCALITY, nearMeUIData.locality)
        inMemoryLocalStorage.putBoolean(NEAR_ME_IS_MANUAL, nearMeUIData.isManual)
    }

    override fun loadNearMeData(): NearMeResponse? {
        val locality = inMemoryLocalStorage.getString(NEAR_ME_LOADED_LOCALITY)
        val isManual = inMemoryLocalStorage.getBoolean(NEAR_ME_IS_MANUAL)

        // A null or blank locality counts as nothing saved, so null is returned even when a manual
        // flag is stored; for example, "" yields null.
        return if (locality?.isNotBlank() == true) {
            NearMeResponse(
                locality = locality,
                isManual = isManual
            )
        } else {
            null
        }
    }

    companion object {
        private const val NEAR_ME_LOADED_LOCALITY = "near_me_loaded_locality"
        private const val NEAR_ME_IS_MANUAL = "near_me_is_manual"

    }
}
