/*
 * Matches only ProfileSection items whose section key is basicDetails or educationAndCareer; the
 * list and position are ignored.
 */
package app.profile.adapters

import app.matches.ui.ProfileListItem
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection

val MainSectionPredicate: (ProfileListItem, List<ProfileListItem>, position: Int) -> Boolean = { item, _, _ ->
    val sections = listOf("basicDetails", "educationAndCareer")
    item is ProfileSection && sections.contains(item.section)
}
