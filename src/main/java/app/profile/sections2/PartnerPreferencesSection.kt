/*
 * Builds the "You and <partner label>" comparison section. When the profile has presentation data,
 * it creates twenty-one preference rows, each flagged by the same-named field of the profile's
 * partner score. It sorts these rows so that matched rows come before unmatched ones and puts a
 * header stating the match count in front of them. After the sorted rows it appends a "Common
 * between the both of you" block of shared details and, when the horoscope is visible, an astro
 * compatibility row. The member repository supplies the member photo, which is used only for four
 * photo statuses. The two nested comparators define the row order.
 */
package app.profile.sections2

import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile3
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionFactory
import formatting.NameFormatter
import icons.IconMapper
import labels.GenderParser
import member.MemberRepository
class PartnerPreferencesSection(
    private val sectionName: String = "partnerPreferencesComparisonWithDetails",
) {
    /**
     * Builds the clickable astro row with an empty title and text naming the partner label. Both
     * branches of the common-details logic below call it, so the row is the same whether or not
     * shared details exist.
     */
    private fun buildAstroSection(gender: GenderEnum): SectionData {
        return SectionFactory.withDefaults(
            SectionData(
                title = "",
                text = "Check your Astro compatibility with ${NameFormatter.format(GenderParser.partnerLabel(gender))}",
                icon = SectionData.IconNames.ASTRO_INFO.value,
                display = SectionData.SectionDataType.LIST_CLICKABLE.value,
            )
        )
    }

    /**
     * Returns null only for a null profile. Otherwise a section is always returned, and its data
     * is empty when presentation is null, there are no common details and astro is hidden.
     */
    fun buildSection(memberRepository: MemberRepository, profile: Profile3?): ProfileSection? {
        if (profile == null) return null
        val profileGender = profile.basic.gender
        // A null presentation means no detail rows, and so no match-count header either.
        val presentation = profile.presentationData
        // With no partner score, every row's isMatch is false and the count below is 0, which
        // picks the no-match subtitle.
        val matchFlags = profile.score?.partner

        val detailsSection = mutableListOf<SectionData>()

        // Each row is added even when its text is null. The order of additions here is the order
        // kept inside each match group after sorting, because sortedWith is stable.
        presentation?.let {
            val sectionDetail = SectionData.SectionDataType.LIST_DETAIL.value

            // Every row follows the same pattern: LIST_DETAIL display, a fixed title, the
            // presentation value as text, and isMatch from the same-named partner score field.
            // isMatch defaults to false when the score or that field is missing.
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.age ?: false,
                        title = "Age",
                        text = it.age,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.height ?: false,
                        title = "Height",
                        text = it.height,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.maritalStatus ?: false,
                        title = "Marital Status",
                        text = it.maritalStatus,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.children ?: false,
                        title = "Children",
                        text = it.children,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.ethnicity ?: false,
                        title = "Ethnicity",
                        text = it.ethnicity,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.religion ?: false,
                        title = "Religion / Community",
                        text = it.religion,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.motherTongue ?: false,
                        title = "Mother Tongue",
                        text = it.motherTongue,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.manglik ?: false,
                        title = "Manglik",
                        text = it.manglik,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.gotra ?: false,
                        title = "Gotra",
                        text = it.gotra,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.countryLivingIn ?: false,
                        title = "Country Living in",
                        text = it.countryLivingIn,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.stateLivingIn ?: false,
                        title = "State Living in",
                        text = it.stateLivingIn,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.cityLivingIn ?: false,
                        title = "City Living in",
                        text = it.cityLivingIn,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.countryGrewUpIn ?: false,
                        title = "Country Grewup in",
                        text = it.countryGrewUpIn,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.residencyStatus ?: false,
                        title = "Residency Status",
                        text = it.residencyStatus,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.education ?: false,
                        title = "Education",
                        text = it.education,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.workingWith ?: false,
                        title = "Working With",
                        text = it.workingWith,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.professionArea ?: false,
                        title = "Profession Area",
                        text = it.professionArea,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.workingAs ?: false,
                        title = "Working As",
                        text = it.workingAs,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.familyValues ?: false,
                        title = "Family Values",
                        text = it.familyValues,
                    )
                )
            )
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.diet ?: false,
                        title = "Diet",
                        text = it.diet,
                    )
                )
            )
            // Annual Income is the twenty-first row, so whenever presentation data exists the
            // match subtitle's denominator is 21.
            detailsSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        display = sectionDetail,
                        isMatch = matchFlags?.annualIncome ?: false,
                        title = "Annual Income",
                        text = it.annualIncome,
                    )
                )
            )
        }
        // Example: Age unmatched and Height matched puts Height before Age, while two matched rows
        // keep their insertion order. The list is made mutable because common-detail and astro
        // rows are appended after sorting, so those rows are never reordered.
        val sortedSectionData: MutableList<SectionData> = detailsSection
            .sortedWith(ThenByMatchFlagComparator(MatchFlagComparator()))
            .toMutableList()

        // Kept apart from the sorted rows so that the final data list can put the header first.
        val subHeaderSection = mutableListOf<SectionData>()
        // Counted on the unsorted list, which holds the same rows as the sorted one. Only rows
        // whose isMatch is exactly true are counted.
        val count = detailsSection
            .filter { it.isMatch == true }
            .size

        // Show only if there is something to show
        if (detailsSection.isNotEmpty()) {
            // Header with the match count
            val genderString = GenderParser.preferenceLabel(profileGender).lowercase()
            // Example: 7 matches out of 21 rows gives "You Match 7/21 of <label> Preferences",
            // where the label is the lowercased preference label for the profile gender. Zero
            // matches switch to the no-match wording instead of showing "0/21".
            val subtitle = if (count == 0) {
                "Your Profile doesn't seem to match $genderString Partner Preferences"
            } else {
                "You Match $count/${detailsSection.size} of $genderString Preferences"
            }
            // The header uses HEADER display and carries only the subtitle text.
            subHeaderSection.add(
                SectionFactory.withDefaults(
                    SectionData(
                        text = subtitle,
                        display = SectionData.SectionDataType.HEADER.value,
                    )
                )
            )
        }

        // Common interests
        val interests = profile.derivedText?.commonDetails ?: emptyMap()
        // A missing derivedText or commonDetails becomes an empty map, which sends control to the
        // else branch.
        if (interests.isNotEmpty()) {
            // The subheader is added before the interest rows, so it heads the shared-details
            // block.
            sortedSectionData.add(
                SectionFactory.withDefaults(
                    SectionData(
                        text = "Common between the both of you",
                        display = SectionData.SectionDataType.SUBHEADER.value,
                    )
                )
            )

            // Adds one LIST row per map entry, in the map's iteration order. The value is the text
            // and the icon is looked up by the key; a key with no mapped icon gives a null icon.
            interests.forEach {
                sortedSectionData.add(
                    SectionFactory.withDefaults(
                        SectionData(
                            title = "",
                            text = it.value,
                            icon = IconMapper.iconFor(it.key)?.value,
                            display = SectionData.SectionDataType.LIST.value,
                        )
                    )
                )
            }

            // Astro Section
            val horoscope = profile.horoscope?.isAstroVisible ?: false
            // With shared details present, the astro row comes after the interest rows under the
            // same subheader.
            if (horoscope) {
                sortedSectionData.add(buildAstroSection(profileGender))
            }
        } else {
            // Astro Section
            val horoscope = profile.horoscope?.isAstroVisible ?: false
            // Without shared details, the subheader is added here only when the astro row follows.
            // This avoids a subheader with nothing under it when astro is hidden.
            if (horoscope) {
                sortedSectionData.add(
                    SectionFactory.withDefaults(
                        SectionData(
                            text = "Common between the both of you",
                            display = SectionData.SectionDataType.SUBHEADER.value,
                        )
                    )
                )
                sortedSectionData.add(buildAstroSection(profileGender))
            }
        }

        // Member photo logic
        var memberPicture: String? = null
        // Both sides of the check are lowercased, so the comparison ignores case. A null status is
        // not in the list, which leaves memberPicture null.
        val memberPhotoStatus = memberRepository.photoStatus()?.lowercase()

        if (memberPhotoStatus in listOf(
                PhotoStatus.SHOW_PHOTO.toString().lowercase(),
                PhotoStatus.PASSWORD.toString().lowercase(),
                PhotoStatus.WHEN_I_CONTACT.toString().lowercase(),
                PhotoStatus.ONLY_WHEN_I_CONTACT.toString().lowercase(),
            )) {
            // The photo URL is fetched only for the four listed statuses; any other status keeps
            // the member picture null.
            memberPicture = memberRepository.photoUrl()
        }

        // The final data order is the match-count header if there is one, then the sorted detail
        // rows, then the common and astro rows. memberGender is FEMALE only for a MALE profile,
        // and MALE for every other gender value.
        return ProfileSection(
            title = "You and ${NameFormatter.format(GenderParser.partnerLabel(profileGender))}",
            data = (subHeaderSection + sortedSectionData).toList(),
            section = sectionName,
            profilePicture = profile.photoDetails.photo?.url,
            memberPicture = memberPicture,
            profileId = profile.account.profileId,
            profileGender = profileGender,
            memberGender = if (profileGender == GenderEnum.MALE) GenderEnum.FEMALE else GenderEnum.MALE,
        )
    }

    /**
     * Puts rows whose isMatch is false after all others, because compareValues orders false before
     * true. Rows with isMatch true or null compare as equal here.
     */
    class MatchFlagComparator : Comparator<SectionData> {
        override fun compare(o1: SectionData, o2: SectionData): Int = compareValues(
            o1.isMatch == false,
            o2.isMatch == false
        )
    }

    /**
     * Wraps another comparator and only breaks its ties. When the wrapped one returns 0, a row
     * with isMatch true goes after one without it, so a null flag comes before a true one.
     */
    class ThenByMatchFlagComparator(private val comparator: Comparator<SectionData>) : Comparator<SectionData> {
        override fun compare(o1: SectionData, o2: SectionData): Int {
            // A non-zero result from the wrapped comparator is returned without change.
            var result = comparator.compare(o1, o2)
            if (result == 0) {
                result = compareValues(
                    o1.isMatch == true,
                    o2.isMatch == true
                )
            }
            return result
        }
    }
}
