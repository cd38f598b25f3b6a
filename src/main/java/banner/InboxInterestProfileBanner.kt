package banner

import app.tracking2.EventJourney
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

/**
 * Banner rule for the profile screen opened from the received-inbox or received-filtered-out lists.
 *
 * When the current journey is `inbox-interest_stack`, `referrerScreen` is overridden with
 * `inbox-interest_stack_profile` while the original `journeyName` is kept, and the override tag
 * is returned **once** via `consumeOverrideTag()`.
 */
class InboxInterestProfileBanner : BannerRule() {

    companion object {
        const val JOURNEY_NAME_INBOX_INTEREST_STACK = "inbox-interest_stack"
        const val INBOX_INTEREST_STACK_PROFILE = "inbox-interest_stack_profile"
    }

    private val bannerId: String = "app_newmatches_profile"
    private val profileSource: String = "profile"
    private val eventName: String = "mobile_profile"

    private val listingSource: String = "searchresult"

    /**
     * Set by create and cleared only by consumeOverrideTag, so several creates before one consume
     * still yield the tag once.
     */
    private var overrideConsumed = false

    private fun isInboxInterestStack(existingEventJourney: EventJourney): Boolean {
        // Exact match, unlike the "daily5" substring checks elsewhere; a name that merely contains
        // this text does not trigger the override.
        return existingEventJourney.journeyName == JOURNEY_NAME_INBOX_INTEREST_STACK
    }

    override fun getReferrerScreen(): String {
        return listingSource
    }

    /**
     * Returns "mobile_profile", held in eventName; getEventName returns "profile". Go by the
     * values, not the field names.
     */
    override fun getSourceName(): String {
        return eventName
    }

    override fun getEventName(): String {
        return profileSource
    }

    override fun canHandle(metaData: JourneyMetaData): Boolean {
        return metaData.screen == SCREEN.PROFILE &&
                (metaData.profileType == ProfileTypeConstants.received_inbox ||
                        metaData.profileType == ProfileTypeConstants.received_filtered_out)
    }

    /**
     * If we came from `inbox-interest_stack`, override referrerScreen and keep the original journeyName.
     * The override tag is consumed exactly once via `consumeOverrideTag()`.
     */
    override fun create(
        existingEventJourney: EventJourney,
        metaData: JourneyMetaData
    ): EventJourney {
        var modifiedJourney = existingEventJourney

        // A non-matching journey leaves the flag as it was; only a consume resets it.
        if (isInboxInterestStack(existingEventJourney)) {
            overrideConsumed = true

            // Just override referrerScreen - keep the original journeyName
            modifiedJourney = modifiedJourney.copy(
                referrerScreen = INBOX_INTEREST_STACK_PROFILE
            )
        }

        return super.create(modifiedJourney, metaData)
    }

    override fun consumeOverrideTag(): String? {
        return if (overrideConsumed) {
            overrideConsumed = false

            INBOX_INTEREST_STACK_PROFILE
        } else null
    }

    override fun getBannerName(): String {
        return bannerId
    }
}
