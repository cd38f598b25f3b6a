package autosubscription

import allsettings.AccountSettingsApi
import androidx.lifecycle.viewModelScope
import auth.session.MemberLoginSource
import base.mvi.BaseFlowViewModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.AutoSubscriptionResponse
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

/** The auto-renewal screen: loading, the member's renewal settings, or a failure. */
sealed class BatchApi

data class Loaded(val response: AutoSubscriptionResponse?) : BatchApi()

object Loading : BatchApi()

object Failed : BatchApi()

sealed class AutoSubscriptionEvent

/**
 * Loads the member's auto-renewal settings when the screen starts listening, and turns renewal on
 * or off; the settings are read again after each change.
 */
class AutoSubscriptionViewModel(
    private val api: AccountSettingsApi,
    private val memberLogin: MemberLoginSource,
) : BaseFlowViewModel<BatchApi, AutoSubscriptionEvent>() {

    override fun getState(): Flow<BatchApi> = stateChannel.onSubscription { viewModelScope.launch { load() } }

    suspend fun updateSubscription(enabled: Boolean) {
        stateChannel.emit(Loading)
        val updated = runCatching { api.updateAutoSubscription(login(), enabled) }.getOrElse { if (it is CancellationException) throw it else false }
        if (updated) load() else stateChannel.emit(Failed)
    }

    private suspend fun load() {
        stateChannel.emit(Loading)
        stateChannel.emit(runCatching { Loaded(api.getAutoSubscription(login())) }.getOrElse { if (it is CancellationException) throw it else Failed })
    }

    private fun login(): String = memberLogin.getMemberLogin().orEmpty()
}
