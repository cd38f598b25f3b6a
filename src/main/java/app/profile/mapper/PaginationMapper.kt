package app.profile.mapper

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Pagination as NetworkPagination
import paging.Pagination

/** Moves a listing's pagination into the form the page store keeps (the server's own). */
object PaginationMapper {
    fun toNetworkPagination(pagination: Pagination): NetworkPagination = pagination
}
