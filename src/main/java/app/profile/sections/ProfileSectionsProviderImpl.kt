/*
 * Builds the sections of a profile screen, choosing the supported-section enum by screen type:
 * detail screens use ProfileDetailsSupportedSections and listing screens use
 * ProfileListingSupportedSections. For each enum value a fresh builder produces a Section2 or
 * null. Results that are null or have empty data are dropped, and the rest are sorted by where
 * their section name sits in the enum's declaration order. The injected repository, providers,
 * preferences and error logger are passed into builders; the family-details flag decides between
 * the old and V2 family section.
 */
package app.profile.sections

import app.profile.sections2.AboutSectionBuilder
import app.profile.sections2.AdBannerSectionBuilder
import app.profile.sections2.BasicDetailsSectionBuilder
import app.profile.sections2.ContactDetailsSectionBuilder
import app.profile.sections2.ConversationStartersSection
import app.profile.sections2.EducationCareerSection
import app.profile.sections2.FamilyDetailsSection
import app.profile.sections2.FamilyDetailsV2Section
import app.profile.sections2.HobbiesInterestsSection
import app.profile.sections2.ImageTextSection
import app.profile.sections2.PartnerPreferencesSection
import app.profile.sections2.RequestsSection
import affluence.FamilyAffluenceUseCase
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.sections.helpers.ProfileDetailsSupportedSections
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.sections.helpers.ProfileListingSupportedSections
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import app.analytics.callback.ErrorCallback
import engagement.AdBanner
import engagement.FamilyDetailsNewSectionEnabledProvider
import member.MemberRepository
import app.family.preferences.FamilyDetailsPreferences

class ProfileSectionsProviderImpl(
    private val memberRepository: MemberRepository,
    private val iAdvertisementBannerProvider: AdBanner,
    private val iFamilyDetailsNewSectionEnabledProvider: FamilyDetailsNewSectionEnabledProvider,
    private val iFamilyAffluenceUseCase: FamilyAffluenceUseCase,
    private val familyDetailsPreferences: FamilyDetailsPreferences,
    private val iErrorLogger: ErrorCallback,
) : ProfileSectionsProvider {

    /** Section details **/
    private fun detailSections(data: ProfileResponseModel?): List<Section2> {
        // Section names in enum declaration order; the comparator ranks each built section by its
        // position in this list.
        val order = ProfileDetailsSupportedSections.values()
            .map { sections -> sections.sectionName }

        // The filter keeps only non-null sections whose data is non-empty, treating null data as
        // absent; filterNotNull then only narrows the type. sortedWith is stable, so equal ranks
        // keep build order.
        return ProfileDetailsSupportedSections.values()
            .map { section -> detailSection(section, data) }
            .filter { section -> section?.data?.isNotEmpty() ?: false }
            .filterNotNull()
            .sortedWith(DetailSectionOrderComparator(order))
    }

    class DetailSectionOrderComparator(
        private val order: List<String>,
    ) : Comparator<Section2> {
        /**
         * Ranks by indexOf, so a section name missing from the order list gets -1 and sorts before
         * every listed name. For example, indices -1 and 0 compare as less than.
         */
        override fun compare(o1: Section2, o2: Section2): Int {
            val index1 = order.indexOf(o1.section)
            val index2 = order.indexOf(o2.section)
            return index1.compareTo(index2)
        }
    }

    /** Listing **/
    private fun listingSections(data: ProfileResponseModel?): List<Section2> {
        val order = ProfileListingSupportedSections.values()
            .map { sections -> sections.sectionName }

        return ProfileListingSupportedSections.values()
            .map { sections -> listingSection(sections, data) }
            .filter { section -> section?.data?.isNotEmpty() ?: false }
            .filterNotNull()
            .sortedWith(ListingSectionOrderComparator(order))
    }

    /**
     * Same ranking as the detail comparator, applied to the listing order list.
     */
    class ListingSectionOrderComparator(
        private val order: List<String>,
    ) : Comparator<Section2> {
        override fun compare(o1: Section2, o2: Section2): Int {
            val index1 = order.indexOf(o1.section)
            val index2 = order.indexOf(o2.section)
            return index1.compareTo(index2)
        }
    }

    // Section build
    private fun detailSection(
        section: ProfileDetailsSupportedSections,
        data: ProfileResponseModel?,
    ): Section2? {
        // The flag is read again on every section build, so the FAMILY_DETAILS and
        // FAMILY_DETAILS_V2 branches each see their own reading.
        val showNewFDSection = iFamilyDetailsNewSectionEnabledProvider.isEnabled()
        return when (section) {
            ProfileDetailsSupportedSections.REQUEST -> {
                RequestsSection().buildSection(memberRepository, data)
            }

            ProfileDetailsSupportedSections.MESSAGES -> {
                ImageTextSection().buildSection(memberRepository, data)
            }

            ProfileDetailsSupportedSections.ABOUT_YOURSELF -> {
                AboutSectionBuilder().build(memberRepository, data)
            }

            ProfileDetailsSupportedSections.BASIC_INFO_LIFESTYLE -> {
                BasicDetailsSectionBuilder().build(memberRepository, data)
            }

            ProfileDetailsSupportedSections.CONVERSATION_STARTER -> {
                ConversationStartersSection().build(data)
            }

            ProfileDetailsSupportedSections.CONTACT_DETAILS -> {
                ContactDetailsSectionBuilder().build(memberRepository, data)
            }

            ProfileDetailsSupportedSections.FAMILY_DETAILS -> {
                // The old family section is built only while the new-section flag is off;
                // returning null makes the filter drop it.
                if (showNewFDSection.not()) {
                    FamilyDetailsSection(familyDetailsPreferences = familyDetailsPreferences).build(data)
                } else {
                    null
                }
            }

            ProfileDetailsSupportedSections.FAMILY_DETAILS_V2 -> {
                // The V2 family section is built only while the flag is on, and it additionally
                // receives the affluence use case and error logger.
                if (showNewFDSection) {
                    FamilyDetailsV2Section(
                        iErrorLogger = iErrorLogger,
                        iFamilyAffluenceUseCase = iFamilyAffluenceUseCase,
                        familyDetailsPreferences = familyDetailsPreferences,
                    ).build(data)
                } else {
                    null
                }
            }

            ProfileDetailsSupportedSections.EDUCATION_AND_CAREER -> {
                EducationCareerSection().build(memberRepository, data)
            }

            ProfileDetailsSupportedSections.HOBBIES_INTERESTS -> {
                HobbiesInterestsSection().build(data)
            }

            ProfileDetailsSupportedSections.PARTNER_PREFERENCE -> {
                PartnerPreferencesSection().buildSection(memberRepository, data)
            }

            // The banner builder takes the advertisement provider rather than the member
            // repository.
            ProfileDetailsSupportedSections.ADVERTISEMENT_BANNER -> {
                AdBannerSectionBuilder().build(iAdvertisementBannerProvider, data)
            }
        }
    }

    private fun listingSection(
        section: ProfileListingSupportedSections,
        data: ProfileResponseModel?,
    ): Section2? {
        // Listing screens cover six section kinds only: no contact, family, education, partner
        // preference or advertisement sections are built here.
        return when (section) {
            ProfileListingSupportedSections.REQUEST -> {
                RequestsSection().buildSection(memberRepository, data)
            }

            ProfileListingSupportedSections.MESSAGES -> {
                ImageTextSection().buildSection(memberRepository, data)
            }

            ProfileListingSupportedSections.ABOUT_YOURSELF -> {
                AboutSectionBuilder().build(memberRepository, data)
            }

            ProfileListingSupportedSections.BASIC_INFO_LIFESTYLE -> {
                BasicDetailsSectionBuilder().build(memberRepository, data)
            }

            ProfileListingSupportedSections.CONVERSATION_STARTER -> {
                ConversationStartersSection().build(data)
            }

            ProfileListingSupportedSections.HOBBIES_INTERESTS -> {
                HobbiesInterestsSection().build(data)
            }
        }
    }

    /**
     * Load profile sections
     */
    override suspend fun loadSections(
        data: ProfileResponseModel?,
        screenType: ScreenType,
    ): List<Section2> {
        // Exhaustive over ScreenType, so adding a screen type forces a new branch here. Both
        // branches are plain calls that build the sections directly and never suspend.
        return when (screenType) {
            ScreenType.Detail -> detailSections(data)

            ScreenType.Listing -> listingSections(data)
        }
    }
}
