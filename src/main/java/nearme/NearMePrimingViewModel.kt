/*
 * Drives the near-me priming layer state. loadNearMePrimingLayer publishes Loading, fetches the
 * config on the network dispatcher, and then posts either PrimingLayerSuccess or ErrorState to the
 * one LiveData that getState exposes. Whether to show the switch-back balloon is decided by
 * SwitchBackBalloonPolicy, and markBalloonShown records each display.
 */
package nearme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.launch

class NearMePrimingViewModel(
    private val nearMePrimingLayerUseCase: SwitchBackBalloonPolicy,
    private val nearMePrimingLayerAPI: NearMePrimingLayerApi,
    private val prefs: IPreferenceHelper,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : ViewModel() {

    val stateLiveData by lazy {
        MutableLiveData<NearMeState>()
    }

    fun isNearMePrimingLayerEnabled(): Boolean {
        return nearMePrimingLayerUseCase.shouldShow()
    }

    fun loadNearMePrimingLayer(eventReferrer: String) {
        // This is set synchronously with setValue, so the method must be called on the main
        // thread. Results arrive later through postValue from the background dispatcher.
        stateLiveData.value = Loading
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            val result = nearMePrimingLayerAPI.fetchNearMePrimingLayer(prefs.memberLogin, eventReferrer)
            result?.let { resource ->
                if (resource.status == Status.SUCCESS) {
                    resource.data?.data?.let { data ->
                        stateLiveData.postValue(PrimingLayerSuccess(isPrimingLayerEnabled = data.nearMePrimingLayer))
                    } ?: run {

                        // A successful response with no data still counts as success, with the
                        // layer disabled.
                        stateLiveData.postValue(PrimingLayerSuccess(isPrimingLayerEnabled = false))
                    }
                    prefs.setShouldShowNearMePrimingLayer(resource.data?.data?.nearMePrimingLayer ?: true)
                } else {
                    // Any status other than success becomes an ErrorState with an empty header and
                    // message.
                    stateLiveData.postValue(ErrorState("", ""))
                }
            }
        }
    }

    fun getState(): LiveData<NearMeState> {
        return stateLiveData
    }


    fun markBalloonShown() {
        return nearMePrimingLayerUseCase.markShown()
    }
}
