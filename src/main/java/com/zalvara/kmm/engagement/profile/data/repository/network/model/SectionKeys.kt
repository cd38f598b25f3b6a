package com.zalvara.kmm.engagement.profile.data.repository.network.model

/** The keys of a section's properties map. */
enum class SectionPropertiesKeys(val keyName: String) {
    LOCKED("locked"), IS_GAMIFIED("isGamified"), BRAND("brand"), LINK("link"), TYPE("type"),
    CAMPAIGN("campaign"), SCREEN_NAME("screenName"),
}

/** The keys of a section's extras map. */
enum class SectionExtrasKeys(val keyName: String) {
    CONSENT_TITLE("consentTitle"), CONSENT_MESSAGE("consentMessage"), NATIVE_LINK("nativeLink"),
}
