package app.profile.state2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.matches.minicard.MiniProfileCardData
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

class PremiumUpgradeViewModel : BaseProfileCardViewModel<MiniProfileCardData>(), ProfileCardContract {

    /**
     * The LiveData is only created on first emit or observe.
     */
    private val stateLiveData2: MutableLiveData<SealedStateBase> by lazy {
        MutableLiveData<SealedStateBase>()
    }
    override fun emitState(state: SealedStateBase) {
        // postValue allows calls from any thread. Several posts made before the main thread runs
        // may collapse into the last one.
        stateLiveData2.postValue(state)
    }

    override fun observeUpdates(): LiveData<SealedStateBase> = stateLiveData2

    /**
     * These getters read currentProfile on every call, so they always reflect the current card.
     */
    override val profileName: String
        get() = currentProfile.displayName
    override val profileId: String
        get() = currentProfile.id
    override val statusText: String
        get() = currentProfile.photoDisplayStatus
    override val isPhotoVisible: Boolean
        get() = currentProfile.isMale
    override val hasEventSource: Boolean
        get() = currentProfile.isMasked
    override val isBlocked: Boolean
        get() = currentProfile.isRvGated
    override val photoStatus2: PhotoStatus
        get() = currentProfile.photoStatus

    override fun handleAction(actionType: String, bundle: Map<String, String>?, fileData: List<String>?, isButton: Boolean, viewText: String) {
        // Action types other than "upgrade" are ignored with no state emitted.
        when (actionType) {
            "upgrade" -> stateLiveData.postValue(
                ProfileUpgradeState(bundle)
            )
        }
    }

    /**
     * Items are matched by id alone, so a card whose other fields change still counts as the same
     * item.
     */
    override fun areItemsTheSame(currentData: MiniProfileCardData, newData: MiniProfileCardData): Boolean = currentData.id == newData.id

    override fun triggerAction(actionType: String) {
        // The bundle is passed as null here, so "upgrade" yields ProfileUpgradeState with null
        // data.
        handleAction(actionType, null, null, false, "")
    }
}
