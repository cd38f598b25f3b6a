package ixbenor.diet

/** The mother-tongue rules of the partner preferences. */
interface PpMotherTongueUseCase {
    /** Whether the preferred countries [countries] are all outside South Asia (a partner living abroad). */
    fun isNriPreference(countries: List<String>): Boolean
}
