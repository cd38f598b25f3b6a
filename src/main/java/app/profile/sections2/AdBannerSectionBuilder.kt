/*
 * Turns an ad banner's content into a profile section tied to the profile's member login. It
 * returns null when the banner, the profile or the banner's content is missing. Otherwise the
 * banner text becomes the single data item, and the brand, link, type, campaign and a fixed screen
 * name go into properties.
 */
package app.profile.sections2

import engagement.AdBanner
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile3
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionExtrasKeys
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionFactory
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys

public class AdBannerSectionBuilder(private val sectionName: String = "adBannerSection") {
    public fun build(adBanner: AdBanner?, profile: Profile3?): ProfileSection? {
        if (adBanner == null || profile == null) return null

        val content = adBanner.content ?: return null

        val data = listOf(
            SectionFactory.create(
                SectionData(
                    description = content.text
                )
            )
        )

        // SCREEN_NAME is always "PROFILE", and the TYPE value is the name of content.type.
        val properties: Map<String, String?> = mapOf(
            SectionPropertiesKeys.BRAND.keyName to content.brand,
            SectionPropertiesKeys.LINK.keyName to content.link,
            SectionPropertiesKeys.TYPE.keyName to content.type.name,
            SectionPropertiesKeys.CAMPAIGN.keyName to content.campaign,
            SectionPropertiesKeys.SCREEN_NAME.keyName to "PROFILE"
        )

        // A null consent title, consent message or native link becomes an empty string, so every
        // extras value built here is non-null.
        val extras: Map<String, String?> = mapOf(
            SectionExtrasKeys.CONSENT_TITLE.keyName to (content.consentTitle ?: ""),
            SectionExtrasKeys.CONSENT_MESSAGE.keyName to (content.consentMessage ?: ""),
            SectionExtrasKeys.NATIVE_LINK.keyName to (content.nativeLink ?: "")
        )

        return ProfileSection(
            type = sectionName,
            data = data.toList(),
            properties = properties,
            extras = extras,
            memberLogin = profile.account.memberlogin
        )
    }
}
