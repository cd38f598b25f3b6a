package com.zalvara.android.feature.matches.revamp.onboarding.femaleprivacy.repo

/** The privacy a member picks on the privacy settings page (privacy.settings.PrivacyAction). */
class PrivacyType

/** Saves the member's privacy choice; true once the server took it. */
interface FemalePrivacyRepository {
    suspend fun updatePrivacy(privacyType: PrivacyType): Boolean
}
