package optionrepository

/** The ids of the profiles the member has shortlisted, kept on the device. */
interface ShortListIdBackPort {
    fun addShortlistedId(profileId: String)
    fun removeShortlistedId(profileId: String)
}
