/*
 * Takes a one-time snapshot of member profile fields from the preference port when constructed.
 * The same object works both as a PROFILE_PHOTO_CARD completion card and as a profile list item.
 * hasMissingFields checks the snapshot, and keyed data is ignored as in the other cards.
 */
package app.completeprofile

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import app.matches.ui.ProfileListItem
import member.MemberPreferenceEntryPort

class PhotoCardData(pref: MemberPreferenceEntryPort) : ICompleteYourProfileCardData, ProfileListItem {
    /**
     * Each field is read once in the constructor, so later preference changes are only picked up
     * by creating a new instance.
     */
    val memberId: String? = pref.getMemberId()
    val memberName: String? = pref.getMemberName()
    val memberAge: String? = pref.getMemberAge()
    val memberCity: String? = pref.getMemberCity()
    val height: String? = pref.getHeight()
    val religion: String? = pref.getReligion()
    val maritalStatus: String? = pref.getMaritalStatus()
    val education: String? = pref.getEducation()

    override val type: CompleteProfileTYPE
        get() = CompleteProfileTYPE.PROFILE_PHOTO_CARD

    /**
     * True if any of the eight snapshot fields is null, empty or whitespace only. For example, a
     * city of a single space counts as missing even when every other field is filled.
     */
    fun hasMissingFields(): Boolean =
        memberName.isNullOrBlank() ||
            memberId.isNullOrBlank() ||
            height.isNullOrBlank() ||
            religion.isNullOrBlank() ||
            memberCity.isNullOrBlank() ||
            education.isNullOrBlank() ||
            memberAge.isNullOrBlank() ||
            maritalStatus.isNullOrBlank()

    override fun setData(type: String, data: String?) {
    }

    override fun getData(type: String): String? {
        return null
    }
}
