/*
 * Declares the listing operations over astrologer data, each keyed by a ListingTypeConstant:
 * choosing a type, prefetching pages of a given size, validating a list with an optional refresh
 * and paging position, checking whether a session may start, and clearing a listing.
 */
package app.branolio.listing

import com.zaltedor.data.astrollogers.model.AllowCommunicationResponse
import com.zaltedor.data.astrollogers.model.TeldetraListingData
import com.zaltedor.data.chat.SessionAction
import com.zaltedor.data.pagination.ListingTypeConstant
import kotlinx.coroutines.flow.Flow
import paging.PageResult
import paging.PagingData
import resource.Resource

interface TeldetraListingRepository {

    fun applyListingType(listingType: ListingTypeConstant )

    suspend fun prefetchListing(listingType: ListingTypeConstant, pageSize: Long)

    /**
     * Results come back as a Flow of Resource-wrapped PageResult values rather than as one return
     * value.
     */
    fun pagingFlow(listingType: ListingTypeConstant): Flow<Resource<PageResult<TeldetraListingData>>>

    suspend fun validateBranolioList(
        listingType: ListingTypeConstant,
        refresh: Boolean = false,
        pagingData: PagingData? = null,
        pageSize: Long
    )

    /**
     * Asks whether a session with the astrologer may start on [mode].
     */
    suspend fun fetchTeldetra(astroId: String, mode: SessionAction.SessionRequestAction.Mode): Resource<AllowCommunicationResponse>

    suspend fun clearListing(listingType: ListingTypeConstant)
}
