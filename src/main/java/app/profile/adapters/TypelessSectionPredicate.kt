/*
 * Matches section data rows whose type is null, ignoring position.
 */
package app.profile.adapters

import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData

val TypelessSectionPredicate: (SectionData, position: Int) -> Boolean = { item, _ ->
    item.type == null
}
