/*
 * Saves a chosen privacy type through the repository, reporting progress as states and failure as
 * an effect. Each dispatch launches its own coroutine on the network IO dispatcher, so calls are
 * not serialized against each other. The repository's Boolean result picks the success or failure
 * branch.
 */
package privacy.settings

import androidx.lifecycle.viewModelScope

import com.zalvara.android.feature.matches.revamp.onboarding.femaleprivacy.repo.FemalePrivacyRepository
import com.zalvara.android.utils.AppCoroutineDispatchers

import base.mvi.BaseLiveViewModel

import kotlinx.coroutines.launch

class PrivacySettingsViewModel(
    val updateSettingsAPI: FemalePrivacyRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : BaseLiveViewModel<PrivacyState, PrivacyEffect>() {

    fun dispatch(action: PrivacyAction) {
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            when (action) {
                is PrivacyAction.UpdatePrivacySettings -> {
                    // Loading is posted before the suspending call, so observers see it for the
                    // call's whole duration.
                    postState(PrivacyState.LoadingState2)
                    val resp = updateSettingsAPI.updatePrivacy(action.privacyType)
                    when (resp) {
                        true -> {
                            // On success IdleState comes first and SavedState last, so SavedState
                            // is the final state observers receive.
                            postState(PrivacyState.IdleState)
                            postState(PrivacyState.SavedState)

                        }

                        false -> {
                            // The failure effect is posted before returning to IdleState, and no
                            // SavedState is emitted when the result is false.
                            postEvent(PrivacyEffect.UpdateFailed)
                            postState(PrivacyState.IdleState)

                        }
                    }

                }


            }
        }

    }


}
