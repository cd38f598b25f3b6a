/*
 * Banner rule for the notification list, chosen on profile type alone with any screen; only the
 * event name has text, while the referrer screen, source name and banner name are returned as
 * empty strings.
 */
package banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class NotificationListBanner : BannerRule() {

    override fun getReferrerScreen(): String {
        return ""
    }

    override fun getSourceName(): String {
        return ""
    }

    override fun getEventName(): String {
        return "inbox-notifications"
    }

    override fun canHandle(metaData: JourneyMetaData): Boolean {
        return metaData.profileType == ProfileTypeConstants.notification_list
    }

    override fun getBannerName(): String {
        return ""
    }

}
