/*
 * Builds the profile requests section for a profile whose request has at least one entry in
 * requests or otherRequests, and returns null otherwise. The request counts are checked against
 * the member's own state. A photo request applies only when the member has no photos and a photo
 * status other than four listed values. A phone request applies only when the member's phone is
 * not verified. When either applies, the section gets one placeholder row and a footer chosen by
 * which ones apply; when neither applies, the section has no rows and no footer.
 */
package app.profile.sections2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile3
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionFactory
import formatting.NameFormatter
import labels.GenderParser
import member.MemberRepository
/**
 * Build the Profile request Section
 */
class RequestsSection(
    private val sectionName: String = "profileRequests",
) {
    /**
     * Returns null for a null profile or request, or when both request lists are null or empty.
     */
    fun buildSection(member: MemberRepository, profile: Profile3?): ProfileSection? {
        if (profile == null) return null
        // If there is no request then return null
        val request = profile.request
        var footer: Footer? = null
        val commonSectionData = mutableListOf<SectionData>()
        if (request != null) {
            // Only whether the lists are empty is checked here. The row and footer below depend on
            // the separate counts, so a profile with requests but zero counts still gets a
            // section.
            if (request.requests.isNullOrEmpty() && request.otherRequests.isNullOrEmpty()) {
                return null
            }

            // Photo request is shown only if the member has no photo
            // and the photo status is not one of the listed ones
            val basic = profile.basic
            val memberPhotoStatus = member.photoStatus()
            // A null photo status makes isHiddenPhoto false, so it never blocks the photo request.
            // The match ignores case, so "Coming_Soon" also counts.
            val isHiddenPhoto = memberPhotoStatus?.let {
                it.equals(other = "comingsoon", ignoreCase = true) ||
                    it.equals(other = "coming_soon", ignoreCase = true) ||
                    it.equals(other = "none", ignoreCase = true) ||
                    it.equals(other = "show_photo", ignoreCase = true)
            } ?: false
            // Example: request photoCount 2, member photoCount 0 and status "password" give true.
            // The same with member photoCount 1, or with status "none", give false.
            val showPhoto = request.counts.photoCount > 0 &&
                member.photoCount() == 0 &&
                !isHiddenPhoto

            // Phone request is shown only if the member's phone is not verified
            val showPhone = request.counts.contactCount > 0 &&
                !member.isPhoneVerified()

            // When either request applies, the data holds exactly one row whose text is a single
            // space; the footer carries the actual content.
            if (showPhoto || showPhone) {
                commonSectionData.add(
                    SectionFactory.withDefaults(
                        SectionData(
                            text = " ",
                        )
                    )
                )
            }

            // The combined case is checked first, so that when both flags are set the result is
            // one PhoneAndPhotoRequest footer with the display name, not the phone footer alone.
            if (showPhoto && showPhone) {
                footer = Footer(
                    display = Footer.FooterAction.PhoneAndPhotoRequest.actionDisplay,
                    action = Footer.FooterAction.PhoneAndPhotoRequest.actionType,
                    text = "Requests from ${basic.displayName}",
                )
            } else if (showPhone) {
                // The phone-only and photo-only footers name the sender by the formatted gender
                // label instead of the display name.
                footer = Footer(
                    display = Footer.FooterAction.PhoneRequest.actionDisplay,
                    action = Footer.FooterAction.PhoneRequest.actionType,
                    text = "${NameFormatter.format(GenderParser.label(basic.gender))} requested you to verify your Phone No.",
                )
            } else if (showPhoto) {
                footer = Footer(
                    display = Footer.FooterAction.PhotoRequest.actionDisplay,
                    action = Footer.FooterAction.PhotoRequest.actionType,
                    text = "${NameFormatter.format(GenderParser.label(basic.gender))} requested your Photo",
                )
            }

            // Reached with an empty data list and a null footer when neither request applies.
            return ProfileSection(
                data = commonSectionData.toList(),
                footer = footer,
                section = sectionName,
                profileId = profile.account.profileId,
                profileGender = basic.gender,
            )
        }

        // Reached only when profile.request is null.
        return null
    }
}
