/*
 * Builds the hobbies and interests section from the profile's personality tags. Each tag becomes
 * one entry with its display text and an icon that IconResolver looks up from the tag key. A null
 * profile, null tags or an empty tag list gives no section.
 */
package app.profile.sections2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import app.icons.IconResolver

class HobbiesInterestsSection(private val sectionName: String = "hobbiesInterests") {
    fun build(profile: ProfileResponseModel?): Section2? {
        if (profile == null) return null
        val personalityTags = profile.personalityTags ?: return null

        val hobbiesInterestsData = mutableListOf<SectionData>()
        if(personalityTags.isEmpty()) return null

        // Null tags still add an entry, with null data. These entries are built directly rather
        // than through SectionFactory.create.
        personalityTags.forEach {
            hobbiesInterestsData.add(
                SectionData(
                    data = it?.tagDisplay,
                    icon = IconResolver.resolve(it?.tag)?.value
                )
            )
        }


        return Section2(
            section = sectionName,
            title = "Hobbies & Interests",
            data = hobbiesInterestsData.toList(),
            profileId = profile.account.profileId
        )
    }
}
