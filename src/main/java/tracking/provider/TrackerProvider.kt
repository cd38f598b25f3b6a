package tracking.provider

import android.content.Context
import android.net.Uri
import appsupport.DefaultApiDomains
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity

/**
 * The app's one Snowplow tracker, sending to the event collector on the app's server; it is made
 * again when the member or the server changes, so each event carries the member who is signed in.
 */
object TrackerProvider {
    private var tracker: Tracker? = null
    private var member: String? = null
    private var url: String? = null

    @JvmStatic
    @Synchronized
    fun getTracker(context: Context, memberLogin: String?): Tracker {
        tracker?.takeIf { member == memberLogin && url == DefaultApiDomains.soaBaseUrl }?.let { return it }
        val server = Uri.parse(DefaultApiDomains.soaBaseUrl)
        val emitter = Emitter.EmitterBuilder(server.authority, context.applicationContext)
            .security(if (server.scheme == "https") RequestSecurity.HTTPS else RequestSecurity.HTTP)
            .build()
        val subject = Subject.SubjectBuilder().context(context.applicationContext).build()
        memberLogin?.let { subject.setUserId(it) }
        Tracker.close()
        return Tracker.init(
            Tracker.TrackerBuilder(emitter, "zalvara", context.packageName, context.applicationContext)
                .subject(subject)
                .base64(false)
                // crashes are Crashlytics' to report; the tracker leaves the process's crash handler alone
                .applicationCrash(false)
                .build()
        ).also {
            tracker = it
            member = memberLogin
            url = DefaultApiDomains.soaBaseUrl
        }
    }
}
