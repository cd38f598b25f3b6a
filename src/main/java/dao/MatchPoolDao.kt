package dao

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/** The match pool database's options of a search's refine, with the values chosen for each. */
interface MatchPoolDao {

    /** The options kept for [searchKey], in order, each holding only its chosen values (their choices are in LookupDao). */
    fun getOptions(searchKey: String): List<RensaToOptionUI>

    /** Keeps [options] and their selected values as the options of [searchKey], in place of the ones kept. */
    fun saveOptions(searchKey: String, options: List<RensaToOptionUI>)
}
