package choice

import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint

// The interactions a resolved deep link asks the app to run (DeepLinkHandler dispatches them).

/** Opens the profile, or the matches when there is no profile id. */
data class ProfileOpenInteraction(
    val profileId: String,
    val entryFrom: String? = null,
    val referrer: String? = null,
    val tab: String? = null,
    val isFromNotification: Boolean = false,
    val filters: List<String>? = null,
) : SealedChoice()

/** Opens the call log of a live event. */
data class CallLogInteraction(val eventId: String) : SealedChoice()

/** Opens the premium plans. */
object PaymentInteraction : SealedChoice()

/** Opens an app screen by its name (ActivityClassResolver). */
data class ActivityInteraction(val activityName: String) : SealedChoice()

/** Opens a live event's page. */
data class EventWebViewInteraction(val url: String) : SealedChoice()

/** Selects a home sub tab by its name (mappers.toSubTab). */
data class ProfileTypeInteraction(val subTab: String) : SealedChoice()

/** Reloads the home tabs. */
object MatchesTabInteraction : SealedChoice()

/** Opens a matches listing by its name (mappers.toProfileType). */
data class MatchesInteraction(val matchesTab: String) : SealedChoice()

/** Opens search with a keyword and a location. */
data class SearchInteraction(val keyword: String? = null, val location: String? = null) : SealedChoice()

/** Lands on the new matches, with a profile to show first. */
data class NewMatchesInteraction(val profileId: String? = null) : SealedChoice()

/** Opens account settings from a deep link. */
data class DeepLinkInteraction(val entryFrom: String? = null) : SealedChoice()

/** An advertisement banner's link, with the banner's parameters. */
data class AdBannerInteraction(val params: HashMap<String, String>? = null) : SealedChoice()

/** Marks home as opened by a "join now" link. */
data class JoinNowInteraction(val source: String? = null) : SealedChoice()

/** Starts the blue-tick verification flow. */
data class BlueTickInteraction(val entryPoint: BlueTickEntryPoint) : SealedChoice()
