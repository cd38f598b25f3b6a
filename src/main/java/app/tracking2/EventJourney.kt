package app.tracking2

import android.os.Parcelable
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB
import kotlinx.parcelize.Parcelize

/**
 * Where a member's journey to a screen or action began, carried from listing to profile to
 * payment and sent with tracking events. The first eight values are the payment referral slots
 * (evt_ref, evt_loc, obj_loc2, source, event, category, profile type, tab); Java callers pass
 * them positionally.
 *
 * Callers name the same value in several ways (evtRef, eventRef, reference ... for journeyName);
 * the read-only aliases below keep those calls as written.
 */
@Parcelize
data class EventJourney @JvmOverloads constructor(
    val journeyName: String = "",
    val referrerScreen: String = "",
    val sourceProfileType: String = "",
    val sourceName: String = "",
    val eventFired: String = "",
    val categoryName: String = "",
    val profileType: ProfileTypeConstants? = null,
    val tabName: TAB? = null,
    val journeyId: String = "",
    val journeyStatus: String = "",
    val ctaSource: String = "",
    val stage: String = "",
) : Parcelable, java.io.Serializable {

    val evtRef: String get() = journeyName
    val referrer: String get() = journeyName
    val eventRef: String get() = journeyName
    val reference: String get() = journeyName
    val impressionId: String get() = journeyName
    val journey: String get() = journeyName
    fun eventRef(): String = journeyName

    val evtLoc: String get() = referrerScreen
    val eventLocation: String get() = referrerScreen
    val location: String get() = referrerScreen
    val sourceScreen: String get() = referrerScreen
    fun eventLoc(): String = referrerScreen

    val source: String get() = sourceName
    fun source(): String = sourceName
    fun sourceName(): String = sourceName
    fun originFlow(): String = sourceName

    val paymentSource: String get() = categoryName
    fun paymentSource(): String = categoryName

    val tab: TAB? get() = tabName

    fun profileType(): ProfileTypeConstants? = profileType
    fun profileTypeConstants(): ProfileTypeConstants? = profileType
    fun getProfileTypeConstants(): ProfileTypeConstants? = profileType
    fun currentProfileType(): ProfileTypeConstants? = profileType

    /** The journey as tracking parameters: evt_ref and evt_loc always, the others when set. */
    val trackingParams: Map<String, String>
        get() = buildMap {
            put("evt_ref", journeyName)
            put("evt_loc", referrerScreen)
            if (sourceProfileType.isNotEmpty()) put("obj_loc2", sourceProfileType)
            if (sourceName.isNotEmpty()) put("source", sourceName)
            if (eventFired.isNotEmpty()) put("event_fired", eventFired)
            if (categoryName.isNotEmpty()) put("category", categoryName)
            profileType?.let { put("profile_type", it.value) }
            tabName?.let { put("tab_name", it.value) }
            if (journeyId.isNotEmpty()) put("journey_id", journeyId)
            if (ctaSource.isNotEmpty()) put("cta_source", ctaSource)
        }
    @get:JvmName("trackingDataMap")
    val trackingData: Map<String, String> get() = trackingParams
    fun trackingParams(): Map<String, String> = trackingParams
    fun getTrackingData(): Map<String, String> = trackingParams
    fun eventParams(): Map<String, String> = trackingParams
    fun toMap(): Map<String, String> = trackingParams
}
