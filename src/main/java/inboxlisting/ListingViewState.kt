package inboxlisting

import app.ui.model.ListItem
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * The rows an inbox listing shows.
 */
sealed class ListingViewState {
    data class Loaded(val resource: Resource<List<ListItem>>) : ListingViewState()
}
