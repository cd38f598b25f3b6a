/*
 * Holds the screen state of a profile card for one profile of type T. It exposes two LiveData
 * streams: stateLiveData carries layers such as the blocked gate or the source event, and
 * routeLiveData carries the photo-access route. Subclasses supply the profile facts and the
 * equality test. setProfile is the entry point: it emits a new or updated state through emitState,
 * stores the profile, then calls refresh. refresh posts the photo status first and the source
 * event second. eventJourney must be assigned before refresh whenever hasEventSource is true.
 */
package app.profile.state2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.tracking2.EventJourney
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

abstract class BaseProfileCardViewModel<T: Any> {

    val stateLiveData by lazy { MutableLiveData<ProfileState>() }
    val routeLiveData by lazy { MutableLiveData<PhotoState>() }

    fun observeRoute(): LiveData<PhotoState> = routeLiveData

    fun observeState(): LiveData<ProfileState> = stateLiveData

    /**
     * Guards the first read of currentProfile, which is lateinit and stays unset until setProfile
     * has run once.
     */
    private var profileSet: Boolean = false

    protected open fun getTag(): String = "BaseProfileCardViewModel"

    @set:JvmName("assignEventJourney")
    lateinit var eventJourney: EventJourney

    lateinit var currentProfile: T

    abstract fun isSameProfile(currentData: T, newData: T): Boolean

    /**
     * eventJourney is read only on the true branch; otherwise NoOpState is posted, so observers
     * still get a value.
     */
    private fun postSourceEvent() {
        if (hasEventSource()) {
            val data = mapOf<String, String>(
                "source" to eventJourney.source
            )
            stateLiveData.postValue(MaskedLayerState(data))
        } else {
            stateLiveData.postValue(NoOpState)
        }
    }

    private fun updateStatus() {
        val photoStatus = getPhotoStatus2()
        val displayStatus = getStatusText()
        postPhotoStatus(photoStatus, displayStatus)
    }

    fun handleBlockedProfile() {
        if (isBlocked()) {
            val map: Map<String, String> = mapOf<String, String>(
                "source" to "app_rv_blockedprofile",
                "profileId" to getProfileId()
            )

            isBlocked().toString()
            stateLiveData.postValue(ShowRvGatedLayer(map))
        } else {
            isBlocked().toString()
            stateLiveData.postValue(NotBlockedState)
        }
    }

    fun clearState() {
        stateLiveData.postValue(null)
    }

    /**
     * Every status except show_photo posts nothing while the profile is blocked, and null or
     * unlisted statuses post nothing at all. For example, when_i_contact on an unblocked profile
     * with id 42 posts PhotoVisibleToPremiumState with source app_photo_visibleonupgrade and
     * profile_id 42.
     */
    protected fun postPhotoStatus(photoStatus: PhotoStatus?, displayStatus: String) {
        when (photoStatus) {
            PhotoStatus.photo_request -> {
                if (!isBlocked()) {
                    routeLiveData.postValue(PhotoRequestState(isPhotoVisible()))
                }
            }

            PhotoStatus.only_when_i_contact -> {
                if (!isBlocked()) {
                    routeLiveData.postValue(
                        PhotoVisibleOnAcceptState(
                            getProfileName(),
                            isPhotoVisible()
                        )
                    )
                }
            }

            PhotoStatus.when_i_contact -> {
                if (!isBlocked()) {
                    val map = mapOf(
                        "source" to "app_photo_visibleonupgrade",
                        "profile_id" to getProfileId()
                    )
                    routeLiveData.postValue(
                        PhotoVisibleToPremiumState(
                            getProfileName(),
                            isPhotoVisible(),
                            map
                        )
                    )
                }

            }

            PhotoStatus.photo_request_sent -> {
                if (!isBlocked()) {
                    routeLiveData.postValue(PhotoRequestSentState(isPhotoVisible()))
                }
            }


            PhotoStatus.coming_soon -> {
                if (!isBlocked()) {
                    routeLiveData.postValue(PhotoComingSoonState(isPhotoVisible()))
                }
            }

            PhotoStatus.show_photo -> {
                routeLiveData.postValue(ShowPhotoState)
            }

            else -> {}
        }
    }

    /**
     * Posts the photo route to routeLiveData before posting the source event to stateLiveData.
     */
    fun refresh() {
        updateStatus()
        postSourceEvent()
    }

    protected fun isProfileSet() = profileSet

    fun isPhotoRequestPending(): Boolean {
        val photoStatus = getPhotoStatus2()
        // True only for the three statuses still waiting on access; show_photo, the two contact
        // statuses and any other value give false.
        return photoStatus == PhotoStatus.photo_request || photoStatus == PhotoStatus.photo_request_sent || photoStatus == PhotoStatus.coming_soon
    }

    abstract fun getStatusText(): String

    abstract fun getPhotoStatus2(): PhotoStatus

    abstract fun getProfileId(): String

    abstract fun getProfileName(): String

    abstract fun isPhotoVisible(): Boolean

    abstract fun hasEventSource(): Boolean

    abstract fun isBlocked(): Boolean

    open fun setProfile(profile: T) {
        // profileSet is tested first, so isSameProfile never reads currentProfile before it is
        // assigned; for the same profile the block state is posted again and an update with old
        // and new values is emitted.
        if (profileSet && isSameProfile(currentProfile, profile)) {
            handleBlockedProfile()
            emitState(UpdateProfileToUIState(currentProfile, profile))
        } else {
            emitState(SetNewProfileToUIState(profile))
        }

        // Assigned only after the comparison above, so UpdateProfileToUIState could still receive
        // the old value; refresh then runs with the new profile stored.
        currentProfile = profile
        profileSet = true

        refresh()
    }

    abstract fun emitState(state: SealedStateBase)

}
