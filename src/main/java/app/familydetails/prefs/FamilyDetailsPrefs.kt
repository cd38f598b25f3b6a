package app.familydetails.prefs

/** What the family-details flow keeps between sessions; cleared on logout. */
interface FamilyDetailsPrefs {
    fun clear()
}
