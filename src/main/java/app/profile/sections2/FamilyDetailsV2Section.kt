/*
 * Builds the second version of the family details section straight from the profile's family
 * block. It shows father and mother as chips, parents and siblings reformatted one item per line,
 * and the location. An optional financial status line comes last. That status is matched to a
 * FamilyCategoryStatus and resolved to a list through the affluence use case's family category.
 * The last list entry is shown inline and the others go into extras behind a "Show more" footer.
 */
package app.profile.sections2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionFactory
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import com.zalvara.kmm.members.family_details.domain.usecase.get_family_affluence_data.FamilyCategoryStatus
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.FamilyCategory
import app.analytics.callback.ErrorCallback
import affluence.FamilyAffluenceUseCase
import app.family.preferences.FamilyDetailsPreferences

class FamilyDetailsV2Section(
    private val sectionName: String = "familyDetailsV2",
    private val iErrorLogger: ErrorCallback,
    private val iFamilyAffluenceUseCase: FamilyAffluenceUseCase,
    private val familyDetailsPreferences: FamilyDetailsPreferences
) {

    /**
     * Splits on commas, trims each part and rejoins them with a comma and a newline, so "a , b"
     * becomes "a,\nb". Input without a comma simply comes back trimmed.
     */
    private fun formatCommaList(input: String): String =
        input.split(',').map { it.trim() }.joinToString(",\n")

    /**
     * The level is lowercased before valueOf, so "Elite" matches elite. A name that matches no
     * constant throws, and that exception goes to the error logger and the result becomes null.
     */
    private fun lookupAffluenceList(affluenceLevel: String, familyCategory: FamilyCategory?): List<String>? {
        return try {
            val familyStatus = FamilyCategoryStatus.valueOf(affluenceLevel.lowercase())

            // A null familyCategory, or a null list for the matched level, also gives null here.
            when (familyStatus) {
                FamilyCategoryStatus.elite -> familyCategory?.elite
                FamilyCategoryStatus.aspiring -> familyCategory?.aspiring
                FamilyCategoryStatus.high -> familyCategory?.high
                FamilyCategoryStatus.middle -> familyCategory?.middle
            }
        } catch (ex: Exception) {
            iErrorLogger.onError(ex)
            null
        }
    }

    fun build(
        profile: ProfileResponseModel?
    ): Section2? {
        // A null profile or a null family block gives no section.
        val familyDetails = profile?.family ?: return null

        // Only skipped when every field is present but empty
        val isSectionEmpty = listOf(
            familyDetails.father,
            familyDetails.mother,
            familyDetails.parents,
            familyDetails.siblings,
            familyDetails.location,
            familyDetails.financialStatus
        ).all { it?.isEmpty() == true }

        if (isSectionEmpty) return null

        val familyDetailsData = mutableListOf<SectionData>()
        var footer: Footer? = null

        // The father and mother entries are added even when their values are null or empty, with
        // an empty title and the chip type.
        familyDetailsData.add(
            SectionFactory.create(
                SectionData(
                    title = "",
                    data = familyDetails.father,
                    type = SectionData.SectionDataType.CHIP.value
                )
            )
        )

        familyDetailsData.add(
            SectionFactory.create(
                SectionData(
                    title = "",
                    data = familyDetails.mother,
                    type = SectionData.SectionDataType.CHIP.value
                )
            )
        )

        familyDetailsData.add(
            SectionFactory.create(
                SectionData(
                    title = "Parents’ Details",
                    data = familyDetails.parents?.let { formatCommaList(it) },
                    icon = SectionData.IconNames.PARENTS.value
                )
            )
        )

        familyDetailsData.add(
            SectionFactory.create(
                SectionData(
                    title = "No. of Siblings",
                    data = familyDetails.siblings?.let { formatCommaList(it) },
                    icon = SectionData.IconNames.BUDDIES.value
                )
            )
        )

        familyDetailsData.add(
            SectionFactory.create(
                SectionData(
                    title = "Family Location",
                    data = familyDetails.location,
                    icon = SectionData.IconNames.LOCATION.value
                )
            )
        )

        // extras stays null unless an affluence list is found, and an empty map is turned back
        // into null in the result.
        var extras: MutableMap<String, String>? = null

        familyDetails.financialStatus?.let { financialStatus ->
            if (financialStatus.isNotEmpty()) {
                // An empty status, a status that cannot be parsed, or an empty list adds no status
                // entry, no extras and no footer.
                lookupAffluenceList(financialStatus, iFamilyAffluenceUseCase.familyCategory)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { familyList ->
                    // The last entry is shown inline, the others are listed under "Show more"
                    familyDetailsData.add(
                        SectionFactory.create(
                            SectionData(
                                title = "Family Financial Status",
                                data = "$financialStatus - ${familyList.last()}",
                                icon = SectionData.IconNames.FAMILY_STATUS.value
                            )
                        )
                    )

                    extras = mutableMapOf<String, String>()
                    // Keys are the zero-based positions as strings, skipping the last index. For
                    // example, [A, B, C] gives extras {"0": A, "1": B} and the inline text "status
                    // - C". A one-item list leaves extras empty, yet the "Show more" footer is
                    // still set.
                    familyList.forEachIndexed { index, club ->
                        if (index != familyList.size - 1) {
                            extras!![index.toString()] = club
                        }
                    }

                    footer = Footer(
                        display = "Show more"
                    )
                }
            }
        }

        // This check runs after the status block. When it prompts, its add-family footer replaces
        // any "Show more" footer, while the extras are still returned.
        val shouldPrompt = familyDetailsPreferences.shouldPrompt(familyDetails.isGamified ?: false)

        if(shouldPrompt) {
            val message = "Add your details to see ${profile.basic.displayName}'s family details"
            footer = Footer(
                Footer.FooterAction.AddFamily.actionDisplay,
                Footer.FooterAction.AddFamily.actionType, message
            )
        }

        return Section2(
            section = sectionName,
            title = "Family Details",
            data = familyDetailsData.toList(),
            profileId = profile.account.profileId,
            footer = footer,
            properties = mapOf(SectionPropertiesKeys.IS_GAMIFIED.keyName to shouldPrompt.toString()),
            extras = if (extras.isNullOrEmpty()) null else extras
        )
    }
}
