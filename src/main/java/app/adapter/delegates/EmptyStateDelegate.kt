/*
 * Builds the adapter delegate for EmptyCaseData rows: its predicate accepts only items of that
 * type. Its setup block runs once per created view holder, binds the layout views and registers an
 * EmptyStateBinder as the bind callback; expiryDays returns 0 unless the caller supplies one.
 */
package app.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.binding2.InboxEmptyStateBinding
import app.ui.model.ListItem
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate as LayoutDelegateBuilder

fun createEmptyStateDelegate(
        onRedirect: (redirect: InboxEmptyNavigationUseCase.Status) -> Unit,
        expiryDays: () -> Int = { 0 }
): AdapterDelegate<List<ListItem>> = LayoutDelegateBuilder<EmptyCaseData, ListItem>(
        layout = R.layout.layout_stack_empty_filter_case,
        on = { item, _, _ -> item is EmptyCaseData },
        block = {
            val binding = InboxEmptyStateBinding.bind(itemView)
            val eventBinder = EmptyStateBinder(binding, this, expiryDays, onRedirect)
            bind(eventBinder)
        },
        layoutInflater = EmptyStateInflater::inflate)
