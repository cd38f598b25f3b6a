/*
 * Builds the family details section from the profile's derived family text, holding a single entry
 * with the derived details. FamilyDetailsPreferences decides from the gamified flag whether to
 * prompt. When it does, an add-family footer naming the profile's display name is attached, and
 * the same decision is exported as the IS_GAMIFIED property.
 */
package app.profile.sections2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionFactory
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import app.family.preferences.FamilyDetailsPreferences

class FamilyDetailsSection(
    private val sectionName: String = "familyDetails",
    private val familyDetailsPreferences: FamilyDetailsPreferences
) {
    fun build(
        profile: ProfileResponseModel?
    ): Section2? {
        if (profile == null) return null
        val familyDetailsData = mutableListOf<SectionData>()
        val derivedData = profile.derivedText?.derivedFamilyDetails
        val derivedDetails = derivedData?.details
        var footer: Footer? = null

        // This entry is added even when the derived details are null; only a null profile returns
        // no section.
        familyDetailsData.add(
            SectionFactory.create(
                SectionData(
                    data = derivedDetails,
                )
            )
        )

        // A missing derived block or gamified flag counts as false before it reaches shouldPrompt.
        val shouldPrompt = familyDetailsPreferences.shouldPrompt(derivedData?.isFamilyGamified ?: false)

        if(shouldPrompt) {
            val message =  "Add your details to see ${profile.basic.displayName}'s family details"
            footer = Footer(
                Footer.FooterAction.AddFamily.actionDisplay,
                Footer.FooterAction.AddFamily.actionType, message
            )
        }

        // footer stays null unless the prompt check passed.
        return Section2(
            section = sectionName,
            title = "Family Details",
            data = familyDetailsData.toList(),
            properties = mapOf(SectionPropertiesKeys.IS_GAMIFIED.keyName to shouldPrompt.toString()),
            profileId = profile.account.profileId,
            footer = footer
        )
    }
}
