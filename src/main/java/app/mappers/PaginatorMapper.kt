/*
 * Converts the refine repository's Paginator into the profile-detail Paginator, passing key,
 * limitPerPage, page and totalCount positionally in that order.
 */
package app.mappers

import com.zalvara.android.feature.profile.detail.data.Paginator
import com.zalvara.kmm.engagement.refine.data.repository.model.Paginator as KMMPagination

fun KMMPagination.toDetailPaginator(): Paginator {
    return Paginator(
        this.key,
        this.limitPerPage,
        this.page,
        this.totalCount
    )
}
