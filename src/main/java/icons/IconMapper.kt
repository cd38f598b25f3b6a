package icons

import app.icons.IconResolver
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData

/** The section icon lookup, under the name the partner comparison uses. */
object IconMapper {
    fun iconFor(key: String?): SectionData.IconNames? = IconResolver.resolve(key)
}
