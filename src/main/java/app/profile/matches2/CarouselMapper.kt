/*
 * Flattens a Profile into a CarouselItemData, using the member login as the id; the picture stays
 * null when the profile has no display picture.
 */
package app.profile.matches2

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile

fun Profile.toCarouselItem() = buildCarouselItem()

private fun Profile.buildCarouselItem(): CarouselItemData = CarouselItemData (
        profileId       = account.memberlogin,
        gender       = GenderEnum.getEnum(basic.gender),
        displayPicture  = photoDetails.displayPicture?.smallImage,
        displayName     = basic.displayName,
        chatStatus      = this.chatDetails.iconStatus()
    )
