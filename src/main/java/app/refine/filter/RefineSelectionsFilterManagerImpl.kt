/*
 * Holds the refine's options in one MutableStateFlow: setOptions replaces the whole list, and
 * collectors get the latest list, which starts empty.
 */
package app.refine.filter

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RefineSelectionsFilterManagerImpl : RefineSelectionsFilterManager {

    private val state = MutableStateFlow(emptyList<RensaToOptionUI>())

    override val options: StateFlow<List<RensaToOptionUI>> get() = state

    override fun setOptions(options: List<RensaToOptionUI>) {
        state.value = options
    }
}
