/*
 * Sends one Snowplow self-describing event for the app_launch_to_destination trigger. It builds
 * the payload from the incoming data map, fixed platform and build values, and the member login.
 * The base tracker asks canHandle whether this tracker takes an event, and its already-tracked
 * checks get only the event's name entry. trackEvent merges the maps, drops null values and hands
 * the payload to the tracker for the current login.
 */
package tracking.events

import android.os.Build
import app.di6.AppExecutors
import app.tracking2.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import member.MemberDataSource
import tracking.provider.TrackerProvider

class AppLaunchTracker(executors: AppExecutors,
                       private val memberRepo: MemberDataSource) : BaseTracker(executors) {

    private val trackerName = "ALTDTracker"

    override fun getTag(): String {
        return trackerName
    }

    /**
     * Only the name entry reaches the base class, so two launches with the same name but different
     * duration or refresh pass it identical maps.
     */
    override fun markTracked(data: Map<String, Any>) {
        val map = data.filterKeys { it == "name" }
        super.markTracked(map)
    }


    override fun isAlreadyTracked(data: Map<String, Any>): Boolean {
        val map = data.filterKeys { it == "name" }
        return super.isAlreadyTracked(map)
    }


    override fun canHandle(data: Map<String, Any>): Boolean {
        return triggerEvents.contains(data.toTrackableEvent())
    }

    override fun trackEvent(data: Map<String, Any>): Boolean {
        // Null when no member data or login is loaded: the memberlogin key is then dropped by the
        // null filter, and the tracker is requested with a null login.
        val memberlogin = memberRepo.getData()?.account?.memberlogin
        val member = mapOf("memberlogin" to memberlogin)
        val version = mapOf(
                "platform" to "android",
                "os_version" to Build.VERSION.SDK_INT,
                "version_name" to "9.80.1",
                "version_code" to 130,
                "env" to "release/example"
        )
        val properties = mapOf(
                "name" to data["name"],
                "duration" to data["duration"],
                "refresh" to data["refresh"])

        // Example: data with name and duration but no refresh gives a payload without a refresh
        // key. The version and member keys do not overlap the event keys, so plus only adds
        // entries.
        val prop = properties.plus(version).plus(member).filter { it.value != null }
        val t = TrackerProvider.getTracker(TrackingHelper.getAppilicationContext(), memberlogin)

        t.track(SelfDescribing.builder().eventData(
                SelfDescribingJson("iglu:com.example/AppLaunchToDestination/jsonschema/2-0-0", prop)).build())
        // Returns true whether or not a login was found.
        return true
    }

    companion object {
        private val triggerEvents = listOf(
                TrackableEvent.app_launch_to_destination

        )
    }

}
