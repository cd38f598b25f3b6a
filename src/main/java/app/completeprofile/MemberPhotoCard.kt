/*
 * A PROFILE_PHOTO_CARD completion card that exposes the member name from the preference port. It
 * stores no keyed data: setData does nothing and getData always returns null.
 */
package app.completeprofile

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import member.MemberPreferenceEntryPort

class MemberPhotoCard(
    private val memberInfo: MemberPreferenceEntryPort
) : ICompleteYourProfileCardData {

    /**
     * Mutable display text, empty until a caller assigns it.
     */
    var label: String = ""

    /**
     * Not cached, so each read calls getMemberName and returns whatever the port gives at that
     * moment.
     */
    val memberName: String?
        get() = memberInfo.getMemberName()

    override val type: CompleteProfileTYPE
        get() = CompleteProfileTYPE.PROFILE_PHOTO_CARD

    override fun setData(type: String, data: String?) {
        // no-op
    }

    override fun getData(type: String): String? {
        return null
    }

    companion object
}
