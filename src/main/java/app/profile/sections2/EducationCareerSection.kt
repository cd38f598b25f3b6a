/*
 * Builds the career and education section of a profile, masking company and college names when
 * member.isUnlocked() is false. build picks those two values first, then adds six entries in a
 * fixed order: profession, company, income, qualification, field and college. In the locked case
 * it also attaches an upgrade footer and sets the LOCKED property to "true". joinNonBlank merges
 * the two college name fields into one value.
 */
package app.profile.sections2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionFactory
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import member.MemberRepository
class EducationCareerSection(
    private val sectionName: String = "educationAndCareer",
) {
    fun build(member: MemberRepository, profile: ProfileResponseModel?): Section2? {
        if (profile == null) return null
        val isUnlocked = member.isUnlocked()
        // The lock check runs once and drives both values. When locked, both get the same masked
        // placeholder, so the real company and college names never reach the entries.
        val (college, company) = if (isUnlocked) {
            val education = profile.education
            // The college names join as, for example, collegeName "A" and otherCollegeName "B"
            // giving "A, B". Only the joined result is trimmed, and it stays null when both inputs
            // are null.
            Pair(
                joinNonBlank(education?.collegeName, education?.otherCollegeName)?.trim(),
                profile.profession?.employer
            )
        } else {
            val lock = "✱✱✱✱✱✱✱✱✱✱ {{lock}}"
            Pair(lock, lock)
        }

        val careerData = mutableListOf<SectionData>()

        careerData.add(SectionFactory.create(SectionData(
            title = "Profession",
            data = profile.profession?.derivedCareer,
            icon = SectionData.IconNames.BAG.value
           )))
        careerData.add(SectionFactory.create(SectionData(
            title = "Company Name",
            data = company,
            icon = SectionData.IconNames.COMPANY.value
        )))
        // income defaults to derivedAnnualIncome. It is replaced only when the family block is
        // visible and both derivedIncome and familyIncome are non-blank, giving two lines such as
        // "Self : X" and "Family : Y". The combined text uses derivedIncome, a different field
        // from the default.
        var income = profile.profession?.derivedAnnualIncome
        val annualIncome = profile.profession?.derivedIncome

        if (profile.family?.isFamilyVisible == true) {
            val familyIncome = profile.family?.familyIncome
            if (!annualIncome.isNullOrBlank() && !familyIncome.isNullOrBlank()) {
                income = "Self : $annualIncome\nFamily : $familyIncome"
            }
        }
        careerData.add(SectionFactory.create(SectionData(
            title = "Annual Income",
            data = income,
            icon = SectionData.IconNames.MONEY.value
        )))
        careerData.add(SectionFactory.create(SectionData(
            title = "Highest Qualification",
            data = profile.education?.highestQualification,
            icon = SectionData.IconNames.DEGREE.value
        )))
        careerData.add(SectionFactory.create(SectionData(
            title = "Education Field",
            data = profile.education?.educationField,
            icon = SectionData.IconNames.EDUCATIONAL_FIELD.value
        )))
        careerData.add(SectionFactory.create(SectionData(
            title = "College Name",
            data = college,
            icon = SectionData.IconNames.COLLEGE.value
        )))

        // The footer and the LOCKED property both come from the same isUnlocked flag, so they stay
        // in step with the masked entries.
        return Section2(
            section = sectionName,
            title = "Career & Education",
            data = careerData.toList(),
            footer = if (!isUnlocked) Footer(
                Footer.FooterAction.UpgradeForEducationCareer.actionDisplay,
                Footer.FooterAction.UpgradeForEducationCareer.actionType,
                "To unlock Company & College name",
                Footer.FooterAction.UpgradeForEducationCareer.actionData
            ) else null,
            properties = mapOf(
                SectionPropertiesKeys.LOCKED.keyName to (!isUnlocked).toString()
            ),
            profileId = profile.account.profileId
        )
    }

    /**
     * Returns both values joined by ", " when both are non-blank, otherwise the first if it is
     * non-blank. Otherwise it returns the second as is, which may be null or blank.
     */
    private fun joinNonBlank(firstValue: String?, second: String?): String? {
        return when {
            !firstValue.isNullOrBlank() && !second.isNullOrBlank() -> "$firstValue, $second"
            !firstValue.isNullOrBlank() -> firstValue
            else -> second
        }
    }

}
