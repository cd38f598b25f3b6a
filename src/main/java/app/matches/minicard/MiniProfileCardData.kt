/*
 * Holds the display-ready text and flags for one profile's mini card. The extension below builds
 * it from a full Profile: it joins the non-blank age, height and mother tongue into one
 * comma-separated line and turns a null caste into an empty string. The two computed properties
 * append a trailing comma only to non-blank text, so a blank line never shows a lone comma.
 */
package app.matches.minicard

import app.ui.model.ListItem
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.isRvGated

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
     * Example: "28, 170 cm" becomes "28, 170 cm,". A blank or whitespace-only value is returned as
     * it is, without trimming or a comma.
     */
    val ageHeightMotherTongueInfoWithComma: String
        get() = if (ageHeightMotherToungeInfo.isBlank()) {
            ageHeightMotherToungeInfo
        } else {
            "$ageHeightMotherToungeInfo,"
        }

    /**
     * Caste follows the same rule as the line above, so an empty caste from a null briefInfo.caste
     * stays empty.
     */
    val casteInfoWithComma: String
        get() = if (casteInfo.isBlank()) {
            casteInfo
        } else {
            "$casteInfo,"
        }
}

/**
 * The mini card's data of a full profile: age, height and mother tongue on one line, caste, location;
 * free access is the relationship's canCommunicate, as for the CTA's FREE_ACCESS.
 */
fun Profile.toMiniProfileCardData() = MiniProfileCardData(
    id = id,
    displayName = basic.displayName,
    ageHeightMotherToungeInfo = listOf(briefInfo.age, briefInfo.height, briefInfo.motherTongue)
        .filter { it.isNotBlank() }.joinToString(", "),
    casteInfo = briefInfo.caste.orEmpty(),
    locationInfo = briefInfo.locationInfo,
    photoStatus = photoDetails.photoStatus,
    photoDisplayStatus = photoDetails.displayStatus,
    imagePath = photoDetails.displayPicture?.mediumImage,
    blockRecentlyJoinedConnect = relationshipActions.just_joined && relationshipActions.block_connect,
    isRecentlyJoined = relationshipActions.just_joined,
    isRvGated = profileFlags.isRvGated(),
    isFreeAccess = relationshipActions.canCommunicate,
    isMale = basic.isMale,
    isMasked = other.maskNewProfile,
    gender = GenderEnum.getEnum(basic.gender),
    connectGated = gatedData?.connectGated ?: false,
)
