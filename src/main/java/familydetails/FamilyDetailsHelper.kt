package familydetails

import com.zalvara.android.feature.profile.detail.data.Family
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.data.SectionData
import javax.inject.Inject

/**
 * Builds the family details card ("familyDetailsv3") of a profile page from the profile's family
 * details, which the server sends beside its sections.
 */
class FamilyDetailsHelper @Inject constructor() {

    /** Null when the profile has no family details or the sections already hold the card. */
    fun createFamilySection(family: Family?, sections: List<Section>): Section? {
        if (family == null || sections.any { it.section == FAMILY_CARD }) return null
        val rows = listOf(
            "Family type" to family.typeOfFamily,
            "Family values" to family.culturalValues,
            "Affluence" to family.affluenceLevel,
            "Family income" to family.income,
            "Parents" to family.parentsDetails,
            "Siblings" to family.siblingsDetails,
            "Family location" to family.location,
        ).filter { !it.second.isNullOrBlank() }
            .map { (title, value) -> SectionData(title = title, value = value) }
        if (rows.isEmpty()) return null
        return Section(data = rows, section = FAMILY_CARD, title = "Family Details")
    }

    companion object {
        const val FAMILY_CARD = "familyDetailsv3"
    }
}
