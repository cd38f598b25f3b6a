package app.refine.filter

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.flow.StateFlow

/** The options of the refine under way, shared by its screens. */
interface RefineSelectionsFilterManager {

    val options: StateFlow<List<RensaToOptionUI>>

    fun setOptions(options: List<RensaToOptionUI>)
}
