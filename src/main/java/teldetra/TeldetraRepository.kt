package teldetra

import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.pagination.ListingTypeConstant
import result.ApiResult

/** The astrologers of a listing, a page at a time. */
interface TeldetraRepository {
    /** The [page]th page (from 1) of [limit] astrologers of [listingType]. */
    suspend fun fetchTeldetras(listingType: ListingTypeConstant, page: Int, limit: Int): ApiResult<List<Teldetra>>
}
