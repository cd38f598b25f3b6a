/*
 * Builds the adapter delegate for the viewed-you empty-state row. Its only behaviour is to forward
 * taps on its button to the supplied callback. The view binding is made once per holder and reused
 * across binds.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import databinding.ViewedYouEmptyStateLayoutBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer as LayoutContainerListAdapterDelegate
import app.ui.model.ListItem

object ViewedYouEmptyStateDelegates {

    @JvmStatic
    fun create(
        viewMyMatchesButtonClicked: () -> Unit
    ): AdapterDelegate<List<ListItem>> {

        // The matcher checks for the single ViewedYouEmptyStateItem object, so at most one kind of
        // row reaches this delegate.
        return LayoutContainerListAdapterDelegate<ViewedYouEmptyStateItem, ListItem>(
            R.layout.viewed_you_empty_state_layout,
            { item, _, _ -> item is ViewedYouEmptyStateItem },
            block = {
                val _binding = ViewedYouEmptyStateLayoutBinding.bind(itemView)


                bind {
                    // The listener is set again on each bind, replacing the previous one, and it
                    // calls the lambda passed to create at the moment of the tap.
                    _binding.viewMyMatchesButton.setOnClickListener {
                        viewMyMatchesButtonClicked()
                    }
                }



            },
            layoutInflater = { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) }
        )
    }
}
