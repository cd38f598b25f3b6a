package com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking

/** Where the member opened the family details screen from. */
enum class FamilyDetailsReferrer { GamificationScreen, EditProfileScreen }
