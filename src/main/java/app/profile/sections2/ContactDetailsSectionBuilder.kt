/*
 * Builds the contact details section, with a phone row and an email row taken from the profile's
 * presentation data. Whether the contacts are shown plainly or marked with a {{lock}} token, and
 * which footer appears, depends on the viewer's unlocked state, the profile's relationshipActions
 * and its gatedData.
 */
package app.profile.sections2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile3
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionFactory
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import member.MemberRepository

public class ContactDetailsSectionBuilder(private val sectionName: String = "contactDetail") {
    public fun build(member: MemberRepository, profile: Profile3?): ProfileSection? {
        if (profile == null) return null

        val zim = profile.relationshipActions
        val personalInformation = profile.presentationData

        val phoneNumberRaw =
            personalInformation?.phoneNumbers?.split(/* delimiters = */ *charArrayOf())?.joinToString("")
        val emailRaw = personalInformation?.emails?.split(/* delimiters = */ *charArrayOf())?.joinToString("")

        var phoneNumber: String? = phoneNumberRaw
        var email: String? = emailRaw

        val locked = !member.isUnlocked()

        // The footer is assigned exactly once in the branch below. The restricted branch runs when
        // the viewer is locked and either zim.canCommunicate is false or connectGated is not
        // exactly false. A null gatedData therefore counts as gated, so a locked viewer with
        // canCommunicate true but no gatedData still takes the restricted path.
        val footer: Footer

        // Locked members only see contacts when communication is allowed and connecting is not gated.
        if (locked && !(zim.canCommunicate && profile.gatedData?.connectGated == false)) {
            // A non-blank value gets " {{lock}}" appended, so "123" becomes "123 {{lock}}", while
            // a null or blank value is left as it is.
            phoneNumber = if (!phoneNumberRaw.isNullOrBlank()) "$phoneNumber {{lock}}" else phoneNumber
            email = if (!emailRaw.isNullOrBlank()) "$email {{lock}}" else email

            footer = Footer(
                display = Footer.FooterAction.UpgradeForContactDetails.actionDisplay,
                action = Footer.FooterAction.UpgradeForContactDetails.actionType,
                description = "To unlock Contact No. & Email ID",
                actionText = Footer.FooterAction.UpgradeForContactDetails.actionData
            )
        } else {
            // Unlocked viewers, and locked viewers who may communicate while connecting is
            // ungated, get the view-contact footer with a single-space description and plain
            // contact values.
            footer = Footer(
                display = Footer.FooterAction.ViewContact.actionDisplay,
                action = Footer.FooterAction.ViewContact.actionType,
                description = " "
            )
        }

        val phoneSection =
            SectionFactory.create(
                SectionData(
                    title = "Contact No.",
                    description = phoneNumber,
                    leadingIcon = SectionData.IconNames.PHONE.value
                )
            )

        val emailSection = SectionFactory.create(
            SectionData(
                title = "Email ID",
                description = email,
                leadingIcon = SectionData.IconNames.MESSAGE.value
            )
        )

        val data = listOf(phoneSection,emailSection)

        return ProfileSection(
            type = sectionName,
            title = "Contact Details",
            data = data.toList(),
            footer = footer,
            properties = mapOf(SectionPropertiesKeys.LOCKED.keyName to locked.toString()),
            memberLogin = profile.account.memberlogin
        )
    }
}
