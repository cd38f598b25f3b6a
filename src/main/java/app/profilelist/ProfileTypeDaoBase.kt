package app.profilelist

import entity.ProfileTypeItem

/**
 * The listing types each profile stands in (matches, recently joined ...): rows of ProfileTypeItem
 * under the app's profile type name, and the types the app has listings of. The rows live as long
 * as the app runs.
 */
open class ProfileTypeDaoBase {
    private val rows = mutableListOf<ProfileTypeItem>()
    private val types = linkedSetOf<String>()

    @Synchronized
    fun clearAll() {
        rows.clear()
        types.clear()
    }

    /** Keeps these rows instead of every stored one. */
    @Synchronized
    fun replaceProfileTypes(list: List<ProfileTypeItem>) {
        rows.clear()
        insertProfileTypes(list)
    }

    /** Keeps these rows instead of the stored ones of this type. */
    @Synchronized
    fun replaceTypesOfConstant(constant: String, list: List<ProfileTypeItem>) {
        rows.removeAll { it.type == constant }
        insertProfileTypes(list)
    }

    /** The profile stands in these types only. */
    @Synchronized
    fun replaceTypesForProfile(profileId: String, profileTypes: List<String>) {
        rows.removeAll { it.profileId == profileId }
        insertProfileTypes(profileTypes.map { ProfileTypeItem(it, profileId, false) })
    }

    @Synchronized
    fun addProfileType(type: String) {
        types += type
    }

    /** Adds these rows; a row of a profile already in the type replaces the stored one, in its place at the end. */
    @Synchronized
    fun insertProfileTypes(list: List<ProfileTypeItem>) {
        list.forEach { row ->
            rows.removeAll { it.type == row.type && it.profileId == row.profileId }
            rows += row
            types += row.type
        }
    }

    /** The ids of the profiles in this type, in the order they were stored. */
    @Synchronized
    fun getProfileIds(type: String): List<String> = rows.filter { it.type == type }.map { it.profileId }
}
