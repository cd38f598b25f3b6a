package dsl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * A view-binding list delegate for ListItem lists, under the names the photo lists use: the
 * binding is inflated detached from its parent.
 */
@Suppress("FunctionName")
inline fun <reified I : ListItem, V : ViewBinding> BindingListAdapterDelegate(
    noinline bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> V,
    noinline predicate: (ListItem, List<ListItem>, Int) -> Boolean,
    noinline block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit,
    noinline createContext: (ViewGroup) -> LayoutInflater,
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<I, ListItem, V>(
    { inflater, parent -> bindingInflater(inflater, parent, false) },
    predicate,
    createContext,
    block,
)
