package shaadilive

import com.google.gson.Gson
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.ZalvaraLiveStoppageMetadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Turns the stored stoppage text into its metadata; nothing stored reads as the helper's own
 * default.
 */
object ZalvaraLiveStoppageFlowMapper {

    @JvmStatic
    fun map(preferenceHelper: IPreferenceHelper, stored: Flow<String?>): Flow<ZalvaraLiveStoppageMetadata> =
        stored.map { json ->
            if (json.isNullOrEmpty()) preferenceHelper.zalvaraLiveStoppageMetadata
            else Gson().fromJson(json, ZalvaraLiveStoppageMetadata::class.java)
        }
}
