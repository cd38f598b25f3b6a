package app.profile.pager

import androidx.lifecycle.LiveData
import app.tracking2.EventJourney
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import profileactions.ActionSuccess

/** What the profile pager screen observes and calls on its view model (ProfilePagerViewModel). */
interface ProfilePagerContract {
    val scrollState: LiveData<CompositeTracker>
    val eventState: LiveData<InAppModuleRegistry>
    val navigationState: LiveData<ConnectAction>
    val actionState: LiveData<ActionSuccess>
    val profileIds: LiveData<List<String>>

    fun setProfiles(
        profileType: ProfileTypeConstants,
        scrollToId: String?,
        profileList: List<String>?,
        reload: Boolean,
        eventJourney: EventJourney
    )

    fun onPositionChanged(position: Int, profileType: ProfileTypeConstants)
    fun onProfileShown(profile: Profile)
    fun onActionStateChanged(state: Resource<*>)
    fun onTrackEvent(eventType: String)
    fun onSimpleAction(actionType: String)
    fun onActionClick(actionType: String, bundle: Map<String, String>?, fileData: List<String>?, isButton: Boolean, viewText: String)
    fun clearEvent()
}

/** Where the pager moves or what it shows over the pages. */
sealed class CompositeTracker

/** Move on to the next profile after [action]. */
data class NextProfileAction(val action: String?) : CompositeTracker()

/** [action] was taken on the last profile of the list. */
data class LastProfileAction(val action: String?) : CompositeTracker()

/** Scroll to the page at [position]. */
data class IgnoredMetaDataCreator(val position: Int) : CompositeTracker()

/** Share the profile [link]. */
data class InAppDisplayManager(val link: String) : CompositeTracker()

/** An option request failed with this message. */
data class RenvaNia(val title: String?, val message: String) : CompositeTracker()

/** One-off events of the pager. */
sealed class InAppModuleRegistry

/** Show the accept onboarding banner. */
object ProductSwipeConsumer : InAppModuleRegistry()

/** Show the compliments nudge. */
object Inbox : InAppModuleRegistry()

/** A profile option finished with [data]. */
data class NoEditConnectAction(val data: Any?) : InAppModuleRegistry()

/** Which swipe hints the pager shows. */
data class ConnectAction(val canSwipePrevious: Boolean, val canSwipeNext: Boolean)
