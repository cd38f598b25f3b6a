/*
 * Flattens the nested sections of a ProfileListItem into a flat carousel card.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * Only recentlyJoined comes from the caller. Every other field is copied directly from the item's
 * basicInfo, briefInfo, photos and account sections.
 */
fun ProfileListItem.toCarouselCardData(recentlyJoined: Boolean): PremiumCarouselProfileCardData =
    PremiumCarouselProfileCardData(
        id = id,
        displayName = basicInfo.displayName,
        age = briefInfo.age,
        height = briefInfo.height,
        motherTongue = briefInfo.motherTongue,
        locationInfo = briefInfo.location,
        imagePath = photos.profilePhoto,
        gender = basicInfo.gender,
        membershipTag = account.membershipTag,
        recentlyJoined = recentlyJoined
    )
