/*
 * Declares the member's settings as the server returns them and the calls that read and change
 * them; AccountSettingsApiImpl carries these calls over HTTP, and GetAllSettingsDetailsUseCase
 * falls back to an empty AllSettingsResponse when the read fails. Because every field has a
 * default, a field the server leaves out keeps its default, so hideDeleteTab stays true.
 */
package allsettings

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.account_settings.data.repository.network.model.AutoSubscriptionResponse
import privacy.PrivacyPhoneListSetting

/** The member's settings as the server keeps them. */
data class AllSettingsResponse(
    @SerializedName("hide_profile_till_date") val hideProfileTillDate: String? = null,
    @SerializedName("privacy_phone_list_setting") val privacyPhoneListSetting: PrivacyPhoneListSetting? = null,
    @SerializedName("auto_subscription_status") val autoSubscriptionStatus: String? = null,
    @SerializedName("horoscope_status") val horoscopeStatus: String? = null,
    @SerializedName("connect_type") val connectType: String? = null,
    @SerializedName("hide_delete_tab") val hideDeleteTab: Boolean? = true,
)

/** The server's settings calls for one member. Blocking calls that throw on failure. */
interface AccountSettingsApi {
    /**
     * GetAllSettingsDetailsUseCase passes an empty login when none is known.
     */
    suspend fun getAllSettings(memberLogin: String): AllSettingsResponse
    /**
     * The key and value both go as strings. The result is true only when the server reports
     * success.
     */
    suspend fun updateSetting(memberLogin: String, key: String, value: String): Boolean
    suspend fun logout(memberLogin: String): Boolean
    suspend fun getAutoSubscription(memberLogin: String): AutoSubscriptionResponse
    /**
     * Takes a plain flag. The read counterpart returns the whole AutoSubscriptionResponse.
     */
    suspend fun updateAutoSubscription(memberLogin: String, enabled: Boolean): Boolean
}
