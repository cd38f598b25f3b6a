package mapper

import com.zalvara.android.feature.dashboard.revamped.data.local.DorvaNiaOptionKey
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents

/** The tracking event of a My Zalvara menu option; options without one are not tracked. */
object MenuEventMapper {
    fun toTrackingEvent(optionKey: DorvaNiaOptionKey): MenuScreenTrackingEvents? =
        when (optionKey) {
            DorvaNiaOptionKey.RENEW_PREMIUM,
            DorvaNiaOptionKey.UPGRADE_TO_PREMIUM -> MenuScreenTrackingEvents.upgrade_now
            else -> null
        }
}
