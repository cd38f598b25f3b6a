package app.refine.pagination

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/** The paging state of a refined listing. */
interface PaginationManager {

    /** Marks the listing of [profileType] refined (or not): its profiles then show as the refine's. */
    fun setRefined(profileType: ProfileTypeConstants, isRefined: Boolean)

    /** Drops the listing's loaded pages, so it loads again from its first page. */
    fun clearPagination(profileType: ProfileTypeConstants)
}
