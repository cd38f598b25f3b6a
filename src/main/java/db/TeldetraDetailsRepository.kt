package db

import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.pagination.DetailsTypeConstant
import resource.Resource

/** One astrologer's current details (presence, prices), fetched afresh. */
interface TeldetraDetailsRepository {
    suspend fun fetchDetails(astroId: String, type: DetailsTypeConstant): Resource<Teldetra>
}
