/*
 * Row model for one matched profile in the carousel list, built from a Profile by toCarouselItem.
 */
package app.profile.matches2

import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import app.ui.model.ListItem

data class CarouselItemData(
    val profileId: String,
    val gender: GenderEnum,
    val displayPicture: String?,
    val displayName: String,
    val chatStatus: ChatStatus,
):ListItem
