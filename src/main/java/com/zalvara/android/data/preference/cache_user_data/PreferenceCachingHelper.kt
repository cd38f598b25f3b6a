package com.zalvara.android.data.preference.cache_user_data

import com.google.gson.Gson
import com.zalvara.android.data.login.LastUpdateQuery
import com.zalvara.android.data.network.models.dashboard.response.DorvaNiaResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.repo.auth.batch.BatchDataDump

/**
 * Stores the signed-in member from the dashboard answer (the given one, else the last one
 * loaded) in the preferences, with the member's mobile number and the app config's EllaTra eligibility, then reports the landing page the config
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
        onSaved()
        extractor.onResult(true)
    }
}
