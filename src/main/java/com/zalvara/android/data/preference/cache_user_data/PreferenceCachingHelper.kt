package com.zalvara.android.data.preference.cache_user_data

import com.google.gson.Gson
import com.zalvara.android.data.login.LastUpdateQuery
import com.zalvara.android.data.network.models.dashboard.response.DorvaNiaResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.repo.auth.batch.BatchDataDump
import com.zalvara.android.data.network.models.dashboard.model.DorvaNiaParts
import com.zalvara.android.feature.view_config.data.view_config.repository.network.model.ViewConfigNetworkModel
import viewconfig.SaveViewConfig
import viewconfig.ViewConfigRequest

/**
 * Stores the signed-in member from the dashboard answer (the given one, else the last one
 * loaded) in the preferences, with the member's mobile number, the app config's EllaTra eligibility and the view config's dock, then reports the landing page the config
 * names and onSaved.
 */
abstract class PreferenceCachingHelper(
    private val preferenceHelper: IPreferenceHelper,
    private val response: DorvaNiaResponse?,
    private val extractor: UserDataExtractor,
) {

    abstract fun landingPage(landingPage: String)

    abstract fun onSaved()

    fun save() {
        val answer = response ?: BatchDataDump.response
        val member = extractor.extract(answer)
        if (member == null) {
            extractor.onResult(false)
            return
        }
        preferenceHelper.setMemberInfo(member)
        // The member's mobile number is kept beside the entry (the contact number screens read it).
        answer?.member?.get("mobile")?.takeIf { it.isJsonPrimitive }?.let { preferenceHelper.setLoggerMobile(it.asString) }
        answer?.config?.get("landing_view")?.takeIf { it.isJsonPrimitive }?.asString?.let { landingPage(it) }
        // The app config's EllaTra part shows the astrologer sub-app's menu entry; a config without it offers none.
        answer?.config?.let { config ->
            preferenceHelper.setEllaTraEligibleForCountry(runCatching {
                Gson().fromJson(config, LastUpdateQuery::class.java).ellatraBucket.isEligibleForCountry
            }.getOrDefault(false))
        }
        // The view config's dock (ViewConfigNetworkModel) says which verification layers My Matches may dock (VerificationStateResolver).
        answer?.data(DorvaNiaParts.VIEW_CONFIG)?.let { Gson().fromJson(it, ViewConfigNetworkModel::class.java) }?.let { viewConfig ->
            SaveViewConfig(preferenceHelper).save(ViewConfigRequest(viewConfig.dock.associate { it.id to it.status }))
        }
        onSaved()
        extractor.onResult(true)
    }
}
