package com.zalvara.android.feature.profile.detail

import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import familydetails.FamilyDetailsHelper

/** The sections a profile page shows, by the family card experiment's bucket. */
object ProfileSectionMapper {

    /**
     * Bucket B shows the revamped family card in place of the server's older family sections;
     * other buckets keep every section.
     */
    fun map(sections: List<Section>, familyCardBucket: ExperimentBucket): List<Section> {
        if (familyCardBucket != ExperimentBucket.B ||
            sections.none { it.section == FamilyDetailsHelper.FAMILY_CARD }
        ) return sections
        return sections.filterNot { it.section == "familyDetails" || it.section == "familyDetailsv2" }
    }
}
