/*
 * Supplies a row whose tap runs doOnRedirect. It matches only the RedirectItem object, binds the
 * layout once per view holder, and then the click binder runs on each bind.
 */
package app.adapter.delegates

import binding.RedirectBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.nairshaadi.android.R
import app.ui.model.ListItem

object RedirectDelegate {
    @JvmStatic
    fun createDelegate(
        doOnRedirect: () -> Unit
    ): AdapterDelegate<List<ListItem>> =
        adapterDelegateLayoutContainer<RedirectItem, ListItem>(
            R.layout.layout_end_of_general_l2_list_inbox,
            block = RedirectItemBinding(
                doOnRedirect
            )
        )

    private class RedirectItemBinding(
        private val doOnRedirect: () -> Unit
    ) :
        (AdapterDelegateLayoutContainerViewHolder<RedirectItem>) -> Unit {

        // The binder ignores payloads and reassigns the click listener on every bind, replacing
        // any earlier one. The action does not depend on the item.
        private class RedirectClickBinder(
            private val binding: RedirectBinding,
            private val doOnRedirect: () -> Unit
        ) : (List<Any>) -> Unit {
            override fun invoke(payloads: List<Any>) {
                binding.redirectView.setOnClickListener {
                    doOnRedirect()
                }
            }
        }

        // The library calls this once when it creates the holder.
        override fun invoke(scope: AdapterDelegateLayoutContainerViewHolder<RedirectItem>) {
            val binding = RedirectBinding.bind(scope.itemView)
            scope.bind(
                RedirectClickBinder(binding, doOnRedirect)
            )
        }
    }
}
