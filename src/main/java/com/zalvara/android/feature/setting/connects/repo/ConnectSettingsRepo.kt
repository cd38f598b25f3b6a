package com.zalvara.android.feature.setting.connects.repo

import allsettings.AccountSettingsApi
import app.storage.KeyValueStore
import kotlin.coroutines.cancellation.CancellationException

/** Who may send the member connects: stored with the server and, once it took it, on the device. */
class ConnectSettingsRepo(
    private val api: AccountSettingsApi,
    private val localStorage: KeyValueStore,
) {
    suspend fun updateConnectSettings(memberLogin: String, connectType: String) {
        if (runCatching { api.updateSetting(memberLogin, "connect_type", connectType) }.getOrElse { if (it is CancellationException) throw it else false }) {
            localStorage.putString(KEY, connectType)
        }
    }

    companion object {
        const val KEY = "connect_type_local_storage_key"
    }
}
