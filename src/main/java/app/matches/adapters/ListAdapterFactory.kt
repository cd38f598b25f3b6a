/*
 * Builds an AsyncDifferConfig for ListItem lists by handing a MatchesDiffCallback to
 * AsyncDifferFactory.createDiffer.
 */
package app.matches.adapters

import androidx.recyclerview.widget.AsyncDifferConfig
import app.ui.model.ListItem

object ListAdapterFactory {
    fun createAdapter(): AsyncDifferConfig<ListItem> {
        val diffCallback = MatchesDiffCallback()
        return AsyncDifferFactory.createDiffer(diffCallback)
    }
}
