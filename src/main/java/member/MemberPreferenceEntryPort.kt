package member

/**
 * The logged-in member's details as kept in preferences: read for the member's own cards, and
 * updated when the member completes profile sections.
 */
interface MemberPreferenceEntryPort {
    fun getMemberId(): String?
    fun getMemberName(): String?
    fun getMemberAge(): String?
    fun getMemberCity(): String?
    fun getHeight(): String?
    fun getReligion(): String?
    fun getMaritalStatus(): String?
    fun getEducation(): String?
    fun isMostPreferredEnabled(): Boolean
    fun setEducation(education: String)
    fun setEmployer(employer: String)
    fun setJobTitle(jobTitle: String)
    fun setOrganization(organization: String)
    fun setIndustry(industry: String)

    /** Whether and after how long the profile list moves on by itself from a profile; null when unset. */
    fun autoMovePreference(): AutoMovePreference?
}

data class AutoMovePreference(val isEnabled: Boolean, val delayMillis: Long)
