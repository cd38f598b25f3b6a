/*
 * Card view model for a MiniProfileCardData profile. It reads its card fields from the inherited
 * currentProfile and publishes states through LiveData. Views observe observeUpdates, which
 * returns the same stateLiveData2 that emitState posts to. onProfileAction turns an "upgrade"
 * action into a ProfileUpgradeState, and performAction routes through it with no bundle.
 */
package app.profile.state2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.matches.minicard.MiniProfileCardData
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

class PremiumUpgradeViewModel : BaseProfileCardViewModel<MiniProfileCardData>(), ProfileCardContract {

    /**
     * Built on first access by lazy, so emitState and observeUpdates always share one instance.
     */
    private val stateLiveData2: MutableLiveData<SealedStateBase> by lazy {
        MutableLiveData<SealedStateBase>()
    }
    /**
     * postValue may be called off the main thread; if several posts arrive before delivery,
     * observers see only the last.
     */
    override fun emitState(state: SealedStateBase) {
        stateLiveData2.postValue(state)
    }

    override fun setEventJourney(eventJourney: app.tracking2.EventJourney) {
        this.eventJourney = eventJourney
    }

    override fun observeUpdates(): LiveData<SealedStateBase> = stateLiveData2

    override fun getProfileName(): String =
        currentProfile.displayName
    override fun getProfileId(): String =
        currentProfile.id
    override fun getStatusText(): String =
        currentProfile.photoDisplayStatus
    override fun isPhotoVisible(): Boolean =
        currentProfile.isMale
    override fun hasEventSource(): Boolean =
        currentProfile.isMasked
    override fun isBlocked(): Boolean =
        currentProfile.isRvGated
    override fun getPhotoStatus2(): PhotoStatus =
        currentProfile.photoStatus

    /**
     * Only "upgrade" is handled, wrapping the bundle, which may be null, in ProfileUpgradeState;
     * any other type is ignored, as are fileData, isButton and viewText.
     */
    override fun onProfileAction(actionType: String, bundle: Map<String, String>?, fileData: List<String>?, isButton: Boolean, viewText: String) {
        when (actionType) {
            "upgrade" -> stateLiveData.postValue(
                ProfileUpgradeState(bundle)
            )
        }
    }

    /**
     * Compares ids only, so cards whose other fields differ still count as the same profile.
     */
    override fun isSameProfile(currentData: MiniProfileCardData, newData: MiniProfileCardData): Boolean = currentData.id == newData.id

    /**
     * Passes a null bundle, so "upgrade" yields ProfileUpgradeState(data = null).
     */
    override fun performAction(actionType: String) {
        onProfileAction(actionType, null, null, false, "")
    }
}
