/*
 * Sends a Snowplow self-describing event for the app_banner trigger, combining banner fields from
 * the data map with the member login, platform and build values. Unlike the launch tracker, it
 * returns false without sending when no member data is loaded. Its schema comes from the
 * app_banner_tracking entry instead of a literal string. Null values are removed before the
 * payload is sent.
 */
package tracking.events

import android.os.Build
import app.di6.AppExecutors
import app.tracking2.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.mapSchema
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import member.MemberDataSource
import tracking.provider.TrackerProvider

class BannerStoppageTracker(
    executors: AppExecutors,
    private val memberRepo: MemberDataSource) : BaseTracker(executors) {

    private val trackerName = "BannerStoppageTracker"

    companion object {
        private val triggerEvents = listOf(
                TrackableEvent.app_banner
        )
    }

    override fun getTag(): String {
        return trackerName
    }

    override fun trackEvent(data: Map<String, Any>): Boolean {
        // Returns false before any map is built, so a banner event seen before member data loads
        // is not sent.
        val memberData = memberRepo.getData() ?: return false

        val member = mapOf("memberlogin" to memberData.account.memberlogin,
                "platform" to "android",
                "event_name" to data.toTrackableEvent().toString(),
                "os_version" to Build.VERSION.SDK_INT,
                "app_version" to "9.80.1",
                "version_code" to 130,
                "build_type" to "release",
                "flavor" to "example")
        val properties = mapOf(
                "state" to data["state"],

                "type" to data["type"],
                "landing" to data["landing"],
                "promo_name" to data["promo_name"],
                "uuid" to data["uuid"],
                "login_count" to data["login_count"],
                "campaign_id" to data["campaign_id"]

        )
        // With plus, member values would win on a shared key, but no keys overlap. Example: a
        // banner carrying only state and type sends those two plus up to eight fixed keys.
        val prop = properties.plus(member).filter { it.value != null }

        val schema = Schema.app_banner_tracking.mapSchema()
        TrackerProvider.getTracker(TrackingHelper.getAppilicationContext(), memberData.account.memberlogin)
                .track(SelfDescribing.builder().eventData(
                        SelfDescribingJson(schema, prop)).build())
        return true
    }

    override fun canHandle(data: Map<String, Any>): Boolean {
        return triggerEvents.contains(data.toTrackableEvent())
    }
}
