package app.paymentdata

import app.nudge.intrigued.ConnectCounter
import app.source.PaymentSource
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import org.json.JSONObject
import profiledetail.ProfileDetailApi

/**
 * The member as the contextual payment pitch shows them: the connects they sent (the count kept
 * since the app config last reset it), the photos of the profiles on their Sent list (the profile
 * service's sent listing, first page) and their gender, from their preferences.
 */
class PaymentSourceImpl(
    private val connectCounter: ConnectCounter,
    private val preferenceHelper: IPreferenceHelper,
    private val profileDetailApi: ProfileDetailApi,
) : PaymentSource {
    override suspend fun getConnectsSent(): Int = connectCounter.getConnectCount()

    /** Called off the main thread; no photos when the listing can't be read. */
    override suspend fun getDisplayPictures(): List<String> = runCatching {
        val body = profileDetailApi.getProfiles(preferenceHelper.memberId.orEmpty(), SENT_LISTING, 1, emptyMap()).execute().body()
        val profiles = JSONObject(body?.string().orEmpty()).getJSONArray("profiles")
        (0 until profiles.length()).mapNotNull { index ->
            profiles.getJSONObject(index).optJSONObject("photo_details")?.optJSONArray("photos")
                ?.optJSONObject(0)?.optString("medium")?.takeIf { it.isNotEmpty() }
        }
    }.getOrDefault(emptyList())

    override fun isFemale(): Boolean = preferenceHelper.getGender() == GenderEnum.FEMALE

    private companion object {
        const val SENT_LISTING = "sent_requests"
    }
}
