/*
 * Reads and updates the member's details in the preference helper's stored member info. The
 * getters backed by the info read it on each call and return null when none is stored. Each setter
 * goes through update, which starts from an empty entry when none exists, applies the change and
 * writes the whole entry back.
 */
package member

import com.zalvara.android.data.network.models.profile.Profession
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry

/** The member's details as the preferences keep them (the stored member info). */
class PreferenceMemberEntryPort(private val preferences: IPreferenceHelper) : MemberPreferenceEntryPort {

    private fun info(): MemberPreferenceEntry? = preferences.memberInfo

    private fun update(change: MemberPreferenceEntry.() -> Unit) {
        preferences.setMemberInfo((info() ?: MemberPreferenceEntry()).apply(change))
    }

    /**
     * A missing Profession is created, and an existing one is changed in place, so one setter
     * keeps the other profession fields.
     */
    private fun updateProfession(change: Profession.() -> Unit) = update { profession = (profession ?: Profession()).apply(change) }

    /**
     * The id comes straight from the preferences, not from the member info.
     */
    override fun getMemberId(): String? = preferences.memberId
    override fun getMemberName(): String? = info()?.displayName
    override fun getMemberAge(): String? = info()?.age
    override fun getMemberCity(): String? = info()?.nearestCity
    override fun getHeight(): String? = info()?.height
    override fun getReligion(): String? = info()?.religion
    override fun getEducation(): String? = info()?.education

    /** The preferences keep no marital status. */
    override fun getMaritalStatus(): String? = null
    override fun isMostPreferredEnabled(): Boolean = preferences.isMostPreferredEnabled()
    override fun setEducation(education: String) = update { this.education = education }
    override fun setEmployer(employer: String) = updateProfession { this.employer = employer }
    override fun setJobTitle(jobTitle: String) = updateProfession { occupation = jobTitle }
    /**
     * setEmployer and setOrganization both write employer, so the later of the two calls decides
     * the stored value.
     */
    override fun setOrganization(organization: String) = updateProfession { employer = organization }
    override fun setIndustry(industry: String) = updateProfession { this.industry = industry }

    /** The preferences keep no auto-move setting. */
    override fun autoMovePreference(): AutoMovePreference? = null
}
