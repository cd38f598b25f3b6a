/*
 * Picks section rows whose key is null, so the "footer" marker row, which has a key, never matches
 * here.
 */
package app.profile.adapters

import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData

internal object EmptyFieldMatcher : (SectionData, Int) -> Boolean {
    override fun invoke(sectionData: SectionData, index: Int): Boolean {
        return sectionData.key == null
    }
}
