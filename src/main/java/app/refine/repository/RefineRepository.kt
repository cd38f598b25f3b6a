package app.refine.repository

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/** A search's refine options on the server. */
interface RefineRepository {

    /** The search's options, each with its choices (the stored ones selected); null when the server can't be reached. */
    suspend fun getOptions(memberLogin: String, searchKey: String): List<RensaToOptionUI>?

    /** Keeps the options' selected choices as the search's refine; true when the server did. */
    suspend fun saveSelections(memberLogin: String, searchKey: String, options: List<RensaToOptionUI>): Boolean
}
