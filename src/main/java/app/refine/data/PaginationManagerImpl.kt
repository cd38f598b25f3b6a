package app.refine.data

import app.mappers.toDetailProfileType
import app.refine.pagination.PaginationManager
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profile.engagement.PageRepository

/**
 * Over the shared [PageRepository], which keeps a listing under its engagement type (the listings' repository)
 * and under its detail type (the listing screens): both are marked and dropped.
 */
class PaginationManagerImpl(private val pageRepo: PageRepository) : PaginationManager {

    override fun setRefined(profileType: ProfileTypeConstants, isRefined: Boolean) {
        pageRepo.setRefined(profileType, isRefined)
        pageRepo.setRefined(profileType.toDetailProfileType(), isRefined)
    }

    override fun clearPagination(profileType: ProfileTypeConstants) {
        pageRepo.clearPagination(profileType)
        pageRepo.clearPagination(profileType.toDetailProfileType())
    }
}
