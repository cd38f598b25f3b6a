/*
 * Forms the notifications row: MenuRowModel.bind shows the fixed title and a badge from the count
 * set before binding, and sends taps to onClick here.
 */
package menumodels

import android.content.Context
import android.view.View
import app.zaltenix.chat.MatchesPreferencesSheet
import com.nairshaadi.android.R
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import tracking.MenuTracker

/** Notifications, with the count of unread ones; a tap opens the notification list. */
class NotificationBadgeModel(
    private val context: Context,
    private val tracker: MenuTracker,
    private val bucket: ExperimentBucket,
) : NotificationBadgeItem() {

    private var notificationCount = 0

    fun notificationCount(count: Int) = apply { notificationCount = count }

    override fun title(view: View): CharSequence = context.getString(R.string.my_zalvara_notifications)

    /**
     * Only a positive count gives badge text (5 gives "5"); zero or less gives null, which
     * MenuRowModel.bind turns into a hidden badge.
     */
    override fun badge(view: View): CharSequence? = notificationCount.takeIf { it > 0 }?.toString()

    /**
     * Logs the tap with the tracker first, then calls toggleNotifications(false) on a new sheet
     * built on this context.
     */
    override fun onClick(view: View) {
        tracker.track(MenuScreenTrackingEvents.notifications)
        MatchesPreferencesSheet(context).toggleNotifications(false)
    }
}
