package privacy

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacySettingItem

/** Who may see the member's phone number: the choices, and the one chosen. */
data class PrivacyPhoneListSetting(
    @SerializedName("title") val title: String? = null,
    @SerializedName("options") val options: List<PrivacySettingItem> = emptyList(),
    @SerializedName("selected") val selected: String? = null,
)
