/*
 * Holds the display fields of one premium carousel card as a list item.
 */
package premium.carousel

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import app.ui.model.ListItem

data class PremiumCarouselCardData(
    val id: String,
    val displayName: String,
    val age: String,
    val height: String,
    val motherTongue: String,
    val caste: String?,
    val locationInfo: String,
    val photoStatus: PhotoStatus,
    val photoDisplayStatus: String, 
    val imagePath: String?,
    val blockRecentlyJoinedConnect: Boolean,
    val isRecentlyJoined: Boolean,
    val gender: GenderEnum,
    val membershipTag: String,
    val recentlyJoined: Boolean
) : ListItem {
    /**
     * Joins four fields with the default comma-space separator, so age 28, height 5 ft, Hindi and
     * Mumbai give "28, 5 ft, Hindi, Mumbai", and caste is left out.
     */
    val summary: String
        get() = listOf(age, height, motherTongue, locationInfo).joinToString()
}
