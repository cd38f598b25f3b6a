/*
 * Sends each screen view to the Snowplow tracker obtained for the signed-in member. The data's
 * screen_id entry is used as the event id when present.
 */
package services

import android.content.Context
import com.snowplowanalytics.snowplow.tracker.events.ScreenView
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import tracking.provider.TrackerProvider
import trackers.PreferenceService

/** Screen views go to the app's Snowplow tracker, for the member signed in. */
class PreferenceServiceImpl(
    private val context: Context,
    private val preferenceHelper: IPreferenceHelper,
) : PreferenceService {
    override fun trackScreen(screenName: String, data: Map<String, String>) {
        // An empty member login is passed as null. Without a "screen_id" key the screen name also
        // serves as the id, and any other data entries are dropped.
        TrackerProvider.getTracker(context, preferenceHelper.memberLogin.ifEmpty { null })
            .track(ScreenView.builder().name(screenName).id(data["screen_id"] ?: screenName).build())
    }
}
