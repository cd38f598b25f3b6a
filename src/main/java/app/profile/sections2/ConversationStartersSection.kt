/*
 * Turns the profile's derived conversation starters into one section, with one entry per starter
 * value and the match icon on each. A null profile or missing starters gives no section.
 */
package app.profile.sections2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionFactory

class ConversationStartersSection(
    private val sectionName: String = "matchingData",
) {
    fun build(profile: ProfileResponseModel?): Section2? {
        if (profile == null) return null
        val starters = profile.derivedText?.starters  ?: return null

        val startersData = mutableListOf<SectionData>()

        // Entries follow the iteration order of starters.values. An empty collection still builds
        // a section, just with no entries.
        starters.values.forEach {
            startersData.add(
                SectionFactory.create(
                    SectionData(
                        data = it,
                        icon = SectionData.IconNames.MATCH.value
                    )
                )
            )
        }


        return Section2(
            section = sectionName,
            title = "Conversation Starters",
            data = startersData.toList(),
            profileId = profile.account.profileId
        )
    }
}
