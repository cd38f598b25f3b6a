package com.zalvara.android.feature.bulk_interest.repo.onboarding

import bulkinterest.BulkInterestTriggerProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.IPreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import onboarding.OnboardingApi
import javax.inject.Provider

/**
 * The bulk interest flow of the onboarding: the profiles the server offers the member for a
 * trigger (right after registration, or the weekly one), and the interests she sends the ones she
 * keeps selected.
 */
class OnboardingRepo(
    private val api: OnboardingApi,
    private val preferenceHelper: IPreferenceHelper,
    private val headers: Provider<Map<String, String>>,
) : BulkInterestTriggerProvider {

    enum class TriggerType { reg, weeklyTrigger }

    /** The profiles offered for [triggerType]; none when the server has none or can't be reached. */
    suspend fun getProfiles(triggerType: TriggerType): List<MiniProfileData> = withContext(Dispatchers.IO) {
        runCatching {
            val response = api.getProfiles(preferenceHelper.memberId.orEmpty(), triggerType.name, headers.get()).execute()
            val answer = Gson().fromJson(response.body()?.string().orEmpty(), JsonObject::class.java)
            answer?.getAsJsonArray("profiles")?.map { Gson().fromJson(it, MiniProfileData::class.java) }
        }.getOrNull().orEmpty()
    }

    /** Sends an interest to each of [profiles]; true when the server took them. */
    suspend fun sendInterests(profiles: List<MiniProfileData>, triggerType: TriggerType): Boolean = withContext(Dispatchers.IO) {
        val body = JsonObject().apply {
            add("profiles", Gson().toJsonTree(profiles.mapNotNull { it.memberlogin }))
            addProperty("trigger", triggerType.name)
        }
        runCatching {
            api.sendInterests(preferenceHelper.memberId.orEmpty(), headers.get(),
                body.toString().toRequestBody("application/json".toMediaType())).execute().isSuccessful
        }.getOrDefault(false)
    }
}
