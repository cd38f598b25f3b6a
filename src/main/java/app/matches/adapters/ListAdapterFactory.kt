package app.matches.adapters

import androidx.recyclerview.widget.AsyncDifferConfig as c_2
import app.ui.model.ListItem

object ListAdapterFactory {
    /**
     * Each call builds a new MatchesDiffCallback and passes it to the differ factory.
     */
    fun createAdapter(): c_2<ListItem> {
        val diffCallback = MatchesDiffCallback()
        return AsyncDifferFactory.createDiffer(diffCallback)
    }
}
