package engagement

/** Whether a profile page shows the new family details section (familyDetailsV2) instead of the older one (an experiment). */
fun interface FamilyDetailsNewSectionEnabledProvider {
    fun isEnabled(): Boolean
}
