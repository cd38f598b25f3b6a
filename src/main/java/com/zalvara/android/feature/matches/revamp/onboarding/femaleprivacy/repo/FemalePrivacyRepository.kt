package com.zalvara.android.feature.matches.revamp.onboarding.femaleprivacy.repo

/** The privacy a member picks on the privacy settings page (privacy.settings.PrivacyAction): her photos' and her album's. */
data class PrivacyType(val photoPrivacy: String, val albumPrivacy: String)

/** Saves the member's privacy choice; true once the server took it. */
interface FemalePrivacyRepository {
    suspend fun updatePrivacy(privacyType: PrivacyType): Boolean
}

/** Saves the choice as the member's photo and album privacy on the server. */
class FemalePrivacyRepositoryImpl(private val privacyRepository: app.privacy.repository.PrivacyRepository) : FemalePrivacyRepository {
    override suspend fun updatePrivacy(privacyType: PrivacyType): Boolean =
        privacyRepository.updatePrivacy(privacyType.photoPrivacy, privacyType.albumPrivacy) is result.Success
}
