package app.icons

import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData

/** The section icon a hobby tag or a shared-detail key names (matched by the icon's name, case ignored). */
object IconResolver {
    fun resolve(tag: String?): SectionData.IconNames? =
        SectionData.IconNames.entries.firstOrNull { it.value.equals(tag, true) }
}
