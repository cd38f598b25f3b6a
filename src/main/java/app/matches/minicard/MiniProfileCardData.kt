package app.matches.minicard

import app.ui.model.ListItem
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

data class MiniProfileCardData(
    val id: String,
    val displayName: String,
    val ageHeightMotherToungeInfo: String,
    val casteInfo: String,
    val locationInfo: String,
    val photoStatus: PhotoStatus,
    val photoDisplayStatus: String,
    val imagePath: String?,
    val blockRecentlyJoinedConnect: Boolean,
    val isRecentlyJoined: Boolean,
    val isRvGated: Boolean,
    val isFreeAccess: Boolean,
    val isMale: Boolean,
    val isMasked: Boolean,
    val gender: GenderEnum,
    val connectGated: Boolean,
) : ListItem {

    /**
     * Adds a trailing comma only when there is text: "abc" becomes "abc,", and a blank value is
     * returned unchanged, so no lone comma shows.
     */
    val ageHeightMotherTongueInfoWithComma: String
        get() = if (ageHeightMotherToungeInfo.isBlank()) {
            ageHeightMotherToungeInfo
        } else {
            "$ageHeightMotherToungeInfo,"
        }

    /**
     * Same rule as above: "abc" becomes "abc,", and blank caste text stays as it is.
     */
    val casteInfoWithComma: String
        get() = if (casteInfo.isBlank()) {
            casteInfo
        } else {
            "$casteInfo,"
        }
}
