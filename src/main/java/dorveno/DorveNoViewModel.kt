/*
 * Handles the form submission action. It records a tracking event carrying the action's brand,
 * then in a coroutine clears the repository with update(null) and emits Submitted.
 */
package dorveno

import androidx.lifecycle.viewModelScope
import adtracking.AdBannerTracking
import app.injection.repository.RepositoryProvider
import base.mvi.BaseLiveViewModel
import kotlinx.coroutines.launch

class DorveNoViewModel(private val adBannerTracking: AdBannerTracking) :
    BaseLiveViewModel<FormState, FormEvent>(){
    fun handleAction(action: FormAction) {
        when(action){
            is FormAction.UpdateFormSubmission ->{
                adBannerTracking.track(
                    AdBannerTracking.Event.AdTrackingEvent(
                        event = "form_submition_after_banner_clicked",
                        brand = action.brand
                    )
                )
                // Submitted is posted only after update returns. If update throws, no event is
                // sent, and clearing the view model cancels this launch.
                viewModelScope.launch{
                    RepositoryProvider.current.update(null)
                    event.postValue(FormEvent.Submitted)
                }
            }
        }
    }
}
