/*
 * Save and load contract for near-me data; latestNearMeData delegates to loadNearMeData unless
 * overridden.
 */
package profile.engagement

import com.zalvara.kmm.engagement.profile.data.repository.network.model.NearMeResponse

interface NearMeStore {
    fun saveNearMeData(nearMeUIData: NearMeResponse)
    fun loadNearMeData(): NearMeResponse?

    fun latestNearMeData(): NearMeResponse? = loadNearMeData()
}
