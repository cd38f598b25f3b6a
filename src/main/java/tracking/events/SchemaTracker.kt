package tracking.events

import app.di6.AppExecutors
import app.tracking2.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent
import member.MemberDataSource

/**
 * A tracker that sends the events of [triggerEvents] with their values, for the member signed in,
 * under the Snowplow schema [schemaName]; with no member signed in nothing is sent.
 */
open class SchemaTracker(
    executors: AppExecutors,
    private val memberRepo: MemberDataSource,
    private val trackerName: String,
    private val triggerEvents: Set<TrackableEvent>,
    private val schemaName: String,
) : BaseTracker(executors) {

    override fun getTag(): String = trackerName

    override fun canHandle(data: Map<String, Any>): Boolean = data.toTrackableEvent() in triggerEvents

    override fun trackEvent(data: Map<String, Any>): Boolean {
        val memberLogin = memberRepo.getData()?.account?.memberlogin ?: return false
        val properties = data.mapValues { it.value.toString() } + mapOf("memberlogin" to memberLogin, "platform" to "android")
        send("iglu:com.zalvara/$schemaName/jsonschema/1-0-0", memberLogin, properties)
        return true
    }
}
