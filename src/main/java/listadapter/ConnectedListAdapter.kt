package listadapter

import app.matches.adapters.AsyncDifferFactory2
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/** The connected-list sheet's adapter: the given delegates, items diffed off the main thread. */
class ConnectedListAdapter(
    delegates: List<AdapterDelegate<List<ListItem>>>,
    manager: AdapterDelegatesManager<List<ListItem>>,
) : AsyncListDifferDelegationAdapter<ListItem>(AsyncDifferFactory2.createAsyncDiffer(), manager) {
    init {
        delegates.forEach { manager.addDelegate(it) }
    }
}
