/*
 * Builds the basic details section of a profile, mixing always-visible chips with detail rows
 * whose birth data depends on whether the viewer has unlocked the profile. The locked flag from
 * MemberRepository drives three things: an empty birth date, an upgrade footer and the LOCKED
 * property. Rows are assembled in a fixed order and passed through SectionFactory before being
 * wrapped in a ProfileSection with the profile's member login. A null profile yields null.
 */
package app.profile.sections2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile3
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionFactory
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import member.MemberRepository

/**
 * sectionName becomes the section type and defaults to "basicDetails".
 */
public class BasicDetailsSectionBuilder(private val sectionName: String = "basicDetails") {
    public fun build(member: MemberRepository, profile: Profile3?): ProfileSection? {
        if (profile == null) return null
        val account = profile.account
        val basic = profile.basic
        val appearance = profile.appearance
        val basicDetails = profile.presentationData
        val locked = !member.isUnlocked()

        // The poster, summary (with a copy icon) and profile id chips are always added, and the
        // height chip follows only when appearance data exists, so this list holds three or four
        // entries.
        val basicDataList = buildList {
            add(
                SectionFactory.create(
                    SectionData(
                        title = "",
                        type = SectionData.SectionDataType.CHIP.value,
                        description = "Created by ${account.postedBy}"
                    )
                )
            )
            add(
                SectionFactory.create(
                    SectionData(
                        title = "",
                        type = SectionData.SectionDataType.CHIP_WITH_ICON.value,
                        description = "${basic.summary}",
                        leadingIcon = SectionData.IconNames.COPY.value
                    )
                )
            )
            add(
                SectionFactory.create(
                    SectionData(
                        title = "",
                        type = SectionData.SectionDataType.CHIP.value,
                        description = "${basic.profileId}"
                    )
                )
            )
            appearance?.let { add(
                SectionFactory.create(
                    SectionData(
                        title = "",
                        type = SectionData.SectionDataType.CHIP.value,
                        description = "Height - ${appearance.height}"
                    )
                )
            ) }
        }

        // Birth details are only shown to members who have unlocked the profile.
        val dob = if (locked) {
            ""
        } else {
            // A missing presentationData or a missing birth field becomes an empty string. For
            // example, birthPlace "Town" and birthDate "D" give "Town, Born D", while a blank
            // birthPlace leaves just "D".
            val bornPlace = basicDetails?.birthPlace ?: ""
            val birthDate = basicDetails?.birthDate ?: ""
            if (bornPlace.isBlank()) birthDate else "$bornPlace, Born $birthDate"
        }


        val dobSection =
            SectionFactory.create(
                SectionData(
                    title = "Birth Date",
                    description = dob,
                    leadingIcon = SectionData.IconNames.DOB.value
                )
            )


        // The detail rows below read from presentationData with safe calls, so a null
        // presentationData leaves every one of their descriptions null.
        val maritalStatus = SectionData(
            title = "Marital Status",
            description = basicDetails?.maritalStatus,
            leadingIcon = SectionData.IconNames.RING.value
        )
        val livesIn = SectionData(
            title = "Lives in",
            description = basicDetails?.livesIn,
            leadingIcon = SectionData.IconNames.LOCATION.value
        )
        val grewUpIn = SectionData(
            title = "Grew up in",
            description = basicDetails?.grewUpIn,
            leadingIcon = SectionData.IconNames.HOME.value
        )
        val religionMotherTongue = SectionData(
            title = "Religion & Mother Tongue",
            description = basicDetails?.religionAndMotherTongue,
            leadingIcon = SectionData.IconNames.BOOK.value
        )
        val community = SectionData(
            title = "Community",
            description = basicDetails?.community,
            leadingIcon = SectionData.IconNames.BUDDIES.value
        )
        val gotra = SectionData(
            title = "Gothra",
            description = basicDetails?.gothra,
            leadingIcon = SectionData.IconNames.FLOW.value
        )
        val dietPreference = SectionData(
            title = "Diet Preferences",
            description = basicDetails?.dietPreferences,
            leadingIcon = SectionData.IconNames.SPOONS.value
        )

        // Only a locked viewer gets the footer offering an upgrade to see the birth date; unlocked
        // viewers get no footer.
        val footerData = if (locked) {
            Footer(
                display = Footer.FooterAction.UpgradeForBasicInfo.actionDisplay,
                action = Footer.FooterAction.UpgradeForBasicInfo.actionType,
                description = "To unlock Birth date",
                actionText = Footer.FooterAction.UpgradeForBasicInfo.actionData
            )
        } else {
            null
        }

        // The final order is the header chips, birth date, marital status, lives in, grew up in,
        // religion and mother tongue, community, gothra and diet preferences.
        val data = buildList {
            addAll(basicDataList)
            add(dobSection)
            add(SectionFactory.create(maritalStatus))
            // Only the lives-in row goes through createWithFallback, with "Not Specified" as the
            // fallback text.
            add(SectionFactory.createWithFallback(livesIn, "Not Specified"))
            add(SectionFactory.create(grewUpIn))
            add(SectionFactory.create(religionMotherTongue))
            add(SectionFactory.create(community))
            add(SectionFactory.create(gotra))
            add(SectionFactory.create(dietPreference))
        }

        // LOCKED holds locked as "true" or "false", matching whether the footer above was set.
        return ProfileSection(
            type = sectionName,
            title = "Basic Details",
            data = data.toList(),
            footer = footerData,
            properties = mapOf(SectionPropertiesKeys.LOCKED.keyName to locked.toString()),
            memberLogin = profile.account.memberlogin
        )

    }
}
