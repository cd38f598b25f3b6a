/*
 * Drives the ID verification success screen. Initialize stores the ID type and source, fetches
 * header and message text, posts a UI state with member info, then tracks a shown event. A
 * ClosedAction only tracks a closed event, reusing the values kept from Initialize.
 */
package idverification

import communication.CommunicationChangeSuccess
import communication.CommunicationChangeType
import communication.CommunicationChangesRepository
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.tracking.IdVerificationSuccessEvent
import app.digitalid.DigitalIdVerificationTracker
import base.mvi.BaseLiveViewModel

class IdVerificationSuccessViewModel(
    private val prefs: IPreferenceHelper,
    private val communicationChanges: CommunicationChangesRepository,
    private val tracker: DigitalIdVerificationTracker
): BaseLiveViewModel<UIState, Effect>() {

    private fun initialize(idType: IdOption, source: String) {
        currentSelectedId = idType
        this.source = source

        val result = communicationChanges.change(CommunicationChangeType)
        // Only a CommunicationChangeSuccess result posts state; any other result leaves the state
        // as it was.
        when(result) {
            is CommunicationChangeSuccess -> {
                state.postValue(
                    UIState(
                        result.header,
                        result.message,
                        prefs.getMemberInfo().imagePath,
                        prefs.getMemberInfo().gender.equals(GenderEnum.MALE.toString(),ignoreCase = true)
                    )
                )
            }
        }
    }

    fun onAction(action: VerificationAction) {
        when (action) {
            is VerificationAction.Initialize -> {
                initialize(action.idType, action.source)
                // Runs after initialize because the tracking call reads the fields that initialize
                // has just set.
                tracker.trackIdVerificationSuccess(IdVerificationSuccessEvent.id_verification_success_shown, source, currentSelectedId)
            }
            is VerificationAction.ClosedAction -> {
                tracker.trackIdVerificationSuccess(IdVerificationSuccessEvent.id_verification_success_closed, source, currentSelectedId)
            }
        }
    }

    /**
     * Set only by initialize; reading them before an Initialize action throws, so ClosedAction
     * must come after it.
     */
    private lateinit var currentSelectedId: IdOption
    private lateinit var source: String
}
