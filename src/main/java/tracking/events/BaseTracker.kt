package tracking.events

import app.di6.AppExecutors
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.zalvara.android.utils.tracking.TrackingHelper
import tracking.provider.TrackerProvider

/**
 * A tracker of the app's event set (CompositeEventTracker): an event it handles is sent once, on
 * the network executor; an event that was tracked before (by default the same values) is not sent
 * again.
 */
abstract class BaseTracker(private val executors: AppExecutors) {

    private val tracked = mutableSetOf<Map<String, Any>>()

    abstract fun getTag(): String

    abstract fun canHandle(data: Map<String, Any>): Boolean

    /** Sends the event; false when it was not tracked. */
    abstract fun trackEvent(data: Map<String, Any>): Boolean

    open fun markTracked(data: Map<String, Any>) {
        synchronized(tracked) { tracked += data }
    }

    open fun isAlreadyTracked(data: Map<String, Any>): Boolean = synchronized(tracked) { data in tracked }

    fun track(data: Map<String, Any>) {
        executors.networkIO().execute {
            if (!isAlreadyTracked(data) && trackEvent(data)) markTracked(data)
        }
    }

    /** Sends [properties] as a self-describing event of [schema] to the member's Snowplow tracker. */
    protected fun send(schema: String, memberLogin: String?, properties: Map<String, Any?>) {
        TrackerProvider.getTracker(TrackingHelper.getAppilicationContext(), memberLogin)
            .track(SelfDescribing.builder().eventData(SelfDescribingJson(schema, properties.filterValues { it != null })).build())
    }
}
