package app.account

import app.privacy.model.PrivacyUpdateResult
import kotlinx.serialization.Serializable
import result.ApiResult

/** The member's privacy settings on the server: read together, or both set at once. */
interface AccountSettings {
    suspend fun getPrivacySettings(memberId: String): ApiResult<PrivacySettings>
    suspend fun updatePrivacy(memberId: String, photoPrivacy: String, albumPrivacy: String): ApiResult<PrivacyUpdateResult>

    /** The settings' items; the first holds the photo privacy as its value's name and the album privacy as its code. */
    @Serializable
    data class PrivacySettings(val items: List<Item> = emptyList()) {
        @Serializable
        data class Item(val value: Value? = null)
        @Serializable
        data class Value(val name: String? = null, val code: String? = null)
    }
}
